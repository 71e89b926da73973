package com.popups

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalmero.ClickActionListener

/** A pop-up showing [content]; a tap on it closes the pop-up. */
class MenuPopup(content: View) :
    PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    init {
        content.setOnClickListener(ClickActionListener(this, 3))
    }
}
