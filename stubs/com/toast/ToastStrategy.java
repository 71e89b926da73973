package com.toast;

import android.content.Context;

/**
 * Stand-in for Toaster's ToastStrategy (com.github.getActivity:Toaster, not served): holds the
 * application context the toasts are shown on.
 */
public class ToastStrategy {
    public Context context;
}
