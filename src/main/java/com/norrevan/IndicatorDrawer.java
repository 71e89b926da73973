/*
 * A single contract: render the indicator onto the given Canvas.
 */
package com.norrevan;

import android.graphics.Canvas;

public interface IndicatorDrawer {

    void draw(Canvas canvas);
}
