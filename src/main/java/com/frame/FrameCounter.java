package com.frame;

/** How many frames are still owed; a posted runnable counts one down. */
public class FrameCounter {
    public int count;
}
