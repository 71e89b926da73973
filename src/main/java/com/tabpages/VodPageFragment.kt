package com.tabpages

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.ServiceLocator
import com.core.ItemTypeRegistry
import com.meldeto.MultiTypeAdapter
import com.network.Requests
import com.solrenix.film.video.R

/**
 * A tab or channel page: lists the videos of the page of type [kind] that the argument named
 * [argument] picks (none: the kind's only page). The state line shows loading, empty or failed;
 * a tap on it loads again.
 */
abstract class VodPageFragment(private val kind: String, private val argument: String?) :
    Fragment(R.layout.fragment_vod_page) {
    private val adapter = MultiTypeAdapter(ItemTypeRegistry.createTypes())
    private lateinit var stateText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        stateText = view.findViewById(R.id.txt_state)!!
        stateText.setOnClickListener { load() }
        load()
    }

    private fun load() {
        stateText.visibility = View.VISIBLE
        stateText.setText(R.string.page_loading)
        val id = argument?.let { requireArguments().getString(it) }.orEmpty()
        val call = ServiceLocator.get(VodPageService::class.java).page(kind, id)
        val launcher = Requests.request(call, viewLifecycleOwner) { items ->
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) stateText.setText(R.string.page_empty) else stateText.visibility = View.GONE
        }
        launcher.callback = { _: Throwable -> stateText.setText(R.string.page_load_failed) }
    }
}
