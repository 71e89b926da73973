package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.solrenix.film.video.R

/**
 * The tip over a feed for a user who has subscribed to nothing yet: a line of text and a button
 * that leads to subscribing.
 */
class VodSubscribeTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val button = Button(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val text = TextView(context)
        text.setText(R.string.vod_subscribe_tip)
        addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        button.setText(R.string.vod_subscribe_button)
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** [onClick] runs when the button is tapped. */
    fun setOnSubscribeClick(onClick: () -> Any?) {
        button.setOnClickListener { onClick() }
    }
}
