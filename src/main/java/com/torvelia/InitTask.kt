package com.torvelia

import com.api.ApiServiceFactory
import com.api.ApiServices
import com.app.AppConfig
import com.app.UserStore
import com.discover.DiscoverFragment
import com.dorririx.ObservableHelper
import com.navigation.FragmentNavigator
import com.ad.AdConfig
import com.network.ApiClient
import com.network.Requests
import com.service.AppService
import com.solrenix.film.app.start.App
import com.solrenix.film.user.ui.MineFragment
import com.solrenix.film.video.ui.home.VodHomeFragment
import com.solrenix.film.video.ui.video.ShortVideoFragment
import com.ui.handlers.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Start-up tasks besides [AppInitializer]'s steps, chosen by [step]: "base" loads the stored app
 * config, "user" restores the signed-in account's token for API requests and fetches its own info,
 * "view" registers the pages of the main screen's tabs, "ad" refreshes the ad config, the marketing
 * info, the announcements and the play-unit setting. Another gives the API's Retrofit that
 * InstanceCache makes its services with.
 */
class InitTask(val app: App?, val step: Int) : () -> Any {
    constructor(step: Int) : this(null, step)

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(): Any {
        when (step) {
            0 -> AppConfig.tabs
            4 -> {
                ApiClient.authToken = UserStore.account().token
                // The signed-in user's own info ("my info") is fetched off the main thread.
                if (UserStore.isLogin()) GlobalScope.launch(Dispatchers.IO) { ServiceFactory(22).invoke() }
            }
            2 -> FragmentNavigator.factories.run {
                put("home") { VodHomeFragment() }
                put("discover") { DiscoverFragment() }
                put("video") { ShortVideoFragment() }
                put("mine") { MineFragment() }
            }
            3 -> {
                val service = ApiServices.get(AppService::class.java)
                Requests.requestIn(service.adConfig(), GlobalScope) {
                    AdConfig.update(it)
                }
                // The marketing info, the server's announcements and the play-unit ad setting are
                // synced into their stores.
                ObservableHelper.launch(service.marketing(), Dispatchers, ActionCallback(19))
                ObservableHelper.launch(service.announcements(), Dispatchers, ActionCallback(20))
                ObservableHelper.launch(service.playUnit(), Dispatchers, ActionCallback(21))
            }
            7 -> return ApiServiceFactory.INSTANCE.invoke()
            else -> throw IllegalArgumentException("no start-up task $step")
        }
        return Unit
    }
}
