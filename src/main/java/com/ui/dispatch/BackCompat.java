/*
 * Wraps the platform back-invocation API for a DrawerLayout: findBackDispatcher gets the
 * dispatcher from the layout, createBackCallback wraps a Runnable as a callback, and
 * registerBackCallback and unregisterBackCallback attach and detach that callback at overlay
 * priority.
 */
package com.ui.dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.back.BackCallbackAdapter;

/**
 * Static helpers around {@link OnBackInvokedDispatcher} for {@link DrawerLayout}.
 */
public abstract class BackCompat {

    @DoNotInline
    @Nullable
    public static OnBackInvokedDispatcher findBackDispatcher(@NonNull DrawerLayout drawerLayout) {
        return drawerLayout.findOnBackInvokedDispatcher();
    }

    @DoNotInline
    @NonNull
    public static OnBackInvokedCallback createBackCallback(@NonNull Runnable runnable) {
        return new BackCallbackAdapter(runnable, 3);
    }

    /**
     * Both arguments are cast, so they must be an OnBackInvokedDispatcher and an
     * OnBackInvokedCallback, or a ClassCastException is thrown.
     */
    @DoNotInline
    public static void registerBackCallback(
            @NonNull Object obj, @NonNull Object obj2) {
        ((OnBackInvokedDispatcher)obj).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback)obj2);
    }

    /**
     * Pass the same callback instance that was registered, cast the same way as in registration.
     */
    @DoNotInline
    public static void unregisterBackCallback(@NonNull Object obj, @NonNull Object obj2) {
        ((OnBackInvokedDispatcher)obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback)obj2);
    }
}
