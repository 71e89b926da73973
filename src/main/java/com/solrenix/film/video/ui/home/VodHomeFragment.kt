package com.solrenix.film.video.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.c.data.Tab
import com.common.SwapStore
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solrenix.film.video.R
import com.soldario.ContextFoldOperation

/**
 * The "home" tab: the video channels of the swap state (vodTabs) as pages, each page made by
 * the channel factory from its tab's type.
 */
class VodHomeFragment : Fragment(R.layout.fragment_vod_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val channels: List<Tab> = SwapStore.readSwapState().vodTabs
        val pager = view.findViewById<ViewPager2>(R.id.pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = channels.size

            override fun createFragment(position: Int) =
                ContextFoldOperation(4).invoke(channels[position], position) as Fragment
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.channel_tabs)!!, pager) { tab, position ->
            tab.text = channels[position].text
        }.attach()
    }
}
