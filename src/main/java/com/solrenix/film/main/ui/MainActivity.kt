/*
 * Runs the main tab screen. initView styles the system bars and builds one custom tab view for
 * each configured tab that the swap state allows. Tab selection is wired to the fragment
 * navigator, so picking a tab shows the fragment named after it. The start-up chain then runs:
 * deep link, upgrade check, login or auto-login, user info, ad and app config. Observers on
 * UserStore events refresh user info, switch tabs or recreate the activity. selectTab is the one
 * way tabs change by name, whether from intents, saved state, tabEvent or app config completion.
 */
package com.solrenix.film.main.ui

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import com.ad.AdConfig
import com.api.ApiServices
import com.app.AppConfig
import com.app.UserStore
import com.app.SwitchCallback
import com.api.UserApiService
import com.dorririx.ObservableHelper
import com.torvelia.ActionCallback
import com.solrenix.film.callback.DispatchCallback
import com.bars.SystemBars
import com.c.data.Tab
import com.c.ui.arch.XuArchActivity
import com.common.Prefs
import com.common.SwapStore
import com.common.Tools
import com.extra.Extra
import com.google.android.material.tabs.TabLayout
import com.livedata.EventLiveData
import com.navigation.FragmentNavigator
import com.network.Requests
import com.permission.PermissionHelper
import com.popup.NoticeDialog
import com.router.Router
import com.solrenix.film.main.R
import com.service.AppService
import com.service.AuthService
import com.upgrade.AppUpgrade
import com.user.UserService
import com.util.ContextUtils
import com.rentatro.ViewBinder
import com.widget.TabSelectedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import np.dcc.protect.EntryPoint
import kotlin.system.exitProcess

class MainActivity : XuArchActivity(R.layout.activity_main) {

    companion object {
        init {
            EntryPoint.stub(24)
        }
    }

    /**
     * Stored through Prefs; a value below 1 marks a first launch, and checkLoginStatus sets it to
     * the current time once its auto-login request completes.
     */
    var entryTime: Long by Prefs.longPref()

    /**
     * Stored flag holding teenMode == 1 from the latest user info; rewritten on each userInfoData
     * change and after each fetchUserInfo completes.
     */
    var hasTeenMode: Boolean by Prefs.booleanPref(false)

    /**
     * True on a first launch; the upgrade check's callback sets it back to false.
     */
    var isFirstEntry = false

    /**
     * Keys are tab names from AppConfig.tabs; a tab whose name is not listed here gets no icon.
     */
    val tabIcons = mapOf(
        "home" to R.drawable.maind_tab_ic_home,
        "discover" to R.drawable.maind_tab_ic_discover,
        "video" to R.drawable.maind_tab_ic_short,
        "thread" to R.drawable.maind_tab_ic_thread,
        "sb" to R.drawable.maind_tab_ic_sb,
        "live" to R.drawable.maind_tab_ic_live,
        "mine" to R.drawable.maind_tab_ic_mine,
    )

    /**
     * Shows fragments in R.id.container by tab name; its current fragment's tag is what
     * onSaveInstanceState stores.
     */
    val fragmentNavigator = FragmentNavigator(this, R.id.container)

    /**
     * Tab name from the intent extras; selected when the app config request completes and again in
     * onNewIntent.
     */
    val tab: String by Extra()
    val tabLayout: TabLayout by ViewBinder.bind(this, R.id.tabs)
    /**
     * Posting a tab name here selects that tab through the observer set up in initView.
     */
    val tabEvent = EventLiveData<String>()

    var tabList: List<Tab> = emptyList()


    /**
     * The selection listener is attached before any tab is added, so selections made while tabs
     * are added already reach the navigator; tabs must exist before selectTab and the deep link
     * run.
     */
    override fun initView() {
        // 状态栏与导航栏样式
        val statusBar = SystemBars.statusBar(this)
        val statusWindow = statusBar.window
        SystemBars.setStatusTranslucent(statusWindow, true)
        statusWindow.statusBarColor = AppConfig.statusBarColor
        statusBar.setDarkFont(false)
        val navigationBar = SystemBars.navigationBar(this)
        SystemBars.setNavigationTranslucent(navigationBar.window, false)
        navigationBar.setColor(AppConfig.navigationBarColor)
        navigationBar.setDarkIcons(false)

        val currentWindow = window
        // Every tab added below carries a Tab in its tag, which this cast needs; the status bar
        // colour is reset on each switch.
        tabLayout.addOnTabSelectedListener(TabSelectedListener { selected ->
            fragmentNavigator.show((selected.tag as Tab).name)
            currentWindow.statusBarColor = AppConfig.statusBarColor
        })

        val tabs = AppConfig.tabs
        tabLayout.removeAllTabs()
        // Tabs named video, sb and thread appear only when their swap-state menu flag equals 1,
        // and every other tab always appears; for example, openGameMenu = 0 drops the sb tab.
        val openVideoMenu = SwapStore.readSwapState().openVideoMenu == 1
        val filterList = tabs.filter {
            when(it.name){
                "video" -> openVideoMenu
                "sb" -> SwapStore.readSwapState().openGameMenu == 1
                "thread" -> SwapStore.readSwapState().openThreadMenu == 1
                else -> true
            }
        }

        filterList.forEach { tab ->
            val view = AppCompatTextView(this@MainActivity).apply {
                // TabLayout looks up android.R.id.text1 inside a custom view, so tabItem.text
                // below fills this view.
                id = android.R.id.text1
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                textSize = 12f
                // Text and icon share one colour state list, and duplicating the parent's state
                // lets the tab's selected state drive both.
                setTextColor(
                    ResourcesCompat.getColorStateList(
                        resources,
                        R.color.commonc_tab_main_text_select,
                        theme
                    )
                )
                supportCompoundDrawablesTintList = ResourcesCompat.getColorStateList(
                    resources,
                    R.color.commonc_tab_main_text_select,
                    theme
                )
                isDuplicateParentStateEnabled = true
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                tab.iconNormal
                tab.iconActive
                // 设置顶部icon
                val iconPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics
                ).toInt()
                tabIcons[tab.name]?.let { icon ->
                    val normalIcon = resources.getDrawable(icon, theme)?.apply {
                        setBounds(0, 0, iconPx, iconPx)
                    }

                    // fix icon bounds
                    if (normalIcon?.bounds?.isEmpty == true) {
                        normalIcon.setBounds(0, 0, normalIcon.intrinsicWidth, normalIcon.intrinsicHeight)
                    }

                    val compoundDrawables = compoundDrawables
                    // 下标0代表左，1代表上，2代表右，3代表下
                    compoundDrawables[1] = normalIcon
                    // setCompoundDrawables draws with the bounds already set rather than intrinsic
                    // sizes, which is why the bounds are set first.
                    setCompoundDrawables(compoundDrawables[0], normalIcon, compoundDrawables[2], compoundDrawables[3]);
                }
            }

            val layout = tabLayout
            val tabItem = tabLayout.newTab()
            // selectTab and the selection listener both read this tag back as a Tab.
            tabItem.tag = tab
            tabItem.customView = view
            tabItem.text = tab.text
            layout.addTab(tabItem)
        }

        // Default selection; the intent's tab can replace it once app config completes.
        selectTab("home")

        // 处理DeepLink中的URL
        openUrlFromIntent(this.intent)

        // 判断是否是第一次进入应用
        isFirstEntry = this.entryTime < 1L

        // Only returning users check for upgrades and fetch user info here; on a first launch,
        // user info comes from checkLoginStatus after auto-login.
        if (this.entryTime > 0)  {
            AppUpgrade.versionLoader = { ApiServices.get(AppService::class.java).checkVersion() }
            AppUpgrade.manual = false
            AppUpgrade.check(this) {
                isFirstEntry = false
            }
            fetchUserInfo()
        }

        // Called on every start, but it returns at once when entryTime is positive.
        checkLoginStatus()

        UserStore.userInfoData.observe(this) {
            hasTeenMode = UserStore.userInfoState.teenMode == 1
        }
        UserStore.loginEvent.observe(this) {
            fetchUserInfo()
        }
        UserStore.logoutEvent.observe(this) {
            selectTab("home")
        }
        UserStore.tokenExpiredEvent.observe(this) {
            checkLoginStatus()
        }
        UserStore.teenModeEvent.observe(this) {
            // A teen-mode change rebuilds the whole activity, so initView runs again with the new
            // state.
            recreate()
        }
        UserStore.vipEvent.observe(this) {
            fetchUserInfo()
        }
        // The user's id, when it changes, goes out to Downloads as the user
        // config; a sign-in syncs the app config.
        Transformations.distinctUntilChanged(Transformations.map(UserStore.meData) { ActionCallback(25).invoke(it) })
            .observe(this) { SwitchCallback(2).invoke(it) }
        // Whether the user is signed in with a bound phone, when it changes,
        // goes to the game account as its bound or unbound event.
        Transformations.distinctUntilChanged(Transformations.map(UserStore.meData) { ActionCallback(28).invoke(it) })
            .observe(this) { DispatchCallback(6).invoke(it) }
        UserStore.loginEvent.observe(this) { SwitchCallback(3).invoke(UserStore.account().token) }
        // A sign-in fetches the account's game profile.
        UserStore.loginEvent.observe(this) {
            ObservableHelper.launch(ApiServices.get(UserApiService::class.java).getBaseMe(), Dispatchers, ActionCallback(14)).callback = ActionCallback(15)
        }

        // Ad config is requested only when no ad places are stored yet.
        val adPlaces = AdConfig.places
        if (adPlaces.isEmpty()) {
            Requests.request(ApiServices.get(AppService::class.java).adConfig(), this) {
                AdConfig.update(it)
            }
        }

        PermissionHelper.request(this) {
            Tools.log("permission => done")
        }

        Requests.request(ApiServices.get(UserService::class.java).unreadCount(), this) {
            UserStore.updateUnreadCount(it)
        }

        // When this request completes, the intent's tab is selected, so a deep-linked tab wins
        // over the default "home".
        Requests.request(ApiServices.get(AppService::class.java).appConfig(), this) {
            AppConfig.update(it)
        }.completeCallbacks.add {
            selectTab(tab)
        }

        NoticeDialog.showDueAnnouncement(this)

        tabEvent.observe(this) {
            selectTab(it)
        }

        // After 500 ms, re-selects the current tab, or the first tab when none is selected, since
        // position -1 is raised to 0.
        tabLayout.postDelayed({
            tabLayout.getTabAt(tabLayout.selectedTabPosition.coerceAtLeast(0))?.select()
        }, 500L)

        // 判断是否开启游戏菜单
        if (SwapStore.readSwapState().openGameMenu == 1) {
            lifecycleScope.launch {
                PlayHub.extInits()
            }
        }

        // The floating window shows only when a floatingWindow place is already stored; posting to
        // the content view defers it until that view's queue runs.
        if (adPlaces["floatingWindow"] != null) {
            findViewById<View>(android.R.id.content)?.post {
                FloatingWindow.show(this)
            }
        }
    }

    /**
     * Time of the last back press that did not exit; 0 means none yet.
     */
    var lastBackPressTime = 0L

    override fun onBackPressed() {
        // For example, presses at 10000 and 13500 ms are 3500 ms apart, so the second one exits;
        // presses 4000 ms apart only show the toast again.
        val currentTime = System.currentTimeMillis()
        // A second press within 4000 ms finishes all of the app's tasks and exits the process. The
        // first press records the time and shows a toast.
        if (currentTime - lastBackPressTime < 4000) {

            val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            am?.appTasks?.forEach {
                it.finishAndRemoveTask()
            }

            exitProcess(0)
        }

        lastBackPressTime = currentTime
        ContextUtils.toast(this, R.string.main_toast_back_pressed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the tab that was last shown before the activity was recreated.
        savedInstanceState?.getString("tab")?.let { selectTab(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity's intent is replaced before this.tab is read and the url extra is opened
        // below.
        setIntent(intent)

        // 重新选中tab
        selectTab(this.tab)
        // Deep Link scheme 跳转
        openUrlFromIntent(intent)
        Tools.log("onNewIntent => intent")
    }

    /**
     * The stored tag goes back to selectTab from onCreate; a null tag is stored as null and
     * skipped on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // 保存最后一个展示的tab tag标识
        outState.putString(
            "tab",
            fragmentNavigator.currentFragment?.tag
        )
    }

    /**
     * Intents without a url extra open nothing.
     */
    fun openUrlFromIntent(intent: Intent) {
        intent.getStringExtra("url")?.let { url ->
            Router.open(this, Uri.parse(url), Bundle())
        }
    }

    /**
     * 外部暴露fragment切换接口
     */
    fun selectTab(tab: String) {
        // An empty name selects nothing and keeps the current tab.
        if (tab.isEmpty()) {
            return
        }
        (0 until tabLayout.tabCount).forEach { tabSelectIndex ->
            tabLayout.getTabAt(tabSelectIndex)?.let{ tabAtFound->
                if ((tabAtFound.tag as Tab).name == tab){
                    // A name not among the added tabs, such as a video tab hidden by the swap
                    // state, matches nothing and leaves the selection unchanged.
                    tabAtFound.select()
                }
            }
        }
    }

    /**
     * 获取登录状态
     */
    fun checkLoginStatus() {
        // Only a first launch, with entryTime at 0 or below, goes on to log in here.
        if(this.entryTime > 0) {
            return
        }
        val cg = UserStore.account()
        // A non-blank stored token counts as logged in; otherwise auto-login saves the returned
        // account and then loads user info.
        if (!cg.token.isBlank()) {
            //自动登录
            fetchUserInfo()
        } else {
            //登录验证
            Requests.request(ApiServices.get(AuthService::class.java).autoLogin(), this) {
                UserStore.saveAccount(it)
                fetchUserInfo()
            }.completeCallbacks.add {
                // Set when the request completes, so entryTime becomes positive and later launches
                // skip this path.
                entryTime = System.currentTimeMillis()
            }
        }
    }

    fun fetchUserInfo() {
        val service = ApiServices.get(UserService::class.java)
        // Runs in GlobalScope, so it is not tied to this activity; on completion the teen-mode
        // flag is refreshed from whatever user info is stored.
        Requests.requestIn(service.userInfo(), GlobalScope) {
            UserStore.updateUserInfo(it)
        }.completeCallbacks.add {
            hasTeenMode = UserStore.userInfoState.teenMode == 1
        }
    }

}
