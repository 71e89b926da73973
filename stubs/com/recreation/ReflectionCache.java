// Stand-in for the private reflection cache of AppCompat's ActivityRecreator (androidx.core keeps
// it private): ActivityThread's performStopActivity, with and without the reason argument, or
// null where the platform has no such method.
package com.recreation;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private ReflectionCache() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
