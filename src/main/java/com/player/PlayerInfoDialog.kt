package com.player

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/** Shows the playing video's details ([info]) in a bottom sheet. */
class PlayerInfoDialog(context: Context, info: CharSequence) :
    SheetDialog(context, context.getString(R.string.player_info_title)) {
    init {
        closeButton.setOnClickListener { ClickActionLambda(this, 14).invoke(it) }
        showMessage(info)
    }
}
