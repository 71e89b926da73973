/*
 * Clickable text span whose behavior is chosen by kind: kind 0 holds a LinkOwner target, and any
 * other kind holds a LinkStyle. onClick only casts target and calls getClass, which throws if
 * target is null or of the wrong type.
 */
package com.evmetec;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.linkowner.LinkOwner;
import com.linkstyle.LinkStyle;

@SuppressWarnings("ALL")
public final class ClickSpan extends ClickableSpan {

    public final Object target; // LinkOwner when kind is 0, otherwise LinkStyle
    /**
     * Selects how target is cast; only kind 1 gets the custom drawing below.
     */
    public final int kind;

    public ClickSpan(Object target, int kind) {

        this.kind   = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0:

                ((LinkOwner)target).getClass();

                break;

            default:

                ((LinkStyle)target).getClass();

                break;
        }
    }


    @Override
    public void updateDrawState(TextPaint paint) {

        switch (kind) {

            case 1:

                LinkStyle style = (LinkStyle)target;

                style.getClass();

                int color = style.color;

                // The value -1 keeps the paint's existing color; a style color of 0xFFFF0000, for
                // example, turns the text red.
                if(color != -1)
                {
                    paint.setColor(color);
                }

                paint.setUnderlineText(false);

                break;

            // Kinds other than 1, including 0, fall back to ClickableSpan's standard link color
            // and underline.
            default:

                super.updateDrawState(paint);

                break;
        }
    }


}
