package com.solrenix.film.video.ui.thread

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.video.R
import kotlin.reflect.KProperty

/**
 * A thread's article (extras "title" and "content") in a scrolling column, with a back-to-top
 * button that shows once the page has scrolled.
 */
class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_article) {
    val scrollView: NestedScrollView by lazy { requireViewById<NestedScrollView>(R.id.scroll_view) }

    val topButton: View by lazy { requireViewById<View>(R.id.btn_top) }

    override fun initView() {
        val content = requireViewById<LinearLayout>(R.id.content)
        content.addView(TextView(this).apply {
            textSize = 20f
            text = intent.getStringExtra("title").orEmpty()
        })
        content.addView(TextView(this).apply { text = intent.getStringExtra("content").orEmpty() })
        topButton.setOnClickListener { scrollView.smoothScrollTo(0, 0) }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            topButton.visibility = if (y > 0) View.VISIBLE else View.GONE
        })
    }

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ThreadArticleActivity::scrollView, ThreadArticleActivity::topButton)
    }
}
