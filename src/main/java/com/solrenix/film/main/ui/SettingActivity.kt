/*
 * Runs the settings screen. initView fills each row from stored state: teen mode, auto-play,
 * version, line, DoH, cache size and contact. It also binds click handlers, throttled to once per
 * 1000 ms, that open dialogs, routes or clear caches. An extra checkUpdate of "1" starts a version
 * check on open when the network is available. Teen-mode changes go to the server, which recreates
 * the screen on success or restores the switch on error. Line and DoH picks come back from their
 * dialogs through onSelectLine and onSelectDoh.
 */
package com.solrenix.film.main.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.api.ApiServices
import com.app.AppConfig
import com.app.BuildInfo
import com.app.PlaySettings
import com.app.UserStore
import com.binding.ActivitySettingBinding
import com.viewbind.viewBinding
import com.c.data.Doh
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.dalrolor.Clicks
import com.common.LineStore
import com.common.SwapStore
import com.common.Tools
import com.zalrorix.DohManager
import com.extra.Extra
import com.network.NetworkUtils
import com.network.Requests
import com.router.Router
import com.solrenix.film.main.R
import com.service.AppService
import com.skin.SkinHelper
import com.upgrade.AppUpgrade
import com.user.UserService
import com.util.ContextUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import kotlin.reflect.KProperty

class SettingActivity : XuArchActivity(R.layout.activity_setting) {
    val binding by viewBinding<ActivitySettingBinding>()
    /**
     * Built on first show and reused afterwards; the picked DoH comes back through onSelectDoh.
     */
    val dohSelectorLazy by lazy { DohSelectDialog(this, ::onSelectDoh) }
    /**
     * "1" starts an automatic update check on open; defaults to "0".
     */
    val checkUpdate: String by Extra("0")
    /**
     * Only logged in this screen.
     */
    val page: String by Extra("")
    /**
     * Built on first show and reused afterwards; the picked line comes back through onSelectLine.
     */
    val lineSelectorLazy by lazy { LineSelectDialog(this, ::onSelectLine) }

    override fun initView() {
        fullScreenSimpleStyleMainLayout()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        if (checkUpdate == "1") {
            if (!NetworkUtils.isAvailable(this)) {
                ContextUtils.toast(this, R.string.common_tip_not_network)
            } else {
                AppUpgrade.versionLoader = { ApiServices.get(AppService::class.java).checkVersion() }
                AppUpgrade.manual = false
                AppUpgrade.check(this) {
                    Tools.log("checkUpdate => done")
                }
            }
        }
        Tools.log("page = $page")
        binding.let { binding ->
            binding.teenModeTip.apply {
                visibility = if (UserStore.isTeenModeEnabled()) View.VISIBLE else View.GONE
            }
            binding.tvInviteCode.text = UserStore.userInfoState.inviteCode
            val aboutBackground = AppConfig.aboutBackground
            // An empty aboutBackground falls back to the "about" skin key.
            SkinHelper.apply(binding.layoutAbout, if (aboutBackground.isEmpty()) "about" else aboutBackground)
            binding.layoutTeenMode.visibility =
                if (UserStore.userInfoState.displayTeenMode) View.VISIBLE else View.GONE
            binding.switchTeenMode.isChecked = UserStore.userInfoState.teenMode == 1
            // Each toggle sends a request right away; the result is handled in setTeenMode.
            binding.switchTeenMode.setOnCheckedChangeListener { buttonView, isChecked ->
                setTeenMode(isChecked)
            }

            binding.switchAutoPlay.isChecked = PlaySettings.isAutoPlay()
            binding.switchAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
                PlaySettings.setAutoPlay(isChecked)
            }
            val updateURL = SwapStore.updateUrl()
            // With a non-blank update URL, the version row opens a web route with the URL encoded
            // as utf-8, the bar shown and a timestamp t; with a blank URL the click does nothing.
            val updateRoute = if (!updateURL.isBlank()) {
                "web?url=" + URLEncoder.encode(updateURL, "utf-8") + "&isShowBar=1&" + "t=" + System.currentTimeMillis()
            } else {
                ""
            }
            val currentVersion = "v" + ContextUtils.versionName(this) + "-" + BuildInfo.channel()
            binding.tvVersion.let {
                it.text = currentVersion
                Clicks.throttle(it, 1000L) {
                    if (updateRoute.isNotEmpty()) {
                        Router.open(this, Uri.parse(updateRoute), Bundle())
                    }
                }
            }
            binding.tvLine.text = LineStore.currentLine()?.name.orEmpty()
            Clicks.throttle(binding.layoutLine, 1000L) {
                lineSelectorLazy.show()
            }

            binding.tvDoh.setText(DohManager.currentName())
            Clicks.throttle(binding.layoutDoh, 1000L) {
                dohSelectorLazy.show()
            }
            val cacheSize = Tools.getDirSize(cacheDir)
            // Sums the internal and external cache directories; when externalCacheDir is null,
            // only the internal one counts.
            var countSize: Double = (externalCacheDir?.let { cacheSize + Tools.getDirSize(it) } ?: cacheSize).toDouble();
            var value = "";
            // Each step divides by 1024 while the value is 1024 or more, then rounds half up to
            // two decimals; for example 1536 bytes gives "1.50KB", while 500 bytes stays
            // "500.0Byte" because a Double prints with ".0".
            if (countSize < 1024) {
                value = countSize.toString() + "Byte";
            } else {
                countSize /= 1024;

                if (countSize < 1024) {
                    val temp = BigDecimal(countSize.toString())
                    value = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
                } else {
                    countSize /= 1024;
                    if (countSize < 1024) {
                        val temp = BigDecimal(countSize.toString())
                        value = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
                    } else {
                        countSize /= 1024;
                        if (countSize < 1024) {
                            val temp = BigDecimal(countSize.toString())
                            value = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
                        } else {
                            countSize /= 1024;
                            var temp = BigDecimal(countSize)
                            value = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
                        }
                    }
                }
            }
            binding.tvCacheSize.text = value
            Clicks.throttle(binding.layoutClearCache, 1000L) {
                // Deletes both cache directories and shows "0.0Byte" without counting again.
                cacheDir.deleteRecursively()
                externalCacheDir?.deleteRecursively()
                binding.tvCacheSize.text = "0.0Byte"
                ContextUtils.toast(this, "缓存清理成功")
            }
            binding.tvContact.text = SwapStore.contact()
        }
    }

    fun setTeenMode(enabled: Boolean) {
        // The server takes 1 to enable and 2 to disable.
        val status = if(enabled) 1 else 2
        // On error the listener is detached while the switch is reset, so the revert does not call
        // setTeenMode again, and then it is reattached.
        Requests.requestIn(ApiServices.get(UserService::class.java).setTeenMode(status), GlobalScope) {
            // On success the screen, unless already left, is recreated to reflect the new mode. On
            // error the switch is reset to the stored teen-mode value.
            UserStore.updateUserInfo(it)
            if (!isFinishing) recreate()
        }.onError = {
            binding.switchTeenMode.setOnCheckedChangeListener(null)
            binding.switchTeenMode.isChecked = UserStore.userInfoState.teenMode == 1
            binding.switchTeenMode.setOnCheckedChangeListener { buttonView, isChecked ->
                setTeenMode(isChecked)
            }
        }
    }

    private fun onSelectLine(line: LineItem) {
        // Called by the line dialog with the picked line; only the label and a toast change here.
        binding.tvLine.text = line.name
        ContextUtils.toast(this, "线路切换成功")
    }

    private fun onSelectDoh(doh: Doh) {
        // Selects by id, shows the name DohManager now reports, then refreshes in lifecycleScope,
        // so the refresh stops if the screen is destroyed.
        DohManager.select(doh.id)
        binding.tvDoh.text = DohManager.currentName()
        lifecycleScope.launch {
            DohManager.refresh()
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(SettingActivity::binding, SettingActivity::checkUpdate, SettingActivity::page)
    }
}
