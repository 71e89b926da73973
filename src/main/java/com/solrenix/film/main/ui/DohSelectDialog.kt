package com.solrenix.film.main.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.data.Doh
import com.itembinding.ItemDomainDohBinding
import com.sheet.SheetDialog
import com.solrenix.film.main.R
import com.zalrorix.DohManager

/** Lists the DNS-over-HTTPS servers (rows item_domain_doh); a tap hands the chosen one to [onSelect]. */
class DohSelectDialog(activity: Activity, private val onSelect: (Doh) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_doh_title)) {

    override fun show() {
        val dohs = DohManager.list()
        val current = DohManager.current()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = dohs.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = DataBindingUtil.inflate<ItemDomainDohBinding>(LayoutInflater.from(parent.context), R.layout.item_domain_doh, parent, false)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val doh = dohs[position]
                DataBindingUtil.getBinding<ItemDomainDohBinding>(holder.itemView)!!.apply {
                    setDoh(doh, doh.id == current?.id)
                    executePendingBindings()
                }
                holder.itemView.setOnClickListener {
                    dismiss()
                    onSelect(doh)
                }
            }
        }
        recyclerView.visibility = android.view.View.VISIBLE
        super.show()
    }
}
