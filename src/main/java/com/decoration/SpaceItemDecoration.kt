/*
 * Leaves a fixed gap after each list item except the last: on the right in a horizontal
 * LinearLayoutManager, at the bottom otherwise.
 */
package com.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels after every item of a list but the last. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1 and no item gets a gap; with 5 items, last is 4 and
        // positions 0 to 3 do.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation == RecyclerView.HORIZONTAL
        if (position in 0 until last) {
            if (horizontal) outRect.right = space else outRect.bottom = space
        }
    }
}
