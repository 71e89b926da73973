package com.solrenix.film.main.ui

import android.app.Activity
import com.c.data.Doh
import com.itembinding.ItemDomainDohBinding
import com.sheet.SheetDialog
import com.solrenix.film.main.R
import com.zalrorix.DohManager

/** Lists the DNS-over-HTTPS servers (rows item_domain_doh); a tap hands the chosen one to [onSelect]. */
class DohSelectDialog(activity: Activity, private val onSelect: (Doh) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_doh_title)) {

    override fun show() {
        val current = DohManager.current()
        showRows<ItemDomainDohBinding, Doh>(DohManager.list(), R.layout.item_domain_doh, { setDoh(it, it.id == current?.id) }, onSelect)
        super.show()
    }
}
