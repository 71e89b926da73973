package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrolor.ClickActionLambda
import com.databinding.ListPageBinding
import com.ncatC200000V251228.T210121.R
import com.raltaria.listeners.ScrollListener

/**
 * A list page (list_page) whose back-to-top button shows once the first row has scrolled away
 * (the scroll listener of [kind]) and scrolls the list back to its first row, expanding the app bar and
 * hiding itself.
 */
abstract class BackToTopPage(private val kind: Int) : Fragment(R.layout.list_page) {
    lateinit var binding: ListPageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListPageBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(ScrollListener(this, kind))
        binding.btnTop.setOnClickListener { ClickActionLambda(binding, 7).invoke(it) }
    }
}
