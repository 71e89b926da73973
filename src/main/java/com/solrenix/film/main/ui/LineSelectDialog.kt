package com.solrenix.film.main.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.data.LineItem
import com.common.LineStore
import com.itembinding.ItemDomainLineBinding
import com.sheet.SheetDialog
import com.solrenix.film.main.R

/** Lists the API lines (rows item_domain_line); a tap switches the requests to that line, then tells [onSelect]. */
class LineSelectDialog(activity: Activity, private val onSelect: (LineItem) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_line_title)) {

    override fun show() {
        val lines = LineStore.lines()
        val current = LineStore.currentLine()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = lines.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = DataBindingUtil.inflate<ItemDomainLineBinding>(LayoutInflater.from(parent.context), R.layout.item_domain_line, parent, false)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val line = lines[position]
                DataBindingUtil.getBinding<ItemDomainLineBinding>(holder.itemView)!!.apply {
                    setLine(line, line.id == current?.id)
                    executePendingBindings()
                }
                holder.itemView.setOnClickListener {
                    dismiss()
                    LineStore.select(line)
                    onSelect(line)
                }
            }
        }
        recyclerView.visibility = android.view.View.VISIBLE
        super.show()
    }
}
