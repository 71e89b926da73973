/*
 * Marks the text inside link tags while Html parses markup. The opening tag records where the text
 * starts, and the closing tag colours and underlines everything added since.
 */
package com.taghandler

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import org.xml.sax.XMLReader

/** Html tag handler for the app's `<link>` tag: its text is shown as a link (coloured, underlined). */
class LinkTagHandler(private val color: Int = Color.parseColor("#FF3D7EFF")) : Html.TagHandler {
    /**
     * A value of -1 means no link is open, so a closing tag without an opening one adds no spans.
     */
    private var start = -1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("link", ignoreCase = true)) return
        if (opening) {
            // A nested opening tag overwrites this, so only text after the innermost opening gets
            // spans.
            start = output.length
        } else if (start >= 0) {
            output.setSpan(ForegroundColorSpan(color), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            output.setSpan(UnderlineSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = -1
        }
    }
}
