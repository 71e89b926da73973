/*
 * Runs one piece of application startup per instance: the constructor takes the App and a step
 * index, and invoke executes only the branch for that index. The branches set up the Coil image
 * loader, the video player config and download service, route loaders and route interceptors, MMKV
 * storage, toasts and activity tracking, HTTP clients with their service registrations and list
 * item types, and device state, and any other index starts network monitoring. Every branch works
 * only by writing to process-wide objects such as Router, ServiceRegistry, ToastManager, ApiClient
 * and DnsConfig, so the caller decides the order of steps by the order in which it invokes
 * instances. Inside step 5 the order also matters, because DnsConfig is initialized before any
 * client reads DnsConfig.dns.
 */
package com.torvelia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.Log

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadService

import com.appstyle.AppToastStyle
import com.binders.Vod10Binder
import com.binders.Vod1Binder
import com.binders.Vod2Binder
import com.binders.Vod3Binder
import com.binders.Vod4Binder
import com.binders.Vod5Binder
import com.binders.Vod6Binder
import com.binders.Vod7Binder
import com.binders.Vod8Binder
import com.binders.Vod9Binder
import com.binders.VodAdHome2Binder
import com.binders.VodAdHomeBinder
import com.binders.VodAdHomeChannel2Binder
import com.binders.VodAdHomeChannelBinder
import com.binders.VodAdNetflixNewBinder
import com.binders.VodAdTopicBinder
import com.binders.VodCategory1Binder
import com.binders.VodHot1Binder
import com.binders.VodLabel1Binder
import com.binders.VodNavLinkBinder
import com.binders.VodRankBinder
import com.binders.VodSection2Binder
import com.binders.VodSection3Binder
import com.binders.VodSection4Binder
import com.binders.VodSection5Binder
import com.binders.VodSectionBinder
import com.binders.VodTipBinder
import com.binders.VodTopic2Binder
import com.binders.VodTopicBinder
import com.c.NativeUtil
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.download.ExDownloadService
import com.core.ActivityMonitor
import com.core.DeviceState
import com.core.ItemTypeRegistry
import com.defaultstyle.DefaultToastStyle
import com.zalrorix.DnsConfig
import com.endpoint.EndpointRegistry
import com.gameservice.GameClientProvider
import com.ui.handlers.ServiceFactory
import com.interceptor.RouteInterceptor
import com.tormerix.LayoutItemType
import com.tormerix.ReflectiveItemType
import com.listener.ListenerFactory
import com.api.RequestLauncher
import com.api.ServiceLocator
import com.login.LoginInterceptor
import com.log.MediaBrowserUtils
import com.netstate.NetworkMonitor
import com.network.ApiClient
import com.file.export.AppLog
import com.network.AppSettings
import com.network.CommonClient
import com.network.DomainStore
import com.network.DownloadClient
import com.soldario.ContextFoldOperation
import com.player.IndexedPlayerFactory
import com.prefs.PrefsDelegate
import com.router.Router
import com.routing.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.Vod10
import com.solrenix.film.video.data.Vod2
import com.solrenix.film.video.data.Vod3
import com.solrenix.film.video.data.Vod4
import com.solrenix.film.video.data.Vod5
import com.solrenix.film.video.data.Vod6
import com.solrenix.film.video.data.Vod7
import com.solrenix.film.video.data.Vod8
import com.solrenix.film.video.data.Vod9
import com.solrenix.film.video.data.VodAdHome
import com.solrenix.film.video.data.VodAdHome2
import com.solrenix.film.video.data.VodAdHomeChannel
import com.solrenix.film.video.data.VodAdHomeChannel2
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodCategory1
import com.solrenix.film.video.data.VodHot1
import com.solrenix.film.video.data.VodLabel1
import com.solrenix.film.video.data.VodNavLink
import com.solrenix.film.video.data.VodRank
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.service.ServiceRegistry
import com.torvelia.AppProvider
import com.torvelia.ClientConfig
import com.torvelia.ClientProvider
import com.torvelia.DefaultHandler
import com.torvelia.ImageOptions
import com.support.RouteCallback
import com.support.UrlConfig
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.obbevio.Joiner
import com.toast.ActivityTracker
import com.toast.ToastManager
import com.toast.ToastStrategy

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.ImageDecoderDecoder
import com.squareup.moshi.Moshi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit

import java.net.Proxy

import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Implements () -> Any so an instance can be handed to anything that accepts a plain function;
 * step selects the branch and app serves as Context and as Application.
 */
class AppInitializer(val app: App, val step: Int) : () -> Any {
    /**
     * Dispatches on step and always returns Unit, so callers get nothing to check; exceptions are
     * caught only around the download service start in step 1, the meta-data read and route
     * loaders in step 2, and the domain list decode in step 5, while other failures propagate to
     * the caller.
     */
    override fun invoke(): Any {
        when (step) {
            0 -> {
                val appContext = app
                // One ImageOptions instance, shared with the event listener factory below.
                val imageOptions = ImageOptions()

                val imageLoaderBuilder = ImageLoader.Builder(appContext)
                // The memory and disk caches are passed as lambdas built by AppProvider with
                // indices 0 and 1, so Coil creates each cache through that provider rather than
                // receiving a finished instance here.
                imageLoaderBuilder.memoryCache(AppProvider(appContext, 0) as () -> coil.memory.MemoryCache)
                imageLoaderBuilder.diskCache(AppProvider(appContext, 1) as () -> coil.disk.DiskCache)
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetchers = ArrayList<Any>()
                val decoders = ArrayList<Any>()
                // ImageDecoderDecoder.Factory lets Coil decode animated images through the
                // platform ImageDecoder, and it is the only component added to the registry.
                decoders.add(ImageDecoderDecoder.Factory())
                // Every entry in decoders is cast to Decoder.Factory while the registry is built,
                // so any other object in that list would throw ClassCastException at this point.
                imageLoaderBuilder.components(
                    ComponentRegistry.Builder().apply { decoders.forEach { add(it as Decoder.Factory) } }.build()
                )
                // Image requests go over the call factory that ServiceFactory(11) supplies, cast
                // to the lambda type the builder expects.
                imageLoaderBuilder.callFactory(ServiceFactory(11) as () -> okhttp3.Call.Factory)
                // A solid color drawable is shown while an image is still loading.
                imageLoaderBuilder.placeholder(ColorDrawable(-12303292))
                // The event listener factory receives the same imageOptions object created above.
                imageLoaderBuilder.eventListenerFactory(ListenerFactory(imageOptions, 3))
                val imageLoader = imageLoaderBuilder.build()
                // The loader is published while holding the Coil class monitor, so
                // code that locks the same monitor sees the finished instance.
                synchronized(Coil::class.java) {
                    Coil.setImageLoader(imageLoader)
                }
            }

            1 -> {
                val c: Context = app
                // The global player config is installed here, before any video view reads it, with
                // logging off and IndexedPlayerFactory(3) as the player factory.
                VideoViewManager.setConfig(
                    VideoViewConfig.newBuilder()
                        .setLogEnabled(false)
                        .setPlayerFactory(IndexedPlayerFactory(3))
                        .build()
                )
                // Runs one startup step per instance, chosen by step; every step returns
                // Unit, and any step value not matched below, including negative
                // ones, falls through to the network branch.
                try {
                    // Sends the Media3 download INIT action to ExDownloadService as a plain
                    // service start; when the platform refuses a background start it throws
                    // IllegalStateException, which leads to the foreground path below.
                    c.startService(
                        Intent(
                            c,
                            ExDownloadService::class.java
                        ).setAction("androidx.media3.exoplayer.downloadService.action.INIT")
                    )
                } catch (e: IllegalStateException) {
                    // Fallback path: the same INIT intent, now carrying
                    // DownloadService.KEY_FOREGROUND = true so the service is asked to run in the
                    // foreground, started through Media3's helper for foreground services.
                    Util.startForegroundService(
                        c,
                        Intent(c, ExDownloadService::class.java).setAction("androidx.media3.exoplayer.downloadService.action.INIT").putExtra(DownloadService.KEY_FOREGROUND, true)
                    )
                }
            }

            2 -> {
                val context: Context = app
                var moduleNames: String? = null
                try {
                    // Reads the application's manifest meta-data; if the lookup throws or the
                    // bundle or its "modules" key is absent, moduleNames stays null, route loading
                    // is skipped, and only the interceptors below are registered.
                    val metaData = context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    if (metaData != null) {
                        moduleNames = metaData.getString("modules")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                if (moduleNames != null) {
                    val packageName = context.packageName
                    // Splits on commas and strips each piece down to letters, digits and
                    // underscores, so " app, user-center " becomes "app" and "usercenter"; an
                    // empty piece from "a,,b" becomes "" and ends up in the not-found warning.
                    val modulesArray = moduleNames.split(",").toTypedArray()
                    val cleanedModules = ArrayList<String>(modulesArray.size)
                    for (module in modulesArray) {
                        val cleanedModule = Regex("[^0-9a-zA-Z_]+")
                            .replace(module, "")
                        cleanedModules.add(cleanedModule)
                    }

                    // Each listed module ships a generated loader that registers its routes
                    for (module in cleanedModules) {
                        try {
                            // Builds the loader class name from the app's package name plus
                            // ".generated.RouteLoader_" plus the cleaned module; the class needs a
                            // no-argument constructor and a public load(RouteRegistry) method, and
                            // any failure is logged while the loop moves on to the next module.
                            val clazz = Class.forName("$packageName.generated.RouteLoader_$module")
                            val route = clazz.newInstance()
                            val load = clazz.getMethod("load", RouteRegistry::class.java)
                            load.invoke(route, Router.registry)
                        } catch (e: ClassNotFoundException) {
                            Log.w("OoO.router", "There is no Loader in module: $module.")
                        } catch (e: Exception) {
                            Log.w("OoO.router", e.message.toString())
                        }
                    }
                }
                // The named "login" interceptor is registered after all module loaders have run.
                Router.namedInterceptors.put("login", LoginInterceptor())
                val callback = RouteCallback.INSTANCE
                val interceptors = Router.interceptors
                // Appends three RouteInterceptor instances that share RouteCallback.INSTANCE with
                // indices 2, 0 and 1, then one built with no arguments, in that order; running
                // this step again appends all four a second time.
                interceptors.add(RouteInterceptor(callback, 2))
                interceptors.add(RouteInterceptor(callback, 0))
                interceptors.add(RouteInterceptor(callback, 1))
                interceptors.add(RouteInterceptor())
            }

            3 -> {
                // MMKV has to be initialized before any MMKV instance is opened; LevelNone turns
                // off its logging.
                MMKV.initialize(app, MMKVLogLevel.LevelNone)
            }

            4 -> {
                // Reads the current style before setup so a style set earlier survives first-time
                // initialization, though the assignment after the if block always replaces it with
                // AppToastStyle(16).
                val previousStyle = ToastManager.style
                val initialized = ToastManager.isInitialized()
                val application: Application = app
                // Only when ToastManager reports it is not initialized are the application, the
                // activity tracker callbacks and a new ToastStrategy installed; the
                // ActivityMonitor registration further down sits outside this check and runs every
                // time this step runs.
                if (!initialized) {
                    ToastManager.application = application
                    val tracker = ActivityTracker.getInstance()
                    application.registerActivityLifecycleCallbacks(tracker)
                    val strategy = ToastStrategy()
                    ToastManager.strategy = strategy
                    // The strategy's context comes from ToastManager.application, which only holds
                    // the app because it was assigned a few lines earlier.
                    strategy.context = ToastManager.application
                    ToastManager.style = previousStyle ?: DefaultToastStyle(16)
                }
                ToastManager.style = AppToastStyle(16)

                // ActivityMonitor gets the application before its callbacks are registered with
                // it.
                ActivityMonitor.application = application

                application.registerActivityLifecycleCallbacks(ActivityMonitor.callbacks)
            }

            5 -> {
                val app2 = app
                // The DoH settings from AppSettings initialize DnsConfig; every client built below
                // then reads DnsConfig.dns and uses Dns.SYSTEM when it is null.
                DnsConfig.init(AppSettings.INSTANCE.getDohConfig())
                AppLog.log("doh init")

                // Registrations are keyed by class plus a name; this step registers OkHttpClient
                // four times, under its class name, "api", "download" and "gameHttp", and each
                // registration passes in a provider object.
                ServiceRegistry.register(
                    Moshi::class.java,
                    Moshi::class.java.name,
                    ServiceFactory(12)
                )
                // The default and "api" OkHttpClient providers share this one ClientConfig(0) and
                // differ only in the index passed to ClientProvider.
                val clientConfig = ClientConfig(0)
                ServiceRegistry.register(
                    OkHttpClient::class.java,
                    OkHttpClient::class.java.name,
                    ClientProvider(
                        clientConfig,
                        app2,
                        0
                    )
                )
                ServiceRegistry.register(
                    OkHttpClient::class.java,
                    "api",
                    ClientProvider(
                        clientConfig,
                        app2,
                        1
                    )
                )
                ServiceRegistry.register(
                    OkHttpClient::class.java,
                    "download",
                    AppProvider(app2, 2)
                )
                ServiceRegistry.register(
                    Retrofit::class.java,
                    Retrofit::class.java.name,
                    ServiceFactory(13)
                )

                // ApiClient's request handler, client, base URL and auth token are all set
                // together here.
                ApiClient.requestHandler = ContextFoldOperation(3)
                // ApiClient, DownloadClient and CommonClient are each built the same way:
                // Proxy.NO_PROXY forces direct connections regardless of system proxy settings,
                // DNS comes from DnsConfig or the system, and Joiner.configure runs on the builder
                // before build so its changes are part of the finished client.
                val apiBuilder = OkHttpClient.Builder()
                val proxy = Proxy.NO_PROXY
                apiBuilder.proxy(proxy)
                val systemDns = Dns.SYSTEM
                apiBuilder.dns(DnsConfig.dns ?: systemDns)
                Joiner.configure(apiBuilder)
                ApiClient.httpClient = apiBuilder.build()
                ApiClient.baseUrl = ""
                ApiClient.authToken = ""
                val downloadBuilder = OkHttpClient.Builder()
                downloadBuilder.proxy(proxy)
                downloadBuilder.dns(DnsConfig.dns ?: systemDns)
                Joiner.configure(downloadBuilder)
                DownloadClient.httpClient = downloadBuilder.build()
                // Bundled domain list, decoded natively and stored for later use
                try {
                    // Embedded Base64 text is decoded to bytes, NativeUtil.decode turns those
                    // bytes into UTF-8 JSON, and that JSON is parsed as a list of DomainTxtItem;
                    // bad Base64, a native failure or JSON that doesn't match all end in the
                    // catch, which logs the error, leaves the stored list unchanged, and lets the
                    // rest of the step continue.
                    val jsonData = NativeUtil.decode(
                        Base64.decode(
                            "l9b5PgwChXiXXv+QldydLvBVXrCpOaTGF/BCrMgMy40ZJ5kHb6vJLMs7fLUcP16oFHG3iinjxq6zoqR71LyQnqQSP2b5JjO2hi7yhAS1YOeSfMpyp9wcv+zyYVQLt8GtmEBjUMhezAAON+a57OEXTpDjldKAAHoEpYmx2/9I3EZwybLBr43+sbAcgVIxSPUT1Aho/gxWSUIo8Q+PqFE7jOTvDL6yb+RksIJZ5TLkLptJVRTb7GfZCkpozFXvc7crexEsd2Y89rrkIwb34ImW4muXrqgalcuYtAPx2KKJeVlfSDnvPNCO/VqOPOYSziXvvhA2mHAajbqigjEN3kg0zK97NczuWla3tQWQWDIqSlB7ILpQ0E8I93YKqdLDu/XT",
                            Base64.NO_WRAP
                        )
                    )
                    val json = String(jsonData, Charsets.UTF_8)
                    val dataList = Json.Default.decodeFromString(
                        ListSerializer(DomainTxtItem.serializer()),
                        json
                    ) as List<DomainTxtItem>
                    val domainStore = DomainStore.INSTANCE
                    val domainList = DomainTxtList(dataList)
                    // Writes the wrapped list through PrefsDelegate.setValue using
                    // DomainStore.properties[6], the seventh property, so the value is stored
                    // wherever that property's delegate keeps it.
                    PrefsDelegate.setValue(
                        domainStore,
                        DomainStore.properties[6],
                        domainList
                    )
                } catch (error: Exception) {
                    MediaBrowserUtils.logPair("Line ======>>>>>> loadLocalJson err ", error.message)
                }
                val commonBuilder = OkHttpClient.Builder()
                commonBuilder.proxy(Proxy.NO_PROXY)
                commonBuilder.dns(DnsConfig.dns ?: systemDns)
                Joiner.configure(commonBuilder)
                CommonClient.httpClient = commonBuilder.build()

                // Default Retrofit factory and default request handler for code that does not
                // supply its own.
                ServiceLocator.defaultRetrofitFactory = ServiceFactory(14)
                RequestLauncher.defaultHandler = DefaultHandler.INSTANCE

                // Appends item types in this order: 23 LayoutItemType entries, each pairing a data
                // class with its item layout and a binder built with (null, 4), then 6
                // ReflectiveItemType entries that pair a data class with a view class instead of a
                // layout.
                ItemTypeRegistry.itemTypes.run {
                    add(LayoutItemType(
                        VodSection::class.java,
                        R.layout.item_vod_section,
                        VodSectionBinder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodSection2::class.java,
                        R.layout.item_vod_section2,
                        VodSection2Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodSection3::class.java,
                        R.layout.item_vod_section3,
                        VodSection3Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodSection4::class.java,
                        R.layout.item_vod_section4,
                        VodSection4Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodSection5::class.java,
                        R.layout.item_vod_section5,
                        VodSection5Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodRank::class.java,
                        R.layout.item_vod_rank,
                        VodRankBinder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodTopic::class.java,
                        R.layout.item_vod_topic,
                        VodTopicBinder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodTopic2::class.java,
                        R.layout.item_vod_topic2,
                        VodTopic2Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodNavLink::class.java,
                        R.layout.item_vod_navlink,
                        VodNavLinkBinder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodHot1::class.java,
                        R.layout.item_vod_hot,
                        VodHot1Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod1::class.java,
                        R.layout.item_vod1,
                        Vod1Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod2::class.java,
                        R.layout.item_vod2,
                        Vod2Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod3::class.java,
                        R.layout.item_vod3,
                        Vod3Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod4::class.java,
                        R.layout.item_vod4,
                        Vod4Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod5::class.java,
                        R.layout.item_vod5,
                        Vod5Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod6::class.java,
                        R.layout.item_vod6,
                        Vod6Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod7::class.java,
                        R.layout.item_vod7,
                        Vod7Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod8::class.java,
                        R.layout.item_vod8,
                        Vod8Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod9::class.java,
                        R.layout.item_vod9,
                        Vod9Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        Vod10::class.java,
                        R.layout.item_vod10,
                        Vod10Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodLabel1::class.java,
                        R.layout.item_vod_label1,
                        VodLabel1Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodCategory1::class.java,
                        R.layout.item_vod_category1,
                        VodCategory1Binder(null, 4)
                    ))
                    add(LayoutItemType(
                        VodTip::class.java,
                        R.layout.item_vod_tip,
                        VodTipBinder(null, 4)
                    ))


                    // The ad item types name a view class in place of a layout resource and use
                    // binders built without arguments.
                    add(
                        ReflectiveItemType(
                            VodAdHome::class.java,
                            VodHomeMkView::class.java,
                            VodAdHomeBinder()
                        )
                    )
                    add(
                        ReflectiveItemType(
                            VodAdHome2::class.java,
                            VodHomeMkView2::class.java,
                            VodAdHome2Binder()
                        )
                    )
                    add(
                        ReflectiveItemType(
                            VodAdHomeChannel::class.java,
                            VodHomeChannelAdView::class.java,
                            VodAdHomeChannelBinder()
                        )
                    )
                    add(
                        ReflectiveItemType(
                            VodAdHomeChannel2::class.java,
                            VodHomeChannelAdView2::class.java,
                            VodAdHomeChannel2Binder()
                        )
                    )
                    add(
                        ReflectiveItemType(
                            VodAdTopic::class.java,
                            VodTopicTgView::class.java,
                            VodAdTopicBinder()
                        )
                    )
                    add(
                        ReflectiveItemType(
                            VodAdNetflixNew::class.java,
                            VodNetflixNewTgView::class.java,
                            VodAdNetflixNewBinder()
                        )
                    )
                }

                // The "gameHttp" client has its own ClientConfig(1), kept apart from the
                // ClientConfig(0) shared by the default and "api" clients.
                val callback = GameClientProvider(ClientConfig(1), app2, 6)
                ServiceRegistry.register(
                    OkHttpClient::class.java,
                    "gameHttp",
                    callback
                )

                // A JVM system property app.baseUrl takes precedence; only when it is unset is the
                // embedded Base64 default decoded as UTF-8 and used.
                val urlBytes = Base64.decode("aHR0cHM6Ly9zYmxvZ2ljLmt2b2QyLmNvbQ==", Base64.NO_WRAP)
                val baseUrl = System.getProperty("app.baseUrl") ?: String(urlBytes, Charsets.UTF_8)
                val urlConfig = UrlConfig(baseUrl, 19)
                // The endpoint cache is emptied before the new UrlConfig becomes current.
                EndpointRegistry.cache.clear()
                EndpointRegistry.current = urlConfig
            }

            6 -> {
                val app2 = app
                AppLog.log("hasOk device")
                // DeviceState gets the application before refresh runs, so the application is
                // already set when refresh reads it.
                DeviceState.application = app2
                DeviceState.refresh()
            }
            else -> {
                // The log line marks this branch, and NetworkMonitor is then started with the app
                // as its context.
                AppLog.log("hasOk network")
                NetworkMonitor.init(app)
            }
        }
        // Every branch ends here, so the result is Unit for every step.
        return Unit
    }
}
