/*
 * Contract for building and editing a graphics path step by step, from contour commands through
 * point transforms to clearing, with Direction setting the winding of rectangle additions.
 */
package com.selnorex.shape;

import com.geometry.Rect;

public interface PathBuilder {

    void addPath(GraphicsPath path);

    void quadTo(float x1, float y1, float x2, float y2);

    void addRect(float x0, float y0, float x1, float y1, Direction direction);

    void transformPoints(float[] points);

    void addPathOp(Rect rect, Direction op);

    void rewind();

    void reset();

    void finishPath();

    void moveTo(float x, float y);

    void close();
}
