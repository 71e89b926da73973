package com.toast;

import android.app.Application;

/**
 * Stand-in for Toaster's entry class (com.github.getActivity:Toaster, not served): the
 * application, the strategy and the style that toasts use once initialized.
 */
public final class ToastManager {
    public static Application application;
    public static ToastStrategy strategy;
    public static ToastStyle style;

    private ToastManager() {
    }

    public static boolean isInitialized() {
        return application != null && strategy != null && style != null;
    }
}
