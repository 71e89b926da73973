/*
 * Shows a topic page selected by the sub argument, with the same banner, pull-to-refresh list and
 * state-layout setup as the home page but with a single data request. reload calls
 * VodApi.topic(sub). Success goes to VodSubTopicCallback kind 4, which fills homeData, items and
 * the banner. Errors go to kind 5, which lands in the callback's fallback failure branch. The top
 * button, refresh listener and subscription-result observer are also VodSubTopicCallback
 * instances, so this page's reactions run through that one class.
 */
package com.dalmero

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.c.data.VodBannerItem
import com.c.ui.state.PageLoader
import com.c.ui.state.StateHelper
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.api.VodApi
import com.arguments.ArgumentDelegate
import com.base.BaseFragment
import com.binding.viewById
import com.file.export.AppLog
import com.ui.handlers.ServiceFactory
import com.rentatro.ViewBinder
import com.net.ObservableHelper
import com.network.Requests
import com.api.ServiceLocator
import com.raltaria.listeners.ScrollListener
import com.solrenix.film.state.StateLayoutInitializer
import com.app.UserStore as UserManager
import com.util.lazyResult
import com.viewext.setThrottledClickListener
import com.vodbanner.VodBannerAdapter
import com.vodbanner.VodBannerTransformer
import com.meldeto.MultiTypeAdapter
import com.b.bk.BKFrameLayout
import kotlin.reflect.KProperty

class VodSubTopicFragment : BaseFragment(R.layout.fragment_vod_sub_topic) {

    /**
     * Read from the fragment arguments and passed unchanged to topic() on each reload.
     */
    val sub: String by ArgumentDelegate()

    val  topButton: BKFrameLayout by viewById(R.id.btn_top)
    val  appBarLayout : AppBarLayout by viewById(R.id.lyt_appbar)
    val  recyclerView: RecyclerView by viewById(R.id.list)
    val  refreshLayout:SmartRefreshLayout by viewById(R.id.refresh)
    val  banner:Banner<VodBannerItem, VodBannerAdapter> by viewById(R.id.banner)
    /**
     * The banner adapter starts with no entries; the callback later supplies them through
     * banner.setDatas.
     */
    val  bannerAdapter = VodBannerAdapter(emptyList())
    val adapter: MultiTypeAdapter by lazyResult(ServiceFactory(20))
    /**
     * VodSubTopicCallback kind 4 clears and refills this list and then submits it.
     */
    val items = mutableListOf<Any>()
    var homeData: VodHomeData? = null
    /**
     * Starts at 0, and onPageResume publishes whatever value it holds.
     */
    var currentPosition: Int = 0

    val loader: PageLoader by lazyResult(VodSubTopicTask(this, 2))

    val stateLayout : StateLayout by viewById(R.id.lyt_state)

    val stateHelper: StateHelper by lazyResult(VodSubTopicTask(this, 0))

    override fun initView() {
        AppLog.error("DalmeRoFragment")
        stateLayout.getLayoutTransition().setAnimateParentHierarchy(false)

        val config = stateHelper.config()
        config.retryListener = ClickActionListener(this, 1)
        config.error = StateLayoutInitializer(config, 6)
        config.loading = StateLayoutInitializer(config, 7)


        banner.addBannerLifecycleObserver(this)

        banner.setIndicator(RectangleIndicator(requireContext()))
        banner.setAdapter(bannerAdapter)
        banner.setPageTransformer(VodBannerTransformer())

        // Removing the item animator keeps a full list replacement from animating the rows that
        // changed.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this,3))
        recyclerView.addOnScrollListener(ScrollListener(this,4))
        topButton.setThrottledClickListener(VodSubTopicCallback(this, 1))
        refreshLayout.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refreshLayout.setOnRefreshListener(VodSubTopicCallback(this, 0))

        loader.show()

        // Subscription results reload this page only when their id matches one of its loaded
        // blocks.
        ViewBinder.subscribeResult.observe(this, VodSubTopicCallback(this,3))
    }

    override fun onPageResume() {
        super.onPageResume()
        UserManager.positionState.value = currentPosition
    }

    override fun reload(error: Boolean) {
        // When offline, no request starts. The error state appears and any active pull-to-refresh
        // is ended.
        if (!ObservableHelper.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            refreshLayout.finishRefresh()
            return
        }
        val request = Requests.request(
            ServiceLocator.get(VodApi::class.java).topic(sub),
            this,
            VodSubTopicCallback(this, 4)
        )
        // Kind 5 has no branch of its own, so failures go to the callback's fallback branch, which
        // counts them and, unless the failure is a cancellation, shows the error and sets up a
        // retry.
        request.onError = VodSubTopicCallback(this, 5)
        request.onComplete.add(VodSubTopicTask(this, 1))
    }

    /**
     * Only delegated properties are listed. bannerAdapter, items, homeData and currentPosition are
     * plain fields and so do not appear.
     */
    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            VodSubTopicFragment::sub, VodSubTopicFragment::topButton, VodSubTopicFragment::appBarLayout,
            VodSubTopicFragment::recyclerView, VodSubTopicFragment::refreshLayout, VodSubTopicFragment::banner,
            VodSubTopicFragment::adapter, VodSubTopicFragment::loader, VodSubTopicFragment::stateLayout,
            VodSubTopicFragment::stateHelper,
        )
    }
}
