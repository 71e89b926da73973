// Stand-in for Compose ui's LayoutCoordinates (Compose is not served): the position of a layout
// in the window.
package com.layout;

public interface LayoutPosition {
    long localToWindow(long relativeToLocal);
}
