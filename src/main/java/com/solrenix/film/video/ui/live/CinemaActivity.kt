package com.solrenix.film.video.ui.live

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.c.data.CinemaLoadLog
import com.c.ui.arch.XuArchActivity
import com.dalrolor.ClickActionLambda
import com.databinding.ActivityCinemaBinding
import com.host.PlayerHost
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.torvelia.ActionCallback
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The cinema: plays the live stream of the "url" extra at the top of its page, with DKPlayer's live
 * controls; their full-screen button is handled here. Opening it reports the click on the link, and
 * the stream's load time once prepared. A back-to-top button shows once the page has scrolled.
 */
class CinemaActivity : XuArchActivity(R.layout.activity_cinema) {
    lateinit var videoView: XuExoVideoView

    override fun initView() {
        videoView = XuExoVideoView(this)
        val height = resources.displayMetrics.widthPixels * 9 / 16
        requireViewById<LinearLayout>(R.id.content)
            .addView(videoView, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        val controller = object : BaseVideoController(this) {
            override fun getLayoutId() = 0
        }
        val control = XuLiveControlView(this)
        control.controlListener = PlayerHost(this, controller)
        controller.addControlComponent(control, XuLiveErrorView(this), XuLiveTitleView(this))
        videoView.setVideoController(controller)
        val url = intent.getStringExtra("url").orEmpty()
        // The opened link is counted, and how long its stream took to load is
        // reported once it is prepared.
        ActionCallback(1).invoke(url)
        val start = System.currentTimeMillis()
        videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PREPARED) {
                    ActionCallback(0).invoke(CinemaLoadLog(intent.getStringExtra("vodId").orEmpty(), url, System.currentTimeMillis() - start))
                }
            }
        })
        videoView.setUrl(url)
        videoView.start()
        // The back-to-top button shows once the page has scrolled; it scrolls back and hides.
        val binding = ActivityCinemaBinding.bind(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val topButton = requireViewById<View>(R.id.btn_top)
        topButton.setOnClickListener { ClickActionLambda(binding, 11).invoke(it) }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            topButton.visibility = if (y > 0) View.VISIBLE else View.GONE
        })
    }

    /** The live controls' full-screen button: the player goes full screen in landscape, or back. */
    fun handleControlClick() {
        if (videoView.isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            videoView.stopFullScreen()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            videoView.startFullScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    companion object {
        const val classInit = 0
    }
}
