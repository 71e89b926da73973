package com.solrenix.film.video.ui.discover

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.arch.XuArchActivity
import com.ncatC200000V251228.T210121.R
import com.raltaria.listeners.ScrollListener

/** The views of a list screen (list_page): its list, the bar over it with its title, and the back-to-top button. */
class ListScreenBinding(root: View) {
    val recyclerView: RecyclerView = root.requireViewById(R.id.recycler_view)
    val btnTop: View = root.requireViewById(R.id.btn_top)
    val topBar: View = root.requireViewById(R.id.app_bar_layout)
    val titleBar: View get() = topBar
    val titleText: TextView = root.requireViewById(R.id.tv_title)
}

/**
 * A list screen whose back-to-top button shows once the first row has scrolled away (ScrollListener
 * [kind]) and scrolls the list back to its first row.
 */
abstract class BackToTopActivity(private val kind: Int) : XuArchActivity(R.layout.list_page) {
    val binding by lazy { ListScreenBinding(requireViewById(android.R.id.content)) }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnScrollListener(ScrollListener(this, kind))
        binding.btnTop.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
    }
}
