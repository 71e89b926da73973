/*
 * Builds the shared pop-up from one layout: init inflates it and looks up the four text views
 * once, and subclasses then fill it through the setters. Each setter writes its text; the title
 * and button setters also make their view visible, and the button setters install the click
 * action, replacing any earlier one, so a button left unset keeps the layout's visibility.
 */
package com.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.app.dialog.BaseSlideDialog
import com.ncatC200000V251228.T210121.R

/**
 * The app's centred pop-up (layout dialog_popup): an optional title, a message and up to two
 * buttons. Parts that are not set stay hidden.
 */
open class PopupDialog(context: Context) : BaseSlideDialog(context, 0) {
    val titleView: TextView
    val messageView: TextView
    val negativeButton: TextView
    val positiveButton: TextView

    init {
        // The layout has to be set before the lookups, which would otherwise find no views.
        setContentView(R.layout.dialog_popup)
        titleView = requireView(R.id.tv_title) as TextView
        messageView = requireView(R.id.tv_message) as TextView
        negativeButton = requireView(R.id.btn_negative) as TextView
        positiveButton = requireView(R.id.btn_positive) as TextView
    }

    fun setTitleText(text: CharSequence) {
        titleView.text = text
        titleView.visibility = View.VISIBLE
    }

    fun setMessageText(text: CharSequence) {
        messageView.text = text
    }

    fun setNegative(text: CharSequence, action: (View) -> Unit) {
        negativeButton.text = text
        negativeButton.visibility = View.VISIBLE
        negativeButton.setOnClickListener(action)
    }

    fun setPositive(text: CharSequence, action: (View) -> Unit) {
        positiveButton.text = text
        positiveButton.visibility = View.VISIBLE
        positiveButton.setOnClickListener(action)
    }
}
