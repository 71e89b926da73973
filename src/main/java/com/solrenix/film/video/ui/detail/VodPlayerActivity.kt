/*
 * Plays one video-on-demand episode with its episode list, bars, state view and picture-in-picture
 * controls. initView styles the system bars, shows the loading state, copies vodId and episodeId
 * from the intent into VodPlayerViewModel, then wires listeners, the episode list, LiveData
 * observers, the player and its controller, and PiP in that order. The activity and its view model
 * share the playback session state: startTime, offsetTime, episodeId and the download list. On
 * pause and in some PiP stops, pausePlayback reports a VodLog and saveWatchTime stores the
 * position of downloaded episodes; onResume restarts the session clock. switchEpisode saves the
 * old position, moves the view model to the new item and posts its m3u8 URL.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.meldeto.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.c.data.LocalEpisode
import com.c.data.LocalEpisodeList
import com.c.data.VodLog
import com.c.ui.arch.XuArchActivity
import com.dalrolor.ClickActionLambda
import com.dalrolor.onClick
import com.clicks.ControlClickListener
import com.clicks.PrepareClickListener
import com.compat.PipSupport
import com.controlcallback.VodControlCallback
import com.controlview.ControlViewCallback
import com.databinding.ActivityVodPlayerBinding
import com.decoration.SpaceItemDecoration
import com.device.DeviceUtil
import com.tormerix.LayoutItemType
import com.file.export.AppLog
import com.monitor.ActivityMonitor
import com.monitor.MonitorState
import com.permission.PermissionUtil
import com.permissionrequest.PermissionRequest
import com.player.CastAction
import com.player.PipManager
import com.player.PlayerSettings
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.vodplayer.DanmakuLayer
import com.sign.SignManager
import com.c.ui.state.StateHelper
import com.stateview.StateViewProvider
import com.storage.CacheDataSources
import com.storage.LocalStore
import com.bars.SystemBars
import com.app.AppConfig
import com.util.ContextUtils
import com.util.EpisodeClickHandler
import com.util.XuUtil
import com.vodplayer.DetailLoadTask
import com.vodplayer.DetailReloadTask
import com.vodplayer.PipCallback
import com.vodplayer.PlayerCallback
import com.vodplayer.PlayerClickListener
import com.vodplayer.PlayerInitializer
import com.vodplayer.PlayerListener
import com.vodplayer.PlayerStateListener
import com.vodplayer.VodPlayerViewModel
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import kotlin.math.max

/**
 * Video playback activity with episode list and picture-in-picture support.
 */
@UnstableApi
class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player), CustomAdapt {

    /**
     * Set to true by enterPip and re-synced from isInPictureInPictureMode in onResume on API 26+.
     * onPause skips pausing while it is true, and onStop uses it to tell a closed PiP window from
     * one still showing.
     */
    var isInPipMode = false

    /**
     * Assigned only in initVideoView, so every lifecycle and key handler checks isInitialized
     * before touching it.
     */
    lateinit var mVideoView: XuExoVideoView

    val binding: ActivityVodPlayerBinding by lazy {
        // Binds the existing first child of the content frame instead of inflating a new view.
        // Because the delegate is lazy, it resolves on first use, which must come after that child
        // exists.
        ActivityVodPlayerBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    val viewModel: VodPlayerViewModel by viewModels()

    /**
     * Built lazily on first access; initView configures its retry, loading and error views before
     * calling showLoading.
     */
    val statusView: StateHelper by lazy(PlayerInitializer(this, 6))

    /**
     * When false and the player is not fullscreen, PiP changes resize lytPlayer by hand. enterPip
     * also passes it to the PiP manager.
     */
    var fullScreenEnabled = true

    val playerStateListener: PlayerStateListener = PlayerStateListener(this)

    val settingDialog: Any by lazy(PlayerInitializer(this, 13))

    val pipButton: Any by lazy(PlayerInitializer(this, 14))

    /**
     * One adapter for every episode row. Each bind sets a click listener on the row and pushes the
     * item into the row's data binding, if the row has one.
     */
    val episodeAdapter: SingleTypeAdapter = run {
        // Created once and shared by all rows, so each row's click only forwards its holder and
        // item.
        val onClick = EpisodeClickHandler(this, 8)
        SingleTypeAdapter(
            LayoutItemType(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode) { holder: ItemHolder, item: Any? ->
                holder.itemView.setOnClickListener { onClick(holder, item) }
                // 4 is the data-binding variable id of the bound episode
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }

    val audioManager: AudioManager by lazy(PlayerInitializer(this, 0))
    val loadingView: XuVodLoadingView by lazy(PlayerInitializer(this, 1))
    val titleView: XuVodTitleView by lazy(PlayerInitializer(this, 2))
    val prepareView: XuVodPrepareView by lazy(PlayerInitializer(this, 3))
    val completeView: XuVodCompleteView by lazy(PlayerInitializer(this, 4))
    val tipView: XuVodTipView by lazy(PlayerInitializer(this, 5))
    val progressView: Any by lazy(PlayerInitializer(this, 7))
    val detailView: Any by lazy(PlayerInitializer(this, 9))
    val headerView: Any by lazy(PlayerInitializer(this, 10))
    val vodController: VodStandardController by lazy(PlayerInitializer(this, 11))
    /**
     * Reading this property the first time also adds the layer to vodController, so it is
     * registered exactly once.
     */
    val danmakuLayer: DanmakuLayer by lazy { DanmakuLayer(this).also { vodController.addControlComponent(it) } }

    /**
     * Checked and requested by enterPip before the activity goes into PiP.
     */
    val permissionList = listOf("android.permission.PICTURE_IN_PICTURE")

    val pipManager: PipManager by lazy(PlayerInitializer(this, 12))

    override fun initView() {
        val statusCongkuan = SystemBars.statusBar(this)
        val statusWindow = statusCongkuan.window
        SystemBars.setStatusTranslucent(statusWindow, true)
        statusWindow.statusBarColor = AppConfig.statusBarColor
        statusCongkuan.setDarkIcons(false)

        val statusDialog = SystemBars.navigationBar(this)
        statusDialog.setColor(AppConfig.navigationBarColor)
        statusDialog.setDarkIcons(false)

        // Retry and the two state views must be set before showLoading, so the first state shown
        // already uses them.
        val config = statusView.config()
        config.retryListener = PlayerClickListener(this, 0)
        config.loading = StateViewProvider(config, 23)
        config.error = StateViewProvider(config, 24)
        statusView.showLoading()

        val viewModel = this.viewModel
        val paramIntent = intent
        // A missing extra becomes "0" rather than null, so vodId and episodeId are never null.
        viewModel.vodId = paramIntent.getStringExtra("vodId") ?: "0"
        viewModel.episodeId = paramIntent.getStringExtra("episodeId") ?: "0"

        binding.bannerView.load("vodDetail")

        // initPipManager runs after initVideoView, and it uses titleView, which initVideoView has
        // already added to the controller.
        initListener()
        initRecyclerView()
        initObserver()
        initVideoView()

        // The download guide appears only for signed users with a non-blank vodId; otherwise it
        // keeps its layout visibility.
        if (SignManager.isSigned(this) && !XuUtil.isBlank(this.viewModel.vodId)) {
            val guide = binding.btnDownloadGuide
            guide.visibility = View.VISIBLE
            guide.onClick(1000L, PlayerCallback(this, 6))
        }
        initPipManager()
    }

    override fun loadData(isRefresh: Boolean) {
        // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = DetailLoadTask(this, null))
    }

    /**
     * Called when the activity is reused; reloads the detail when the same vod is opened again,
     * otherwise shows the loading state for the new vod.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Read before the new extras overwrite it. With current "12" and a new intent for "12",
        // the detail reloads; for "34", only the loading state is shown until data arrives.
        val currentId = this.viewModel.vodId
        val viewModel = this.viewModel
        viewModel.vodId = intent.getStringExtra("vodId") ?: "0"
        viewModel.episodeId = intent.getStringExtra("episodeId") ?: "0"

        if (!XuUtil.isBlank(currentId) && currentId == this.viewModel.vodId) {
            lifecycleScope.launch(block = DetailReloadTask(this, null))
        } else {
            statusView.showLoading()
        }
        // A fresh Any() is never equal to the previous value, so playEvent observers are notified
        // on every new intent.
        this.viewModel.playEvent.value = Any()

        // The old stream is released, and fullscreen is left with portrait forced, so the next vod
        // starts in the inline layout.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            if (mVideoView.isFullScreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mVideoView.stopFullScreen()
            }
        }
    }

    fun pausePlayback() {
        if (!::mVideoView.isInitialized) return
        mVideoView.pause()
        // Both values are converted from milliseconds to whole seconds by truncation, e.g.
        // 5,400,900 ms gives 5400.
        val totalTime = (mVideoView.duration / 1000L).toInt()
        val position = (mVideoView.currentPosition / 1000L).toInt()
        val viewModel = this.viewModel
        val currentTimeMillis = System.currentTimeMillis()
        // A log is sent only when duration and position are at least 1 s and at least 1800 ms have
        // passed since startTime.
        if (totalTime >= 1 && position >= 1 &&
            currentTimeMillis - viewModel.startTime >= 1800L
        ) {
            // Integer percent, floored to at least 1. Position 30 of 5400 gives 3000/5400 = 0, so
            // playProgress becomes 1; position 2700 gives 50.
            val percent = position * 100 / totalTime
            val playProgress = max(percent, 1)
            AppLog.d("mmm tmp=$percent - playProgress= $playProgress")
            val log = VodLog(
                viewModel.vodId,
                viewModel.startTime,
                currentTimeMillis,
                totalTime,
                viewModel.offsetTime,
                position,
                playProgress,
                viewModel.downloaded,
                viewModel.episodeId,
                viewModel.episodeName,
                viewModel.sign,
                viewModel.userToken
            )
            // The clock and offset reset only after the log captured them, so the next report
            // covers only time after this pause.
            viewModel.startTime = System.currentTimeMillis()
            viewModel.offsetTime = 0
            AppLog.d("local log ${log.episodeId}")
            viewModel.report(log)
        }
        // Runs whether or not a log was reported, so a short session still keeps its position.
        saveWatchTime()
        // The player is released here only when its current play state is 1.
        if (mVideoView.currentPlayState == 1) {
            mVideoView.release()
        }
    }

    /** Stores the current position of a downloaded episode in the local episode list. */
    fun saveWatchTime() {
        if (::mVideoView.isInitialized) {
            // Only positive positions are stored, and only for an episode that appears in
            // downloadItems.
            val stopTime = (mVideoView.currentPosition / 1000L).toInt()
            if (stopTime > 0) {
                val viewModel = this.viewModel
                val item = viewModel.downloadItems.firstOrNull {
                    it.episodeId == viewModel.episodeId
                }
                if (item != null) {
                    AppLog.d("save time $stopTime")
                    val episodeId = item.episodeId
                    // The new entry goes first and every old entry with the same episodeId is
                    // dropped, so the list keeps one entry per episode.
                    val saved = listOf(LocalEpisode(episodeId, stopTime))
                    val others = LocalStore.localEpisodes.list.filter { it.episodeId != episodeId }
                    LocalStore.localEpisodes = LocalEpisodeList(saved + others)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In PiP the window stays visible, so playback continues and no log or position is
        // written.
        if (isInPipMode) {
            return
        }
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // Restarting startTime here makes the next report measure from this resume, not from
            // before the pause.
            viewModel.startTime = System.currentTimeMillis()
            mVideoView.resume()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Keeps the flag in step when the system ends PiP while the activity is paused.
            isInPipMode = isInPictureInPictureMode
        }
    }

    /**
     * Closing the PIP window stops the activity while it is no longer in PIP mode, so it is finished here.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLog.d("PIP onStop: mIsPipMode=$isInPipMode | $isInPictureInPictureMode")
            // A stop while still in PiP only pauses and reports. A stop after PiP has ended
            // finishes the activity.
            if (isInPipMode && ::mVideoView.isInitialized) {
                if (isInPictureInPictureMode) {
                    pausePlayback()
                    return
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.d("onDestroy")
        if (::mVideoView.isInitialized) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reading pipManager creates it if it was never used. The receiver is unregistered
                // and the callbacks are cleared only when PipSupport reports support.
                val manager = pipManager
                if (PipSupport.isSupported()) {
                    val receiver = manager.pipReceiver
                    if (receiver != null) {
                        manager.context.unregisterReceiver(receiver)
                    }
                    manager.pipReceiver = null
                    manager.onAction = null
                }
            }
            // Released after the PiP cleanup whenever the player was created.
            mVideoView.release()
            AppLog.d("PIP mOnRelease")
        }
    }

    /**
     * Back first leaves fullscreen; only otherwise the activity handles it.
     */
    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is checked, so holding back does not repeat. The
        // event is consumed when the player handles it, e.g. by leaving fullscreen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * AutoSize design size: 540 dp on tablets, 375 dp otherwise.
     */
    override fun getSizeInDp(): Float {
        return if (DeviceUtil.isTablet(this)) 540f else 375f
    }

    /**
     * In portrait, scaling uses width; in landscape, AutoSize uses height, so the layout does not
     * blow up sideways.
     */
    override fun isBaseOnWidth(): Boolean = resources.configuration
        .orientation == Configuration.ORIENTATION_PORTRAIT

    fun showLoading(title: String) {
        // The toolbar and content are hidden while loading, but only in the cases setBarsVisible
        // allows.
        setBarsVisible(false)
        loadingView.setTitle(title)
        loadingView.startLoading()
    }

    fun setBarsVisible(visible: Boolean) {
        // The bars change only when the player exists and is inline; on API 26+ they are also left
        // alone in PiP. Before API 26, the PiP check is treated as passed.
        if (::mVideoView.isInitialized && !mVideoView.isFullScreen) {
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    !isInPictureInPictureMode
                } else {
                    true
                }
            if (flag) {
                binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
                binding.lytContent.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    fun showFailLayout() {
        // Content is hidden on every call; the fail layout is set only if it is not already
        // visible.
        binding.lytContent.visibility = View.GONE
        if (binding.lytFail.visibility == View.VISIBLE) return
        binding.lytFail.visibility = View.VISIBLE
    }

    fun hideFailLayout() {
        // The visibility is written only when it actually changes.
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        AppLog.d("PIP - changed: $isInPictureInPictureMode")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the PIP manager if it does not exist yet
            val pm = pipManager
            // The toolbar is hidden while in PiP and shown again when PiP ends.
            binding.toolbar.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE

            if (!isInPictureInPictureMode) {
                // Leaving PiP restores the inline 211 dp player height, converted to pixels (211 ×
                // 3.0 density = 633 px).
                if (!fullScreenEnabled && !mVideoView.isFullScreen) {
                    binding.lytPlayer.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 211f, resources.displayMetrics
                        ).toInt()
                    )
                }
                vodController.show()
                mVideoView.requestLayout()
                return
            }
            // Entering PiP hides the controls and lets the player fill its parent, so the small
            // window shows only video.
            vodController.hide()
            if (!fullScreenEnabled && !mVideoView.isFullScreen) {
                binding.lytPlayer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    // ---------- listener ----------

    private fun initListener() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            btnDownload.onClick(1000L, PlayerCallback(this@VodPlayerActivity, 7))
            btnEpisode.onClick(1000L, PlayerCallback(this@VodPlayerActivity, 8))
            btnShare.onClick(1000L, PlayerCallback(this@VodPlayerActivity, 9))
            lytContent.onClick(1000L, PlayerCallback(this@VodPlayerActivity, 10))
            btnEvaluate.onClick(1000L, PlayerCallback(this@VodPlayerActivity, 11))
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            // 5 dp of spacing, converted to pixels and truncated for the item decoration.
            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
            )
            val itemDecoration = SpaceItemDecoration(spacing.toInt())
            rvEpisode.addItemDecoration(itemDecoration)
            rvEpisode.adapter = episodeAdapter
            // Without an item animator, rebinding rows does not play change animations.
            rvEpisode.itemAnimator = null
        }
    }

    private fun initObserver() {
        // Every observer is tied to this activity's lifecycle and stops delivering once it is
        // destroyed.
        viewModel.requestError.observe(this, Observer(PlayerCallback(this, 12)))
        viewModel.episodeData.observe(this, Observer(PlayerCallback(this, 0)))
        viewModel.episodeChanged.observe(this, Observer(PlayerCallback(this, 1)))
        viewModel.detailError.observe(this, Observer(PlayerCallback(this, 2)))
        viewModel.errorMessage.observe(this, Observer(PlayerCallback(this, 3)))
        viewModel.parseError.observe(this, Observer(PlayerCallback(this, 4)))
        viewModel.playEvent.observe(this, Observer(PlayerCallback(this, 5)))
    }

    private fun initVideoView() {
        // Must be assigned first; the isInitialized checks elsewhere depend on this assignment.
        mVideoView = binding.videoView

        vodController.setInductionWidth(true)
        vodController.setVisibilityListener(PlayerListener(this))

        vodController.addControlComponent(loadingView)
        val prepare = prepareView
        prepare.setOnClickListener(PrepareClickListener(prepare, 1))
        vodController.addControlComponent(prepareView)
        vodController.addControlComponent(completeView)
        // The player was just assigned and is inline, so outside PiP this hides the toolbar and
        // content until loading ends.
        showLoading("")
        val errorView = XuVodErrorView(this)
        errorView.setSite(PlayerInitializer(this, 8))
        vodController.addControlComponent(errorView)
        vodController.addControlComponent(titleView)
        titleView.setSettingOnClickListener(PlayerClickListener(this, 2))
        titleView.setMenuOnClickListener(PlayerClickListener(this, 4))
        // Casts the episode playing now, titled with the video and episode names.
        titleView.setCastOnClickListener {
            // A missing detail gives an empty name, and trim removes the leftover space, so the
            // title is just the episode name.
            val title = "${viewModel.detail?.name.orEmpty()} ${viewModel.episodeName}".trim()
            ClickActionLambda(CastAction(this, viewModel.playUrl.value.orEmpty(), title), 9)(it)
        }

        // This control layer never shows its center area, not even on pause.
        val floatView = XuVodControlView(this).apply {
            setShowCenter(false)
            centerLayout.visibility = View.GONE
        }
        with(floatView) {
            showCenterOnPause = false
            setOnControlListener(VodControlCallback(this@VodPlayerActivity, 6))
            autoHideFlag = true
            findViewById<View>(R.id.fullscreen)!!.setOnClickListener(
                ControlClickListener(
                    this,
                    4
                )
            )
        }
        // The speed observer is registered before the index reset, so it receives the value set by
        // setSpeedIndex(0).
        PlayerSettings.speed.observe(this, Observer(ControlViewCallback(this, floatView, 16)))
        PlayerSettings.setSpeedIndex(0)
        PlayerSettings.screenScale.observe(this, Observer(PlayerCallback(this, 14)))

        vodController.addControlComponent(floatView)
        vodController.addControlComponent(GestureView(this))
        vodController.setCanChangePosition(true)
        vodController.setEnableInNormal(true)
        vodController.addControlComponent(tipView)
        mVideoView.setVideoController(vodController)
        mVideoView.addOnStateChangeListener(playerStateListener)
        // Media is loaded through the factory from CacheDataSources rather than the player's
        // default source.
        mVideoView.setDataSourceFactory(CacheDataSources.create(this))
        mVideoView.setLooping(false)

        val monitor = ActivityMonitor(this)
        lifecycle.addObserver(monitor)
        MonitorState.state.observe(this, Observer(PlayerCallback(this, 15)))

        // Volume settings are seeded from the music stream, which is the stream the player uses
        // for audio.
        PlayerSettings.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        PlayerSettings.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        PlayerSettings.volume.observe(this, Observer(PlayerCallback(this, 16)))
        // The window's current brightness is used as the starting value; -1 means no override, per
        // WindowManager.LayoutParams.
        PlayerSettings.setBrightness(window.attributes.screenBrightness)
        PlayerSettings.brightness.observe(this, Observer(PlayerCallback(this, 17)))
        PlayerSettings.setRatio(1f)
        PlayerSettings.ratio.observe(this, Observer(PlayerCallback(this, 18)))
    }

    // ---------- other ----------
    private fun initPipManager() {
        // PiP controls are shown and the media receiver is registered only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.btnPip.visibility = View.VISIBLE
            binding.btnPip.onClick(1000L, PlayerCallback(this, 20))
            titleView.setPipOnClickListener(PlayerClickListener(this, 3))
            pipManager.registerMediaReceiver()
            pipManager.onAction = PipCallback(this, 1)
        }
    }

    fun enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without the permission, a toast is shown, the permission is requested, and entry
            // stops here; the user must press again after granting.
            if (!PermissionUtil.isGranted(this, permissionList)) {
                ContextUtils.toast(this, "请开启画中画权限")
                PermissionRequest(this).run {
                    permissions(permissionList)
                    request(PlayerListener(this@VodPlayerActivity))
                }
                return
            }
            // A paused player is resumed first, so the PiP window shows moving video.
            if (!mVideoView.isPlaying) {
                mVideoView.resume()
            }

            pipManager.enterPip(fullScreenEnabled)
            // The flag is set after the request, so onPause, which may follow, keeps playing.
            isInPipMode = true
            return
        }
        // Below API 26 only a toast is shown and nothing else changes.
        ContextUtils.toast(this, "手机版本过低，不支持小窗功能")
    }

    fun switchEpisode(item: VodEpisodeItem) {
        // This must run before finishAt so the position is saved under the old episodeId.
        saveWatchTime()
        val viewModel = this.viewModel
        AppLog.d("local change episode ${item.index}")

        viewModel.finishAt(item)
        viewModel.episodeChanged.value = Any()
        // The URL is taken from the episode whose index equals currentIndex as it stands after
        // finishAt.
        val m3u8Url = viewModel.episodes().firstOrNull {
            it.index == viewModel.currentIndex
        }?.m3u8Url

        // An empty or missing URL sets errorMessage to "url" instead of posting it.
        if (!m3u8Url.isNullOrEmpty()) {
            viewModel.playUrl.postValue(m3u8Url)
        } else {
            viewModel.errorMessage.value = "url"
        }
        // Cleared whether or not a URL was found.
        viewModel.isChangingEpisode = false
    }

    companion object {
        /**
         * JvmField exposes it as a plain static field of the activity class.
         */
        @JvmField
        var defaultZero = 0
    }
}
