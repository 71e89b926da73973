/*
 * Wraps an android.graphics.Path created per instance; points and bounds stay null until assigned.
 */
package com.selnorex.shape;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathData implements GraphicsPath {
    public final Path path;
    public float[] points;
    public RectF bounds;

    public PathData() {
        path = new Path();
    }
}
