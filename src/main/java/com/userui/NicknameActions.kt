package com.userui

import android.view.View
import androidx.annotation.StringRes
import com.api.ApiServices
import com.app.UserStore
import com.c.data.UserInfo
import com.c.data.XuSimpleNullResult
import com.c.ui.arch.XuArchActivity
import com.network.Requests
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity
import com.user.AccountService
import com.util.ContextUtils
import retrofit2.Call

/** The nickname screen's actions; [kind] 0 saves the entered nickname on the server. */
class NicknameActions(private val activity: NicknameActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> save()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /** The server's reply holds the updated user info, which is stored and shown to every observer. */
    private fun save() {
        val name = activity.binding.nicknameInput.text.toString().trim()
        updateUserInfo(activity, ApiServices.get(AccountService::class.java).updateNickname(name), R.string.user_nickname_saved)
    }
}

/**
 * Sends [call], whose reply holds the user info: a success stores it, toasts [done] and closes
 * [activity]; a refusal or failure toasts its message.
 */
internal fun updateUserInfo(activity: XuArchActivity, call: Call<XuSimpleNullResult<UserInfo>>, @StringRes done: Int) {
    Requests.request(call, activity) { result ->
        val info = result.data
        if (result.isSuccess && info != null) {
            UserStore.updateUserInfo(info)
            ContextUtils.toast(activity, done)
            activity.finish()
        } else {
            ContextUtils.toast(activity, result.msg)
        }
    }.callback = { e: Throwable -> ContextUtils.toast(activity, e.message.orEmpty()) }
}
