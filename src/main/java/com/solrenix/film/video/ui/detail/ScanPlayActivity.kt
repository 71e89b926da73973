/*
 * Builds the scan player screen from its layout: initView shows the "url" extra as the toolbar
 * title and hands the same link to the video view, which starts playing at once; onDestroy
 * releases the player.
 */
package com.solrenix.film.video.ui.detail

import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.dalmero.ClickActionListener
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.player.XuExoVideoView

/** Plays the video link a scanned code gave (the "url" extra); the back arrow closes it. */
class ScanPlayActivity : XuArchActivity(R.layout.activity_scan_play) {
    val videoView: XuExoVideoView by lazy { requireViewById<XuExoVideoView>(R.id.video_view) }

    override fun initView() {
        val toolbar = requireViewById<CenteredTitleBar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra("url").orEmpty()
        toolbar.setNavigationOnClickListener(ClickActionListener(this, 21))
        // A missing extra becomes an empty string rather than null, so setUrl always receives a
        // string.
        videoView.setUrl(intent.getStringExtra("url").orEmpty())
        videoView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    companion object {
        const val classInit = 0
    }
}
