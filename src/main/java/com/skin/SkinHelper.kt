package com.skin

import android.view.View

/** Backgrounds chosen by name from the app's drawables. */
object SkinHelper {
    /** Sets the drawable named [name] as [view]'s background; an unknown name leaves it as it is. */
    fun apply(view: View, name: String) {
        val id = view.resources.getIdentifier(name, "drawable", view.context.packageName)
        if (id != 0) {
            view.setBackgroundResource(id)
        }
    }
}
