package com.toast;

import android.content.Context;

/**
 * Stand-in for Toaster's ToastStrategy (com.github.getActivity:Toaster, not served): holds the
 * application context the toasts are shown on.
 */
public class ToastStrategy {
    public Context context;
    public java.lang.ref.Reference<?> lastToast; // the toast shown last, cancelled before the next
}
