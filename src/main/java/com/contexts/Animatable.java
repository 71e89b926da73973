package com.contexts;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

/**
 * Context helpers.
 */
public final class Animatable {
    private Animatable() {
    }

    /** Walks the ContextWrapper chain to the ComponentActivity it wraps, or null if there is none. */
    public static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
