/*
 * Builds the app's bottom sheet from dialog_sheet. Init sets the layout, looks up the title,
 * order, message, list and close views, sets the title, hides it when empty, and makes the close
 * button dismiss the sheet. Callers then fill the sheet with showMessage, with showEntries for
 * plain text rows through a TextItemAdapter, or with showRows for data-bound rows of their own
 * layout. The message and the list are made visible only when filled.
 */
package com.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dialog.BottomSlideDialog
import com.list.TextItemAdapter
import com.ncatC200000V251228.T210121.R

/**
 * The app's bottom sheet (layout dialog_sheet): a title, then a message or a list of entries,
 * and a close row at the bottom.
 */
open class SheetDialog(context: Context, title: CharSequence) : BottomSlideDialog(context, 0) {
    val titleView: TextView
    val orderButton: TextView
    val messageView: TextView
    val recyclerView: RecyclerView
    val closeButton: TextView

    init {
        setContentView(R.layout.dialog_sheet)
        titleView = requireView(R.id.tv_title) as TextView
        orderButton = requireView(R.id.btn_order) as TextView
        messageView = requireView(R.id.tv_message) as TextView
        recyclerView = requireView(R.id.recycler_view) as RecyclerView
        closeButton = requireView(R.id.btn_close) as TextView
        titleView.text = title
        // GONE rather than INVISIBLE, so an empty title, like the one ActionSheet passes, takes no
        // space.
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        closeButton.setOnClickListener { dismiss() }
    }

    fun showMessage(text: CharSequence) {
        messageView.text = text
        messageView.visibility = View.VISIBLE
    }

    /** Lists [items] with [label] as their text; a tap hands the item to [onPick]. */
    fun showEntries(items: List<*>, label: (Any?) -> CharSequence, onPick: (Any?) -> Unit): TextItemAdapter {
        val adapter = TextItemAdapter(label, onPick)
        adapter.items.addAll(items)
        // Each call sets a new layout manager and adapter, replacing any list shown before.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
        return adapter
    }

    /** Lists [items] in rows of [layout], each bound by [bind]; a tap closes the sheet and hands the item to [onPick]. */
    fun <B : ViewDataBinding, T> showRows(items: List<T>, layout: Int, bind: B.(T) -> Unit, onPick: (T) -> Unit) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // attachToRoot is false because the RecyclerView adds the row itself, and the
                // parent only supplies layout params.
                val row = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layout, parent, false)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // getBinding finds the binding that inflate attached to the row's root.
                // executePendingBindings applies bind's changes at once, so a recycled row doesn't
                // briefly show its old item.
                DataBindingUtil.getBinding<B>(holder.itemView)!!.apply {
                    bind(item)
                    executePendingBindings()
                }
                holder.itemView.setOnClickListener {
                    dismiss()
                    onPick(item)
                }
            }
        }
        recyclerView.visibility = View.VISIBLE
    }
}
