package com.solrenix.film.video.ui.live

import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.LinearLayout
import com.c.ui.arch.XuArchActivity
import com.host.PlayerHost
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.player.XuExoVideoView
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The cinema: plays the live stream of the "url" extra at the top of its page, with DKPlayer's live
 * controls; their full-screen button is handled here.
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
        videoView.setUrl(intent.getStringExtra("url").orEmpty())
        videoView.start()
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
