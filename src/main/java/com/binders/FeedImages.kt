package com.binders

import android.widget.ImageView
import coil.load

/** Loads the pictures of feed rows through the app's image loader (Coil's). */
object FeedImages {
    /** An empty url clears the view, so a reused row shows no picture of its previous item. */
    @JvmStatic
    fun load(view: ImageView, url: String) {
        view.load(url.ifEmpty { null })
    }
}
