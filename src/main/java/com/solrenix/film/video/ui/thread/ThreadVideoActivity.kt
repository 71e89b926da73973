package com.solrenix.film.video.ui.thread

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.api.ServiceLocator
import com.api.VodApi
import com.network.Requests
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.solrenix.film.video.widget.player.XuExoVideoView

/**
 * A thread's videos (route "vod/thread_video?id=..&page=.."), one a page, from the page the "page"
 * extra names; scrollToPage moves to a page (a posted runnable goes back to the
 * first). One video view moves into the selected page and plays its video, with an
 * [XuVideoControlView] whose page counter shows the thread's text in a pop-up above it.
 */
class ThreadVideoActivity : AppCompatActivity() {
    private lateinit var pager: ViewPager2
    private val videos = ArrayList<String>()
    lateinit var videoView: XuExoVideoView
    lateinit var control: XuVideoControlView
    private lateinit var counter: TextView
    private lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.setBackgroundColor(Color.BLACK)
        setContentView(pager)
        videoView = XuExoVideoView(this)
        // The page counter, a space after the total time.
        counter = TextView(this).apply {
            setTextColor(Color.WHITE)
            setPadding(resources.getDimensionPixelSize(R.dimen.dkplayer_controller_icon_padding), 0, 0, 0)
        }
        text = TextView(this).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        }
        control = XuVideoControlView(this, counter, text)
        val bottom = control.findViewById<LinearLayout>(R.id.bottom_container)!!
        bottom.addView(counter, bottom.indexOfChild(control.findViewById(R.id.fullscreen)))
        // Its progress tick moves the control bar with the playback.
        val controller = VideoThreadController(this)
        controller.addControlComponent(control)
        videoView.setVideoController(controller)
        pager.adapter = Adapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pager.post { play(position) }
            }
        })
        Requests.request(ServiceLocator.get(VodApi::class.java).article(intent.getStringExtra("id").orEmpty()), this) { result ->
            val article = result.data ?: return@request
            text.text = article.title + "\n" + article.content
            videos.addAll(article.videos)
            pager.adapter!!.notifyDataSetChanged()
            scrollToPage(intent.getStringExtra("page")?.toIntOrNull() ?: 0)
        }
    }

    fun scrollToPage(page: Int) {
        pager.currentItem = page
    }

    /** Moves the video view into page [position] and plays its video. */
    private fun play(position: Int) {
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView as? FrameLayout ?: return
        if (videoView.parent === page) return
        videoView.release()
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        page.addView(videoView)
        counter.text = "${position + 1}/${videos.size}"
        videoView.setUrl(videos[position])
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = videos.size

        /** The selected page plays once it is on screen. */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder.adapterPosition == pager.currentItem) pager.post { play(pager.currentItem) }
        }
    }
}
