// Stand-in for EasyFloat's FloatingWindowHelper (EasyFloat is not served): one float window's
// config and content view; it is ready once the view is attached to its window.
package com.floatwindow;

import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;

public final class FloatWindowHolder {
    public final FloatConfig config;
    public final View view;

    public FloatWindowHolder(FloatConfig config, View view) {
        this.config = config;
        this.view = view;
    }

    public boolean isReady() {
        return view.isAttachedToWindow();
    }
}
