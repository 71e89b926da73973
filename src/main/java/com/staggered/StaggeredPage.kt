package com.staggered

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalrolor.ClickActionLambda
import com.databinding.ListPageBinding
import com.ncatC200000V251228.T210121.R
import com.raltaria.listeners.ScrollListener

/**
 * A list page (list_page) laid out in [SPAN_COUNT] staggered columns; its back-to-top button shows
 * once no column starts at the first row, which also lays the columns out
 * again when scrolling stops.
 */
class StaggeredPage : Fragment(R.layout.list_page) {
    lateinit var binding: ListPageBinding

    /** The staggered layout manager of the page's list, made anew with each view. */
    lateinit var bannerAdapter: Lazy<StaggeredGridLayoutManager>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListPageBinding.bind(view)
        bannerAdapter = lazyOf(StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL))
        binding.recyclerView.layoutManager = bannerAdapter.value
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 11))
        binding.btnTop.setOnClickListener { ClickActionLambda(binding, 7).invoke(it) }
    }

    companion object {
        const val SPAN_COUNT = 2
    }
}
