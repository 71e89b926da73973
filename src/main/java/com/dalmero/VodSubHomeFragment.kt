/*
 * Runs a sub-home screen: an app bar with an optional herald text and a banner, a pull-to-refresh
 * list built from VodHomeData blocks, and a state layout for the loading, error and content
 * states. initView wires views to handler objects chosen by numeric kind, then shows the loader.
 * reload checks the network and starts the history and subscribe requests. Loaded data is kept in
 * homeData. Either refreshContent or VodSubHomeCallback kind 4 rebuilds the shared items list from
 * it and submits that list to the adapter. On every resume, currentPosition is published to
 * UserManager.positionState.
 */
package com.dalmero

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.c.data.VodBannerItem
import com.c.data.VodListItem
import com.c.ui.state.PageLoader
import com.c.ui.state.StateHelper
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.api.VodApi
import com.base.BaseFragment
import com.binding.viewById
import com.file.export.AppLog
import com.common.HeraldSettings
import com.config.ConfigStore
import com.debug.DebugLog
import com.debug.RetryState
import com.dalrolor.ClickUtils
import com.ui.handlers.ServiceFactory
import com.rentatro.ViewBinder
import com.functions.CommonCallback
import com.zenveza.AndroidUtils
import com.logging.CounterLog
import com.net.ObservableHelper
import com.network.Requests
import com.api.ServiceLocator
import com.raltaria.listeners.ScrollListener
import com.solrenix.film.state.StateLayoutInitializer
import com.typemap.TypeMapper
import com.app.UserStore as UserManager
import com.app.UserStore
import com.util.lazyResult
import com.viewext.setThrottledClickListener
import com.vodbanner.VodBannerAdapter
import com.vodbanner.VodBannerTransformer
import com.ui.handlers.ClickDispatcher as VodActions
import com.meldeto.MultiTypeAdapter
import com.vodhome.VodKeys
import com.b.bk.BKFrameLayout
import java.net.URLEncoder

class VodSubHomeFragment : BaseFragment(R.layout.fragment_vod_sub_home) {

    val  appBarLayout : AppBarLayout by viewById(R.id.lyt_appbar)
    val heraldText : AppCompatTextView by viewById(R.id.txt_herald)
    val  recyclerView: RecyclerView by viewById(R.id.list)
    val  topButton: BKFrameLayout by viewById(R.id.btn_top)
    val  refreshLayout:SmartRefreshLayout by viewById(R.id.refresh)
    val  banner:Banner<VodBannerItem, VodBannerAdapter> by viewById(R.id.banner)
    /**
     * The banner adapter starts empty; entries arrive later through banner.setDatas.
     */
    val bannerAdapter = VodBannerAdapter(emptyList())

    val adapter: MultiTypeAdapter by lazyResult(ServiceFactory(19))
    /**
     * This list is shared with VodSubHomeCallback. In the shown code it is cleared before every
     * refill and then handed whole to ClickUtils.submit.
     */
    val items = mutableListOf<Any>()
    var homeData: VodHomeData? = null
    var currentPosition: Int = DEFAULT_TAB
    /**
     * While this flag is true, loadHistory returns early and starts no request.
     */
    var loading: Boolean = false

    val loader: PageLoader by lazyResult(VodSubHomeTask(this, 1))

    /**
     * When it is set, refreshContent inserts this section into the list. The kind 4 path in
     * VodSubHomeCallback does not.
     */
    var navSection: VodSection? = null

    val stateLayout : StateLayout by viewById(R.id.lyt_state)

    val stateHelper: StateHelper by lazyResult(VodSubHomeTask(this, 2))

    override fun initView() {
        AppLog.error("DalmeRoFragment")
        // Stops state-layout changes from animating the parent hierarchy, so switching between
        // loading, error and content animates only inside the state layout.
        stateLayout.getLayoutTransition().setAnimateParentHierarchy(false)

        val config = stateHelper.config()
        config.retryListener = VodActions(this, 29)
        config.error = StateLayoutInitializer(config, 2)
        config.loading = StateLayoutInitializer(config, 3)


        banner.addBannerLifecycleObserver(this)

        banner.setIndicator(RectangleIndicator(requireContext()))
        banner.setAdapter(bannerAdapter)
        banner.setPageTransformer(VodBannerTransformer())

        val headText = heraldText
        headText.visibility = if (UserStore.heraldText.isNotBlank()) View.VISIBLE else View.GONE // Show or hide the herald text based on its content.
        if (UserStore.heraldText.isNotBlank()) {
            // A TextView with marquee ellipsizing scrolls only while it is selected. Selection is
            // set here and set again in onPageResume.
            heraldText.isSelected=true
            heraldText.text = UserStore.heraldText
            val url: String = HeraldSettings.getHeraldUrl()
            if(url.isNotBlank()){
                // The herald URL is UTF-8 URL-encoded so it fits in one query parameter; for
                // example "a b&c" becomes "a+b%26c". The millisecond timestamp makes each built
                // link distinct.
                val jumpUrl = "web?url=" + URLEncoder.encode(url, "utf-8")+
                        "&isShowBar=1" +
                        "&t=" + System.currentTimeMillis()
                AndroidUtils.setFormattedText(heraldText,jumpUrl)
            }
        }

        // With no item animator, resubmitting the whole list does not animate the rows that
        // changed.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this,1))
        recyclerView.addOnScrollListener(ScrollListener(this,2))
        topButton.setThrottledClickListener(VodSubHomeHandler(this, 3))
        refreshLayout.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        // Pull-to-refresh uses VodSubHomeCallback kind 2, which calls reload(true).
        refreshLayout.setOnRefreshListener(VodSubHomeCallback(this, 2))

        UserManager.userInfoData.observe(this, Observer(VodSubHomeHandler(this, 6)))

        ViewBinder.register(this, "eventAddHistory", VodSubHomeHandler(this, 7))
        ViewBinder.register(this, "eventDelHistory", VodSubHomeHandler(this, 8))
        view?.findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)?.setOnSubscribeClick(VodSubHomeTask(this, 4))
        ViewBinder.register(this, "EVENT_SUBSCRIBE_CLICK", VodSubHomeHandler(this, 4))

        ViewBinder.subscribeResult.observe(this, VodSubHomeHandler(this,9))
        // The loader is shown only after every listener and observer above is registered.
        loader.show()
    }

    override fun onPageResume() {
        super.onPageResume()
        if (heraldText.text.length > 0 && heraldText.visibility == View.VISIBLE) {
            heraldText.isSelected=true
        }
        // Each resume republishes this page's position, which starts at DEFAULT_TAB (0).
        UserManager.positionState.value = currentPosition
    }

    fun loadHistory() {
        // No request is made for a logged-out user or while an earlier history load is still
        // flagged. On this path the flag's value is logged.
        if (!UserManager.isLogin() || loading) {
            DebugLog.logBoolean("his ", loading)
            return
        }
        // The flag is set before the request starts, so a call made while the request is in flight
        // takes the early return above.
        loading = true
        val request = Requests.request(
            ServiceLocator.get(VodApi::class.java).history(10),
            this,
            VodSubHomeHandler(this, 10)
        )
        request.onError = CommonCallback(8)
        request.onComplete.add(VodSubHomeTask(this, 0))
    }

    fun requestSubscribe() {
        val request = Requests.request(
            ServiceLocator.get(VodApi::class.java).subscribe(),
            this,
            VodSubHomeHandler(this, 0)
        )
        request.onError = VodSubHomeHandler(this, 1)
        request.onComplete.add(VodSubHomeTask(this, 3))
    }

    override fun reload(error: Boolean) {
        // When offline, no request starts. The error state is shown, and finishRefresh ends any
        // pull-to-refresh in progress.
        if (!ObservableHelper.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            refreshLayout.finishRefresh()
            return
        }
        // The two requests start one after the other without waiting for each other. loadHistory
        // may return early on its own, but requestSubscribe always starts.
        loadHistory()
        requestSubscribe()
    }

    /**
     * Rebuilds items from homeData and submits them to the adapter. When updateBanner is false,
     * the banner's visibility and data stay as they were.
     */
    fun  refreshContent(updateBanner: Boolean) {
        if (loader.isShowing) {
            loader.hide()
        }
        // The retry count is logged and then reset, so the next run of failures counts again from
        // 0.
        CounterLog.logInt(RetryState.count, "xxx ")
        RetryState.count = 0
        stateHelper.showContent()
        items.clear()

        homeData?.let { dt ->
            val list = AppLog.toBlocks(dt.blocks).toMutableList()
            val navTop = navSection
            if (navTop != null) {
                // The section goes right after a leading navlink item, otherwise to the top.
                val firstItem = list.firstOrNull()
                // For example, blocks mapped to [navlink, A, B] give [navlink, section, A, B],
                // while blocks [A, B] give [section, A, B]. The "navlink" match is case-sensitive.
                val insertAt = if (TypeMapper.of(VodListItem::class.java).map(firstItem).equals("navlink", false)) 1 else 0
                list.add(insertAt, navTop)
            }
            items.addAll(list)
            val keyword = ConfigStore.getStringList(VodKeys.searchHint)
            // An empty configured hint list gives an empty hint.
            val hintStr: String = keyword.firstOrNull() ?: ""
            val searchTip = VodTip(hintStr, "vod/search")
            // The search tip always ends the list, after the nav section and every block.
            items.add(searchTip)

            if (updateBanner) {
                // A null banner set, null data or an empty list all hide the banner.
                dt.banners?.data?.takeIf { it.isNotEmpty() }?.let {
                    banner.visibility = View.VISIBLE
                    banner.setDatas(it)
                } ?: run { banner.visibility = View.GONE }
            }
        }

        // This is submitted even when homeData is null, which leaves the adapter with an empty
        // list.
        ClickUtils.submit(adapter, items)
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
    }
}
