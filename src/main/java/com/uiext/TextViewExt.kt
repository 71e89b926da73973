package com.uiext

import android.widget.TextView
import com.htmltext.HtmlUtils

/** TextView helpers the screens call as `TextViewExt.x(view, ...)`. */
object TextViewExt {
    /** Shows [html] (simple tags such as font colour) as the view's text. */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String) {
        view.text = HtmlUtils.fromHtml(html, null)
    }
}
