package com.solrenix.film.video.ui.thread

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

/**
 * A thread's videos, one a page; scrollToPage moves to a page (com.zalvilix.DispatchRunnable tag
 * 14 goes back to the first).
 */
class ThreadVideoActivity : AppCompatActivity() {
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this)
        setContentView(pager)
    }

    fun scrollToPage(page: Int) {
        pager.currentItem = page
    }
}
