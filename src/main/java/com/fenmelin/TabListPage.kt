package com.fenmelin

import androidx.core.os.bundleOf
import com.tabpages.VodPageFragment

/** One page of a tabbed screen: the videos of page "tab" with id "<screen>:<tab index>". */
class TabListPage : VodPageFragment("tab", ARG) {
    companion object {
        private const val ARG = "tab"

        fun of(screen: String, position: Int) = TabListPage().apply {
            arguments = bundleOf(ARG to "$screen:$position")
        }
    }
}
