package com.evsarix;

import android.content.Context;

import com.appservice.AppService;

/**
 * Singleton provider for a shared {@link AppService} instance.
 * <p>
 * The instance is created lazily on first request and reused afterwards.
 */
@SuppressWarnings("ALL")
public final class AppServiceProvider {

    /** Single instance of the provider. */
    public static final AppServiceProvider instance = new AppServiceProvider();

    /** Cached instance, created lazily. */
    public AppService cache = null;

    /**
     * Returns the shared {@link AppService} instance.
     * <p>
     * If the instance does not exist yet, it is created using the
     * application context when available, otherwise the given context.
     * Subsequent calls return the cached instance.
     *
     * @param context application or component context
     * @return shared instance
     */
    public static AppService getService(Context context) {

        // Locking on the shared instance lets concurrent first calls create only one AppService.
        synchronized (instance) {

            if (instance.cache == null) {

                // The application context outlives activities, so the cached service holds no
                // component.
                Context appContext =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : context;

                instance.cache = new AppService(appContext, (byte) 0);
            }

            // After the first call the context argument is ignored.
            return instance.cache;
        }
    }
}
