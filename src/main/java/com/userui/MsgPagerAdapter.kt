package com.userui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen, one fragment per tab in [fragments]' order; [kind] tells its
 * callers apart (the message centre).
 */
class MsgPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>, val kind: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
