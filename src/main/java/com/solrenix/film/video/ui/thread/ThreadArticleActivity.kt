package com.solrenix.film.video.ui.thread

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import coil.imageLoader
import coil.request.ImageRequest
import com.api.ServiceLocator
import com.api.VodApi
import com.binders.FeedImages
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.dalrolor.ClickActionLambda
import com.databinding.ActivityThreadArticleBinding
import com.network.Requests
import com.preview.PhotoPreviewer
import com.router.RouterExt
import com.solrenix.film.state.StateLayoutInitializer
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.ui.dispatch.CallbackDispatcher
import com.zalvilix.DispatchRunnable
import kotlin.reflect.KProperty

/** A thread's article: its title, text, pictures and videos (urls), and its comments. */
data class ThreadArticle(
    val title: String = "",
    val content: String = "",
    val images: List<String> = emptyList(),
    val comments: List<ThreadComment> = emptyList(),
    val videos: List<String> = emptyList(),
)

/** A comment on a thread's article: who wrote it, what, and the replies under it. */
data class ThreadComment(val nickname: String = "", val content: String = "", val replies: List<ThreadCommentReply> = emptyList())

/**
 * A thread's article (the "id" extra), loaded from the server, in a scrolling column above its
 * comments (each a [CommentItemView] with its replies), with a back-to-top button that shows once
 * the page has scrolled. A tap on a picture previews it full screen. A failed load shows the error
 * view, whose retry button loads it again.
 */
class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_article) {
    val scrollView: NestedScrollView by lazy { requireViewById<NestedScrollView>(R.id.scroll_view) }

    val topButton: View by lazy { requireViewById<View>(R.id.btn_top) }

    val articleState: StateHelper by lazy { StateHelper(requireViewById(R.id.lyt_state)) }

    /** Height of the room kept below the article, which a posted MultiTaskRunner gives the spacer. */
    @JvmField
    var spacerHeight = 0

    override fun initView() {
        val config = articleState.config()
        config.retryListener = ClickActionListener(this, 23)
        config.error = StateLayoutInitializer(config, 2)
        config.loading = StateLayoutInitializer(config, 3)
        // The button scrolls the page back to its top and hides.
        val binding = ActivityThreadArticleBinding.bind(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        topButton.setOnClickListener { ClickActionLambda(binding, 19).invoke(it) }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            topButton.visibility = if (y > 0) View.VISIBLE else View.GONE
        })
    }

    override fun loadData(isRefresh: Boolean) {
        articleState.showLoading()
        loadArticle(isRefresh)
    }

    /** Requests the article; its title, text, pictures and comments replace what the column shows. */
    fun loadArticle(refresh: Boolean) {
        val request = Requests.request(
            ServiceLocator.get(VodApi::class.java).article(intent.getStringExtra("id").orEmpty()), this
        ) { result ->
            val article = result.data
            if (!result.isSuccess || article == null) {
                articleState.showError()
                return@request
            }
            val content = requireViewById<LinearLayout>(R.id.content)
            content.removeAllViews()
            content.addView(TextView(this).apply {
                textSize = 20f
                text = article.title
            })
            content.addView(TextView(this).apply { text = article.content })
            val pictureHeight = (200 * resources.displayMetrics.density).toInt()
            for (image in article.images) {
                val picture = ImageView(this)
                FeedImages.load(picture, image)
                picture.setOnClickListener { preview(image) }
                content.addView(picture, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pictureHeight))
            }
            // Each video opens the thread's videos at its page.
            article.videos.forEachIndexed { page, _ ->
                val video = TextView(this).apply { text = getString(R.string.thread_video, page + 1) }
                RouterExt.bindRoute(video, "vod/thread_video?id=${intent.getStringExtra("id").orEmpty()}&page=$page")
                content.addView(video)
            }
            for (comment in article.comments) {
                content.addView(CommentItemView(this).apply { setComment(comment.nickname, comment.content, comment.replies) })
            }
            articleState.showContent()
        }
        request.callback = { _: Any? -> articleState.showError() }
    }

    /**
     * Previews the picture at [url] full screen; the image loader hands it over when it arrives
     * ([CallbackDispatcher.onDrawable]), and a tap on it closes the preview.
     */
    fun preview(url: String) {
        val previewer = PhotoPreviewer(this)
        previewer.dismissOnClick = true
        previewer.imageView.setOnClickListener(ClickActionListener(previewer, 28))
        previewer.show()
        // Once laid out, the loading view shows while the picture is still coming and the picture
        // grows to full screen.
        previewer.contentView.post(DispatchRunnable(previewer.page, 22))
        previewer.contentView.post(DispatchRunnable(previewer, 23))
        imageLoader.enqueue(ImageRequest.Builder(this).data(url).target { CallbackDispatcher(previewer, 0).onDrawable(it) }.build())
    }

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(ThreadArticleActivity::scrollView, ThreadArticleActivity::topButton, ThreadArticleActivity::articleState)
    }
}
