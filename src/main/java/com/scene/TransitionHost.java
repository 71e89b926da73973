package com.scene;

import android.widget.FrameLayout;

/** A screen part that builds its scene into a container once it is laid out (PendingLayout). */
public interface TransitionHost {
    void bind(TransitionArgs args, FrameLayout container, boolean animate);
}
