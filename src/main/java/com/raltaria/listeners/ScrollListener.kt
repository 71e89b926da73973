/*
 * Reacts to RecyclerView scrolling for many different screens, with the constructor's kind
 * choosing how target is cast and which of its views are updated. On each scroll step, kind 0
 * works out whether a ScrollbarController needs vertical and horizontal scrollbars and where their
 * thumbs sit. Kinds 1 to 20 show a back-to-top button, and for some kinds a bar, once the first
 * visible item is no longer position 0. When scrolling stops, kind 11 resets the staggered grid's
 * span lookup and lays out again, and kind 21 selects an item of an ItemSelector. Each branch
 * casts target with as, so a kind paired with the wrong target throws ClassCastException, and a
 * kind with no branch does nothing.
 */
package com.raltaria.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManagerAccess
import com.databinding.ListPageBinding
import com.pages.VideoCatalogPage
import com.pages.FeedPage as VideoFeedPage
import com.pages.GridPage as VideoGridPage
import com.pages.VideoListPage
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.sections.SectionDetailPage
import com.lists.SectionListPage
import com.selection.ItemSelector
import com.staggered.StaggeredPage
import com.dalmero.SettingsPresenter
import com.dalmero.VodSubHomeFragment
import com.dalmero.VodSubTopicFragment
import kotlin.math.min

/**
 * target is held as Any and kind is fixed at construction, and both are read on every callback, so
 * one instance serves a single screen through its one matching branch.
 */
class ScrollListener(val target: Any, val kind: Int) : BaseScrollListener() {

    /**
     * dx and dy are never read; every branch recomputes its result from the current layout, so the
     * outcome does not depend on scroll direction or step size.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                // Decide which scrollbars are needed and place their thumbs
                val offsetX: Int = recyclerView.computeHorizontalScrollOffset()
                val offsetY: Int = recyclerView.computeVerticalScrollOffset()
                val vt: ScrollbarController = target as ScrollbarController
                // ysc is the total scrollable content height, which is compared with the visible
                // height to decide whether there is anything to scroll.
                val ysc: Int = vt.recyclerView.computeVerticalScrollRange()
                // Needs content taller than the view and a view at least minimumScrollRange tall;
                // with height 1000, range 4000 and minimum 48 this is true, while range 1000 gives
                // false because nothing is hidden.
                vt.needVerticalScrollbar =
                    ysc - vt.recyclerViewHeight > 0 && vt.recyclerViewHeight >= vt.minimumScrollRange
                val xsc = vt.recyclerView.computeHorizontalScrollRange()
                // Same test along the width: content wider than the view and a view at least
                // minimumScrollRange wide.
                vt.needHorizontalScrollbar =
                    xsc - vt.recyclerViewWidth > 0 && vt.recyclerViewWidth >= vt.minimumScrollRange
                if (!vt.needVerticalScrollbar && !vt.needHorizontalScrollbar) {
                    // updateState(0) is skipped when the state is already 0, so a stream of scroll
                    // events does not call it again and again.
                    if (vt.state != 0) {
                        vt.updateState(0)
                    }
                } else {
                    if (vt.needVerticalScrollbar) {
                        // Scales the centre of the visible window onto the track; with offsetY
                        // 1500, height 1000 and ysc 4000, (1500 + 500) * 1000 / 4000 gives a
                        // centre at 500. The flag above requires ysc to be larger than the height,
                        // which keeps the divisor positive.
                        vt.verticalThumbCenterY =
                            ((offsetY + vt.recyclerViewHeight.toFloat() / 2) * vt.recyclerViewHeight.toFloat() / ysc.toFloat())
                                .toInt()
                        // Thumb length is the visible fraction of the content, in integer
                        // arithmetic: 1000 * 1000 / 4000 = 250, and min caps it at the full view
                        // height.
                        vt.verticalThumbHeight =
                            min(vt.recyclerViewHeight, vt.recyclerViewHeight * vt.recyclerViewHeight / ysc)
                    }
                    if (vt.needHorizontalScrollbar) {
                        // Same scaling as the vertical thumb, along the width with offsetX and
                        // xsc.
                        vt.horizontalThumbCenterX =
                            ((offsetX + vt.recyclerViewWidth.toFloat() / 2) * vt.recyclerViewWidth.toFloat() / xsc.toFloat())
                                .toInt()
                        vt.horizontalThumbWidth =
                            min(vt.recyclerViewWidth, vt.recyclerViewWidth * vt.recyclerViewWidth / xsc)
                    }
                    // Only states 0 and 1 are switched to 1; any other state value is left alone,
                    // so scrolling does not override it.
                    if (vt.state == 0 || vt.state == 1) {
                        vt.updateState(1)
                    }
                }
            }

            1 -> {
                val vt = target as SettingsPresenter
                // topButton is reached through .value here, unlike the other branches, which use
                // their button field directly.
                vt.topButton.value.let {
                    val i = vt.recyclerView.layoutManager as LinearLayoutManager
                    // The button shows whenever the first visible position is not 0; with no
                    // children the call returns RecyclerView.NO_POSITION (-1), which also counts
                    // as not at the top.
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            2 -> {
                var vt = target as VodSubHomeFragment
                vt.topButton.let {
                    // The cast throws if the fragment's list uses a layout manager that is not a
                    // LinearLayoutManager or a subclass of it.
                    val i = vt.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            3 -> {
                var vt = target as ListPageBinding
                vt.btnTop.let {
                    // Same top check, read through the binding's recyclerView and btnTop.
                    val i = vt.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }

            }

            4 -> {
                var vt = target as VodSubTopicFragment
                vt.topButton.let {
                    val i = vt.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            5 -> {
                var vt = target as VideoListPage
                vt.binding.btnTop.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            6 -> {
                var vt = target as VideoGridPage
                vt.binding.btnTop.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            7 -> {
                var vt = target as VideoFeedPage
                // let runs on the page itself, so it and vt are the same object, and the button is
                // reached through binding.
                vt.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.binding.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            8 -> {
                var vt = target as VideoCatalogPage
                vt.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.binding.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            9 -> {
                var vt = target as SectionListPage
                vt.binding.btnTop.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            10 -> {
                var vt = target as SectionDetailPage
                vt.binding.btnTop.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            11 -> {
                // A staggered grid has no single first visible position, so each span is checked
                // separately before deciding.
                var vt = target as StaggeredPage
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as StaggeredGridLayoutManager
                    // First visible position of every span; the button shows unless the smallest is 0
                    val ints = IntArray(i.spanCount)
                    for (i1 in 0 until i.spanCount) {
                        // With reverseLayout the span's views are scanned from the last index down
                        // towards -1, otherwise from 0 up to views.size, so the scan always starts
                        // at the visual top.
                        ints[i1] = i.reverseLayout.let {
                            val views = StaggeredGridLayoutManagerAccess.spanViews(i, i1)
                            if (it) {
                                StaggeredGridLayoutManagerAccess.findOneVisibleChild(i, i1,
                                    views.size - 1,
                                    -1,
                                    true,
                                    false
                                )
                            } else {
                                StaggeredGridLayoutManagerAccess.findOneVisibleChild(i, i1,
                                    0,
                                    views.size,
                                    true,
                                    false
                                )
                            }
                        }
                    }
                    // For per-span results [3, 0] the smallest is 0 and the button hides, while
                    // [3, 5] gives 3 and it shows; an empty array (spanCount 0) yields null, which
                    // falls back to true.
                    val id = ints.minOrNull()?.let {
                        it != 0
                    } ?: true
                    vt.binding.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            12 -> {
                var vt = target as VodChannelActivity
                // Both topBar and btnTop follow the same top check, so they appear and disappear
                // together.
                vt.binding.recyclerView.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    vt.binding.topBar.visibility = if (id) View.VISIBLE else View.GONE
                    vt.binding.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            13 -> {
                var vt = target as VodListBlockActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            14 -> {
                var vt = target as VodListCategoryActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    // The title bar shows only when the list is scrolled off the top and titleText
                    // holds some text; an empty title keeps it hidden even far down the list.
                    vt.binding.titleBar.visibility =
                        if (id && vt.binding.titleText.text.isNotEmpty()) View.VISIBLE else View.GONE
                    vt.binding.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            15 -> {
                var vt = target as VodListGeneralActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    // Same top check as the other activities; only btnTop changes.
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            16 -> {
                var vt = target as VodNetflixActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            17 -> {
                var vt = target as VodSearchActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            18 -> {
                var vt = target as VodTimelineActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            19 -> {
                var vt = target as VodTopicActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }

            20 -> {
                var vt = target as VodTopicCateActivity
                vt.binding.let {
                    val i = vt.binding.recyclerView.layoutManager as LinearLayoutManager
                    val id = i.findFirstVisibleItemPosition() != 0
                    it.btnTop.visibility = if (id) View.VISIBLE else View.GONE
                }
            }
        }


    }


    /**
     * Only kinds 11 and 21 respond here; newState 0 is RecyclerView.SCROLL_STATE_IDLE, so both act
     * only once scrolling has fully stopped.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {

            11 -> {
                var vt = target as StaggeredPage
                if (newState == 0) {
                    // The value from bannerAdapter is cast to StaggeredGridLayoutManager, so the
                    // cast throws if it holds anything else.
                    vt.bannerAdapter.value.let {
                        // Span lookup data is cleared before requestLayout so that the next layout
                        // pass assigns spans again rather than reusing the cached assignment.
                        StaggeredGridLayoutManagerAccess.clearSpanLookup(it as StaggeredGridLayoutManager)
                        (it as StaggeredGridLayoutManager).requestLayout()
                    }
                }
            }

            21 -> {
                var vt = target as ItemSelector
                vt.let {
                    if (newState == 0) {
                        // Positions come from the RecyclerView passed to the callback, while the
                        // item count comes from vt.recyclerView.items.
                        val i = recyclerView.layoutManager as LinearLayoutManager
                        // Near the end of the list the last item is selected instead of the first visible one
                        if (i.findFirstVisibleItemPosition() >= vt.recyclerView.items.size - 2 && i.findLastCompletelyVisibleItemPosition() == vt.recyclerView.items.size - 1) {
                            // With 10 items, a first visible position of 8 or more and position 9
                            // fully shown, index 9 is selected; if the last item is only partly
                            // visible the else branch is taken.
                            ItemSelector.select(vt, vt.recyclerView.items.size - 1)
                        } else {
                            // Otherwise the first visible item is selected; on an empty list this
                            // passes RecyclerView.NO_POSITION (-1) to select.
                            ItemSelector.select(vt, i.findFirstVisibleItemPosition())
                        }

                    }
                }

            }
        }


    }
}
