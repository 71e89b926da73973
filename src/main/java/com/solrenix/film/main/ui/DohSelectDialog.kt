package com.solrenix.film.main.ui

import android.app.Activity
import com.c.data.Doh
import com.sheet.SheetDialog
import com.solrenix.film.main.R
import com.zalrorix.DohManager

/** Lists the DNS-over-HTTPS servers; a tap hands the chosen one to [onSelect]. */
class DohSelectDialog(activity: Activity, private val onSelect: (Doh) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_doh_title)) {

    override fun show() {
        val current = DohManager.current()
        showEntries(DohManager.list(), { doh ->
            doh as Doh
            if (doh.id == current?.id) "✓ " + doh.name else doh.name
        }) { doh ->
            dismiss()
            onSelect(doh as Doh)
        }
        super.show()
    }
}
