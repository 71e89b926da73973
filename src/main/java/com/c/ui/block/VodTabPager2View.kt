package com.c.ui.block

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.c.data.VodTabPageData
import com.core.ItemTypeRegistry
import com.fenmelin.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.meldeto.MultiTypeAdapter
import com.tabconfig.TabConfigurator

/**
 * A home block with filter tabs: the small tab labels over a pager with one video list per
 * [VodTabPageData] of [pageData].
 */
class VodTabPager2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The shown pages, in tab order. */
    @JvmField
    val pageData: MutableList<VodTabPageData> = ArrayList()

    private val tabs = TabLayout(context)
    private val pager = ViewPager2(context)

    init {
        orientation = VERTICAL
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Shows [data]: the first call builds the pager and its tabs; later ones refresh both. */
    fun setData(data: List<VodTabPageData>) {
        pageData.clear()
        pageData.addAll(data)
        val adapter = pager.adapter
        if (adapter == null) {
            pager.adapter = PageAdapter()
            TabLayoutMediator(tabs, pager, TabConfigurator(this, context, 10)).attach()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /** Each page is a list of its videos, drawn by the home item types. */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pageData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            list.adapter = MultiTypeAdapter(ItemTypeRegistry.createTypes())
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val adapter = (holder.itemView as RecyclerView).adapter as MultiTypeAdapter
            adapter.items.clear()
            adapter.items.addAll(pageData[position].items)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val marker = 0
    }
}
