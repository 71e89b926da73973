// Stand-in for androidx.core's DifferentialMotionFlingTarget (core 1.13; 1.3.0 is served here): what a
// NestedScrollView offers a differential motion fling.
package com.insets;

public interface FlingTarget {
    boolean startFling(float velocity);

    void stopFling();

    float scrollFactor();
}
