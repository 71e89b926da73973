/*
 * Shows the privilege-code input screen. It binds a help view to a configurable route and shows a
 * configurable tip, and both fall back to defaults when the config value is empty. The input gets
 * a TextChangeWatcher, and confirmation goes through a throttled RedeemCodeActions click.
 */
package com.solrenix.film.user.ui

import com.app.AppConfig
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityRedeemCodeBinding
import com.router.RouterExt
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher
import com.ui.handlers.TextChangeWatcher
import com.userui.RedeemCodeActions
import com.viewbind.viewBinding
import com.viewext.ViewExt

/**
 * 高清加速特权码页面
 */
class RedeemCodeActivity : XuArchActivity(R.layout.activity_redeem_code) {

    val binding by viewBinding<ActivityRedeemCodeBinding>()

    override fun initView() {
        setupStatusBar()

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 22))
        val redeemBinding = binding
        val aboutRoute = AppConfig.aboutRoute
        // An empty configured route falls back to "about"; the same rule is used in TgActivity.
        val route = if (aboutRoute.length == 0) "about" else aboutRoute
        val tip = AppConfig.redeemTip
        // An empty configured tip is replaced by the built-in default text.
        val tipText = if (tip.length == 0) "\u8f93\u5165\u5151\u6362\u7801\u83b7\u53d6\u9ad8\u6e05\u52a0\u901f\u7279\u6743" else tip
        RouterExt.bindRoute(redeemBinding.helpView, route)
        redeemBinding.tipText.text = tipText
        binding.codeInput.addTextChangedListener(TextChangeWatcher(this, 1))
        // Taps within 1000 ms of the previous accepted one are dropped.
        ViewExt.onThrottleClick(binding.confirmButton, 1000L, RedeemCodeActions(this, 0))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
