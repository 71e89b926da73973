/*
 * Builds the registration form. The account, password and confirm-password inputs are registered
 * with a FormValidator, which also gets the submit button with autoEnable set. A login link shows
 * HTML text parsed with LinkTagHandler. The link and the submit button each get a throttled
 * RegActions click, with codes 0 and 1.
 */
package com.solrenix.film.user.ui

import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.c.ui.arch.XuArchActivity
import com.common.CommonUtils
import com.databinding.ActivityRegBinding
import com.form.FormValidator
import com.io.MediaServiceHelper
import com.solrenix.film.user.R
import com.taghandler.LinkTagHandler
import com.ui.handlers.ClickDispatcher
import com.userui.RegActions
import com.viewbind.viewBinding
import com.viewext.ViewExt

/**
 * 注册页面
 */
class RegActivity : XuArchActivity(R.layout.activity_reg) {

    val binding by viewBinding<ActivityRegBinding>()

    override fun initView() {
        setupStatusBar()

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 23))

        FormValidator(this).apply {
            // 需要验证的输入框
            addInput(binding.accountInput)
            addInput(binding.passwordInput)
            addInput(binding.confirmPasswordInput)
            submitButton = binding.submitButton
            autoEnable = true
            // start() runs last, once every input and the submit button are configured.
            start()
        }

        binding.apply {
            // LinkMovementMethod is needed for link spans in the text to react to taps.
            loginLink.movementMethod = LinkMovementMethod.getInstance()
            val spanned: Spanned = MediaServiceHelper.fromHtmlCompat(
                CommonUtils.getString(this@RegActivity, R.string.user_reg_login),
                LinkTagHandler()
            )!!
            loginLink.text = spanned
            ViewExt.onThrottleClick(loginLink, 1000L, RegActions(this@RegActivity, 0))
            // `this` here is the binding, so submitButton is binding.submitButton, the same button
            // given to the validator.
            ViewExt.onThrottleClick(submitButton, 1000L, RegActions(this@RegActivity, 1))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
