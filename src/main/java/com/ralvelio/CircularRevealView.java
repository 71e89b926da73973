/*
 * Declares the hooks a view provides so that reveal animations can read and set its reveal circle,
 * scrim colour and overlay drawable, and draw the reveal.
 */
package com.ralvelio;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealView {

    void buildRevealCache();

    void clearRevealCache();

    void drawReveal(Canvas canvas);

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);

    boolean isRevealOpaque();
}
