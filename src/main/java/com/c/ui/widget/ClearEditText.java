/*
 * A text field whose end compound-drawable slot holds a clear icon. The icon is shown or hidden by
 * updateClearIcon, which runs at construction, on every focus change, and from the text-change
 * watcher attached in the constructor. onTouchEvent works out whether a finger lift landed on that
 * icon.
 */
package com.c.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ui.handlers.TextChangeWatcher;

/**
 * An edit text with a clear icon at its end: the icon shows while the field has focus and text, and
 * a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    public static final int DEFAULT_STATE = 0;

    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The relative compound setter draws a drawable at its own bounds, so without these
        // intrinsic bounds the icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextChangeWatcher(this, 0));
        updateClearIcon();
    }

    /** Shows the clear icon only while the field has focus and is not empty. */
    public final void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        // Only the end slot changes; any start, top or bottom drawables set on the field are
        // passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the end drawable, so taps in the icon's area do nothing special while the icon
        // is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Left to right, a field 400 px wide with 16 px end padding and a 48 px icon gives an
            // edge of 336, and a lift at x ≥ 336 clears. Right to left, the test runs from the
            // left edge instead.
            int iconStart = rtl ? getPaddingStart() + clearIcon.getBounds().width()
                    : getWidth() - getPaddingEnd() - clearIcon.getBounds().width();
            if (rtl ? event.getX() <= iconStart : event.getX() >= iconStart) {
                setText("");
                // Returning true consumes the lift, so the field's normal touch handling never
                // sees it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
