/*
 * A Toolbar that shows its title in its own centred TextView, which the first setTitle call
 * creates. getTitle reports that view's text, and the Toolbar's other behaviour is inherited.
 */
package com.b.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/** A toolbar whose title is shown centred over the whole bar rather than after the navigation icon. */
public class CenteredTitleBar extends Toolbar {
    public static int classFlag;

    private TextView titleView;

    public CenteredTitleBar(Context context) {
        this(context, null);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs) {
        // Passing toolbarStyle gives the bar the theme's toolbar style, as an inflated Toolbar
        // gets.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The back arrow presses back in the bar's activity.
        setNavigationOnClickListener(new com.listeners.ClickHandler(this, 24));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The field has no initializer, so a view that a setTitle call inside the superclass
        // constructor creates is not reset to null afterwards.
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setTextSize(17f);
            addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Null until setTitle has run once.
        return titleView == null ? null : titleView.getText();
    }
}
