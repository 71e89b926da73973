/*
 * Shows the configured "floatingWindow" ad place as a 72 dp square ImageView at the end edge,
 * vertically centred, of the activity's content frame. Coil loads place.image into the view, and a
 * tap opens place.url through Router. Nothing happens when the place is not configured, when the
 * content frame is missing, or when a view tagged with the place name is already present.
 */
package com.solrenix.film.main.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.ad.AdConfig
import com.router.Router

/** The "floatingWindow" ad place as a small image floating over the screen's content. */
object FloatingWindow {
    const val PLACE = "floatingWindow"

    fun show(activity: Activity) {
        val place = AdConfig.places[PLACE] ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (content.findViewWithTag<View>(PLACE) != null) return
        // Converts 72 dp to pixels: at density 3.0 this gives 216 px.
        val size = (72 * activity.resources.displayMetrics.density).toInt()
        val view = ImageView(activity).apply {
            tag = PLACE
            contentDescription = place.id
            setOnClickListener { Router.open(activity, Uri.parse(place.url), Bundle()) }
        }
        content.addView(view, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        Coil.imageLoader(activity).enqueue(ImageRequest.Builder(activity).data(place.image).target(view).build())
    }
}
