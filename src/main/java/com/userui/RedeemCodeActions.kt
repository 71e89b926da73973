package com.userui

import android.view.View
import com.api.ApiServices
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.user.AccountService

/** The redeem-code screen's actions; [kind] 0 redeems the entered code on the server. */
class RedeemCodeActions(private val activity: RedeemCodeActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> redeem()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /** A valid code updates the stored user info; a wrong or used one is refused with the server's message. */
    private fun redeem() {
        val code = activity.binding.codeInput.text.toString().trim()
        updateUserInfo(activity, ApiServices.get(AccountService::class.java).redeemCode(code), R.string.user_redeem_done)
    }
}
