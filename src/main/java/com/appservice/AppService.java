package com.appservice;

import android.content.Context;

/**
 * The app-wide service object that AppServiceProvider creates once and shares. It keeps the
 * context it was made with (the application context there).
 */
public final class AppService {
    public final Context context;

    /** The byte argument only tells this constructor apart from others; its value is unused. */
    public AppService(Context context, byte marker) {
        this.context = context;
    }
}
