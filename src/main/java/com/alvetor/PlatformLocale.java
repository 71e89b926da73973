package com.alvetor;

import android.os.Build;

import com.layout.PendingLayout;

/**
 * Holds one LocaleAdapter chosen once at class load: PendingLayout(1) on API level 24 and above,
 * PendingLayout(0) below it.
 */
public abstract class PlatformLocale {
    public static final LocaleAdapter adapter;

    static {
        adapter = Build.VERSION.SDK_INT >= 24 ? new PendingLayout(1) : new PendingLayout(0);
    }
}
