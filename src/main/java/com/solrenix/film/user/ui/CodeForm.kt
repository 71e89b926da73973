package com.solrenix.film.user.ui

import android.view.View
import com.api.ServiceLocator
import com.binding.ActivityUserBindBinding
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.common.RequestUi
import com.network.Requests
import com.solrenix.film.callback.DispatchCallback
import com.solrenix.film.user.R
import com.toast.SelectionArgs
import com.userapi.UserApi
import com.zalvilix.DispatchRunnable
import retrofit2.Call

/**
 * The code form of the bind-email, bind-phone and forgotten-password screens: a [purpose] code is
 * sent to the typed account, then [submit] sends account, code and new password. The reply goes to
 * [DispatchCallback] [kind], which stores the returned user; on success the screen closes.
 */
class CodeForm(
    private val activity: XuArchActivity,
    title: Int,
    accountHint: Int,
    private val purpose: String,
    private val kind: Int,
    withPassword: Boolean,
    back: View.OnClickListener,
    private val submit: (UserApi, String, String, String) -> Call<XuSimpleResult<Me>>,
) {
    val binding = ActivityUserBindBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
    private val api = ServiceLocator.get(UserApi::class.java)

    init {
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener(back)
        binding.etAccount.setHint(accountHint)
        if (withPassword) binding.etNewPwd.visibility = View.VISIBLE
        binding.btnSendCode.setOnClickListener { sendCode() }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun account(): String? = binding.etAccount.text.toString().trim().ifEmpty {
        SelectionArgs.toastRes(activity, R.string.user_toast_account_empty)
        null
    }

    private fun sendCode() {
        val account = account() ?: return
        Requests.request(api.sendCode(purpose, account), activity) { result ->
            if (result.isSuccess) {
                SelectionArgs.toastRes(activity, R.string.user_toast_code_send)
                // The code goes into its field next: it takes the focus and the keyboard comes up.
                binding.etCode.requestFocus()
                binding.etCode.post(DispatchRunnable(binding.etCode, 1))
            } else SelectionArgs.toastText(activity, result.msg)
        }.callback = { error: Throwable -> RequestUi.errorMessage(error)?.let { SelectionArgs.toastText(activity, it) } }
    }

    private fun submit() {
        val account = account() ?: return
        val call = submit(api, account, binding.etCode.text.toString().trim(), binding.etNewPwd.text.toString())
        Requests.request(call, activity) { result ->
            DispatchCallback(activity, kind).invoke(result)
            if (result.isSuccess) {
                SelectionArgs.toastRes(activity, R.string.user_toast_success_update)
                activity.finish()
            } else {
                SelectionArgs.toastText(activity, result.msg)
            }
        }.callback = { error: Throwable -> RequestUi.errorMessage(error)?.let { SelectionArgs.toastText(activity, it) } }
    }
}
