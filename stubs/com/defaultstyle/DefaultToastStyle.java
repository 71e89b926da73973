/*
 * Builds one TextView with id android.R.id.message, its 24 by 16 dp padding and 10 dp corners
 * scaled by display density.
 */
package com.defaultstyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.toast.ToastStyle;

/**
 * Stand-in for Toaster's default style, BlackToastStyle (com.github.getActivity:Toaster, not
 * served): white text of the given size (sp) on a rounded translucent black background.
 */
public class DefaultToastStyle implements ToastStyle {
    public final int textSizeSp;

    public DefaultToastStyle(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    @Override
    public View createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int padH = (int) (24 * density);
        int padV = (int) (16 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEC000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }
}
