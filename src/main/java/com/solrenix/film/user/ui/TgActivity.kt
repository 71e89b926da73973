/*
 * Builds the invite-sharing screen. The status bar is made translucent, and text is filled from
 * AppInfo, string resources and UserStore, imported as UserManager. UserStore.userInfoData is
 * observed through TgActions, and ShareCodeLoader runs in lifecycleScope with the user's share
 * URL. refreshInviteView sets the contact, exchange and invite-code views from the login state.
 * The save, share and copy buttons use throttled TgActions clicks with codes 1 to 3.
 * createInviteImageFile renders the share card into a JPEG file.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import android.view.Window
import androidx.core.view.isVisible
import com.app.AppConfig
import com.app.UserStore as UserManager
import com.c.ui.arch.XuArchActivity
import com.common.AppInfo
import com.common.CommonUtils
import com.databinding.ActivityTgBinding
import com.htmltext.HtmlUtils
import com.dorririx.ViewHelper
import androidx.lifecycle.lifecycleScope
import com.router.RouterExt
import com.solrenix.film.user.R
import com.bars.SystemBars
import com.taghandler.LinkTagHandler
import com.uiext.TextViewExt
import com.userui.LambdaObserver
import com.userui.ShareCodeLoader
import com.userui.TgActions
import com.utils.AppUtils
import com.viewbind.viewBinding
import com.ui.handlers.ClickDispatcher
import com.viewext.ViewExt
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import java.net.URLEncoder

/**
 * 分享下载链接
 */
class TgActivity : XuArchActivity(R.layout.activity_tg) {

    val binding by viewBinding<ActivityTgBinding>()

    val storagePermissions = AppUtils.singleList("android.permission.MANAGE_EXTERNAL_STORAGE")

    override fun initView() {
        // 透明状态栏
        val controller = SystemBars.statusBar(this)
        val window = controller.window as Window
        SystemBars.setStatusTranslucent(window, true)
        window.statusBarColor = 0
        controller.setDarkFont(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.navigationBarColor)
        navigationBar.setDarkIcons(false)

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 25))

        binding.appInfoText.text = AppInfo.label()
        val text = String.format(
            "\u5efa\u8bae\u622a\u56fe\u5206\u4eab\u6216\u63a8\u8350\u670b\u53cb\u7528bing\u641c\u7d22\u201c%s\u201d",
            CommonUtils.getString(this, R.string.app_name)
        )
        binding.searchTipText.text = text

        // User info changes are delivered to TgActions code 0 while this activity is the owner.
        UserManager.userInfoData.observe(this, LambdaObserver(TgActions(this, 0), 2))

        val shareUrl = UserManager.info.shareUrl
        // lifecycleScope cancels the loader when the activity is destroyed; it gets the share URL
        // read at this moment.
        lifecycleScope.launch(block = ShareCodeLoader(this, shareUrl, null))

        // The first render uses the UserStore state present at startup.
        refreshInviteView()

        val serviceText = binding.serviceText
        val userServicePath = UserManager.info.userServicePath
        // An empty service path leaves serviceText untouched and without a link.
        if (userServicePath.length != 0) {
            // For a path starting with "http", only its parsed host is put into the displayed
            // text; any other path is shown as it is.
            val httpUrl = if (userServicePath.startsWith("http")) {
                val builder = userServicePath.toHttpUrl().newBuilder()
                builder.build().host
            } else {
                userServicePath
            }
            // The route carries the full path URL-encoded, plus isShowBar=1 and a millisecond
            // timestamp t, so each bind yields a distinct route string.
            RouterExt.bindRoute(
                serviceText,
                "web?url=" + URLEncoder.encode(userServicePath, "utf-8") + "&isShowBar=1&t=" + System.currentTimeMillis()
            )
            serviceText.movementMethod = LinkMovementMethod.getInstance()
            val agent = getString(R.string.user_tg_kf)
            // The user_tg_kf resource is a format string whose %s receives the host or raw path.
            serviceText.text = HtmlUtils.fromHtml(String.format(agent, httpUrl), LinkTagHandler())
        }

        ViewExt.onThrottleClick(binding.saveImageButton, 1000L, TgActions(this, 1))
        ViewExt.onThrottleClick(binding.shareButton, 1000L, TgActions(this, 2))

        val aboutRoute = AppConfig.aboutRoute
        val route = if (aboutRoute.length == 0) "about" else aboutRoute
        RouterExt.bindRoute(binding.exchangeText, route)

        ViewExt.onThrottleClick(binding.copyLinkButton, 1000L, TgActions(this, 3))
    }

    /**
     * Sets login-dependent views from UserManager.isLogin() and UserManager.info. When logged in,
     * the contact button routes to "feedback", and when logged out it routes to "user/login".
     */
    fun refreshInviteView() {
        binding.apply {
            // 是否已登录
            if (UserManager.isLogin()) {
                contactButton.text = "\u53cd\u9988\u8054\u7cfb"
                RouterExt.bindRoute(contactButton, "feedback")
            } else {
                contactButton.text = "\u767b\u5f55\u518d\u5206\u4eab"
                // 引导登录
                RouterExt.bindRoute(contactButton, "user/login")
            }
            // With displayExchange false the text is hidden and left unchanged. Otherwise, a
            // logged-in user sees the invite count and the remaining privilege formatted by
            // CommonUtils. A logged-out user sees a login prompt routed to "user/login".
            exchangeText.isVisible = UserManager.info.displayExchange
            if (UserManager.info.displayExchange) {
                if (UserManager.isLogin()) {
                    exchangeText.text = String.format(
                        "\u5df2\u9080\u8bf7%s\u4eba\uff0c\u5269\u4f59%s\u9ad8\u901f\u89c2\u5f71\u7279\u6743",
                        UserManager.info.inviteCount,
                        CommonUtils.formatRemaining(UserManager.remainingPrivilege())
                    )
                } else {
                    exchangeText.text =
                        "\u4e3a\u9632\u6b62\u7279\u6743\u4e22\u5931\uff01\u53d1\u9001\u9080\u8bf7\u5206\u4eab\u524d\uff0c\u8bf7\u5148\u7528\u624b\u673a\u53f7\u767b\u5f55\u6ce8\u518c"
                    RouterExt.bindRoute(exchangeText, "user/login")
                }
            }
            // The invite-code HTML is set in both states, but the view is visible only when logged
            // in.
            inviteCodeText.isVisible = UserManager.isLogin()
            TextViewExt.setHtmlText(
                inviteCodeText,
                String.format(
                    "\u597d\u53cb\u8f93\u5165\u9080\u8bf7\u7801<font color=\"#E50916\">%s</font>\uff0c\u4eab\u9ad8\u6e05\u52a0\u901f\u89c2\u5f71\u7279\u6743",
                    UserManager.info.inviteCode
                )
            )
        }
    }

    /**
     * Renders shareCard to a bitmap and saves it compressed as "ncat_invite.jpeg" through
     * ViewHelper. Any exception during rendering or saving makes it return null.
     */
    fun createInviteImageFile(): File? {
        return try {
            val bitmap = ViewExt.toBitmap(binding.shareCard)
            ViewHelper.saveCompressedBitmap(this, bitmap, "ncat_invite.jpeg")
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
