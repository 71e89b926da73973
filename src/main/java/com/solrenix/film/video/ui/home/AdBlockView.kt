/*
 * A vertical LinearLayout that stacks a full-width image above a title. Subclasses pass their ad's
 * title and image URL to show, which loads the image through FeedImages and sets the title.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.binders.FeedImages

/** An ad block of a feed: its image with its title below. */
open class AdBlockView(context: Context) : LinearLayout(context) {
    private val image = ImageView(context)
    private val title = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With adjusted bounds, the wrap-content image keeps its drawable's aspect ratio across
        // the full width.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.adjustViewBounds = true
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** An empty title hides the title line. */
    protected fun show(titleText: String, imageUrl: String) {
        FeedImages.load(image, imageUrl)
        title.text = titleText
        title.visibility = if (titleText.isEmpty()) GONE else VISIBLE
    }
}
