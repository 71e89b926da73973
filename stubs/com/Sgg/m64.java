package com.Sgg;

/**
 * Stands in for the state type of a library class that R8 merged into MediaServiceHelper's
 * onStateChanged(state); nothing in the app implements or calls it.
 */
public interface m64 {
}
