/*
 * Plays a vertical pager of short videos with a single shared player that moves between pages. The
 * feed request fills the videos, refreshes the adapter and posts play for the current page. Each
 * page selection also posts play, so the move runs after the pager has laid out that page's
 * holder. play releases the player, takes it off its old page, makes the new page's TikTokView the
 * controller's only component and puts the player beneath that page's other views. A state
 * listener logs how long each current video took to become prepared.
 */
package com.solrenix.film.video.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.api.ApiServices
import com.api.ShortVideo
import com.api.ShortVideoApi
import com.c.data.VideoLoadLog
import com.network.Requests
import com.router.RouterExt
import com.solrenix.film.callback.DispatchCallback
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.TikTokView
import com.solrenix.film.video.widget.player.XuExoVideoView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The "video" tab: the short-video feed (vod/short_feed) as a vertical pager. One video view moves
 * into the selected page and plays its video, with the page's [TikTokView] as control component.
 */
class ShortVideoFragment : Fragment(R.layout.fragment_short_video) {
    /**
     * Read by the adapter, by play and by the state listener through pager.currentItem.
     */
    private val videos = ArrayList<ShortVideo>()
    private lateinit var pager: ViewPager2
    lateinit var videoView: XuExoVideoView
    private lateinit var controller: BaseVideoController
    /** When the playing video was set (epoch ms). */
    private var playStart = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pager = view.findViewById<ViewPager2>(R.id.short_pager)!!
        videoView = XuExoVideoView(requireContext())
        videoView.setLooping(true)
        controller = object : BaseVideoController(requireContext()) {
            // Layout id 0: the visible controls come from the TikTokView that play adds for each
            // page.
            override fun getLayoutId() = 0
        }
        videoView.setVideoController(controller)
        // How long each video took to load since it was set.
        videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // getOrNull returns null while the list is empty or shorter than currentItem, so
                // no log is sent then.
                val video = videos.getOrNull(pager.currentItem)
                if (playState == VideoView.STATE_PREPARED && video != null) {
                    // Elapsed time since play set the url: set at 1000 ms, prepared at 1450 ms, so
                    // 450 is logged.
                    DispatchCallback(28).invoke(VideoLoadLog(video.vodId, video.url, System.currentTimeMillis() - playStart))
                }
            }
        })
        pager.adapter = Adapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so the selected page's holder exists when play looks it up.
                pager.post { play(position) }
            }
        })
        Requests.request(ApiServices.get(ShortVideoApi::class.java).feed(), this) { result ->
            videos.clear()
            // Null data becomes an empty list; the clear above keeps a repeated result from
            // doubling entries.
            videos.addAll(result.data.orEmpty())
            pager.adapter?.notifyDataSetChanged()
            pager.post { play(pager.currentItem) }
        }
    }

    /** Moves the video view into page [position] and plays its video. */
    private fun play(position: Int) {
        // Posted runnables can run after the view is gone.
        if (view == null) return
        // The pager's first child is its RecyclerView; a page not yet laid out gives no holder,
        // and nothing happens.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as? Holder ?: return
        // Stops the previous video before the player moves.
        videoView.release()
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        // Leaves only the new page's TikTokView to receive the player's callbacks.
        controller.removeAllControlComponent()
        controller.addControlComponent(holder.tiktok, true)
        // Index 0 puts the player under the page's title and controls.
        holder.container.addView(videoView, 0)
        videoView.setUrl(videos[position].url)
        // Taken after setUrl and before start, the point the load time is measured from.
        playStart = System.currentTimeMillis()
        videoView.start()
    }

    override fun onResume() {
        super.onResume()
        // Guards the lateinit player in case the view was never created.
        if (::videoView.isInitialized) videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        if (::videoView.isInitialized) videoView.pause()
    }

    override fun onDestroyView() {
        videoView.release()
        super.onDestroyView()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view.findViewById<FrameLayout>(R.id.short_container)!!
        val tiktok: TikTokView = view.findViewById<TikTokView>(R.id.short_tiktok)!!
        val title: TextView = view.findViewById<TextView>(R.id.short_title)!!

        init {
            // The report entry opens the video report screen.
            RouterExt.bindRoute(view.findViewById<TextView>(R.id.short_report)!!, "video/report")
        }
    }

    inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_short_video, parent, false))

        /**
         * Only the title is bound; the player joins a page in play.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = videos[position].title
        }

        override fun getItemCount() = videos.size
    }
}
