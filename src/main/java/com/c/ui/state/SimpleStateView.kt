package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** The state view of a [StateLayout]: an image, a message and an optional button, centred. */
class SimpleStateView(context: Context) : LinearLayout(context) {
    private val image = ImageView(context)
    private val message = AppCompatTextView(context)
    private val button = Button(context)
    private val buttonLeft = Button(context)
    private val defaultTextColors = message.textColors

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(buttonLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        message.gravity = Gravity.CENTER
        resetLayout()
    }

    /** Back to the plain look: centred content, default text colour, no button. */
    fun resetLayout() {
        gravity = Gravity.CENTER
        message.setTextColor(defaultTextColors)
        button.setOnClickListener(null)
        hideButton()
    }

    /** The message's text view, for screens that set their own text or click handling. */
    val textView: AppCompatTextView
        get() = message

    /** The button, for screens that restyle it; [vButtonLeft] is a second one under it. */
    val vButton: TextView
        get() = button

    val vButtonLeft: TextView
        get() = buttonLeft

    fun hideButton() {
        button.visibility = View.GONE
        buttonLeft.visibility = View.GONE
    }

    fun setTextColor(@ColorRes color: Int) {
        message.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setMessage(@StringRes text: Int) {
        message.setText(text)
    }

    /** [res] 0 hides the image. */
    fun setImage(@DrawableRes res: Int) {
        image.setImageResource(res)
        image.visibility = if (res == 0) View.GONE else View.VISIBLE
    }

    /** Shows the image and message (the view's content). */
    fun showContent() {
        message.visibility = View.VISIBLE
        if (image.drawable != null) image.visibility = View.VISIBLE
    }

    fun setButton(show: Boolean, @StringRes text: Int, listener: View.OnClickListener) {
        button.setText(text)
        button.setOnClickListener(listener)
        button.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object : com.stateview.StateViewCompanion()
}
