package com.userui

import android.view.View
import com.api.ApiServices
import com.app.UserStore
import com.network.Requests
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.RegActivity
import com.user.AccountService
import com.util.ContextUtils

/**
 * The registration screen's actions: [kind] 0 goes back to the login screen it was opened from,
 * 1 creates the account on the server and signs it in.
 */
class RegActions(private val activity: RegActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> register()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private fun register() {
        val binding = activity.binding
        val account = binding.accountInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        if (password != binding.confirmPasswordInput.text.toString()) {
            ContextUtils.toast(activity, R.string.user_reg_mismatch)
            return
        }
        val call = ApiServices.get(AccountService::class.java).register(account, password)
        Requests.request(call, activity) { result ->
            val created = result.data
            if (result.isSuccess && created != null) {
                // Observers of the login event (the main screen) then fetch the new user's info.
                UserStore.saveAccount(created)
                UserStore.loginEvent.postValue(created)
                ContextUtils.toast(activity, R.string.user_reg_done)
                activity.finish()
            } else {
                ContextUtils.toast(activity, result.msg)
            }
        }.callback = { e: Throwable -> ContextUtils.toast(activity, e.message.orEmpty()) }
    }
}
