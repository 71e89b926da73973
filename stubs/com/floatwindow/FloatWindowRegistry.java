// Stand-in for EasyFloat's FloatingWindowManager.windowMap (EasyFloat is not served): the float
// windows that are shown, by tag.
package com.floatwindow;

import java.util.concurrent.ConcurrentHashMap;

public final class FloatWindowRegistry {
    public static final ConcurrentHashMap<String, FloatWindowHolder> windows = new ConcurrentHashMap<>();

    private FloatWindowRegistry() {
    }
}
