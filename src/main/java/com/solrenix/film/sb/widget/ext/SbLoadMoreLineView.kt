package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.graphics.Color
import com.c.ui.widget.CustomLoadMoreLineView

/** The sb module's load-more footer: the line footer in white for the module's dark pages. */
class SbLoadMoreLineView(context: Context) : CustomLoadMoreLineView(context, Color.DKGRAY, 1) {
    init {
        vText.setTextColor(Color.WHITE)
    }
}
