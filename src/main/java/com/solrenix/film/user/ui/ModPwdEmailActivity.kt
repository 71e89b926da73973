package com.solrenix.film.user.ui

import com.binding.ActivityModPwdEmailBinding
import com.c.ui.arch.XuArchActivity
import com.common.RequestUi
import com.solrenix.film.callback.ModPwdCallback
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher
import com.viewbind.viewBinding

/**
 * Changes the password: the old password, or the code sent to the account's email, then the new
 * one twice. [ModPwdCallback] does the work.
 */
class ModPwdEmailActivity : XuArchActivity(R.layout.activity_mod_pwd_email) {
    val binding by viewBinding<ActivityModPwdEmailBinding>()

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 15))
        binding.btnSendCode.setOnClickListener { ModPwdCallback(this, 1).invoke(it) }
        binding.btnSubmit.setOnClickListener { ModPwdCallback(this, 2).invoke(it) }
    }

    fun setSendCodeEnabled(enabled: Boolean) {
        binding.btnSendCode.isEnabled = enabled
    }

    /** Shows a loading dialog with [text] over the screen; null hides it. */
    fun updateLoading(text: String?) {
        RequestUi.hideLoading(this)
        if (text != null) {
            com.app.dialog.LoadingDialog(this, text).show()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
