package com.htmltext

import android.text.Html
import android.text.Spanned

/** HTML text for the screens' TextViews. */
object HtmlUtils {
    /** [source] as styled text; tags Html does not know go to [tagHandler]. */
    @JvmStatic
    fun fromHtml(source: String, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
}
