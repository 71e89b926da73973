package com.frame;

/** Holds a renderer that a posted runnable asks to draw the next frame. */
public interface FrameHost {
    Renderer getRenderer();

    interface Renderer {
        void onFrame();
    }
}
