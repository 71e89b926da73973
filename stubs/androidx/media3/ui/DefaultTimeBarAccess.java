// Reaches DefaultTimeBar's private stopScrubbing (media3 1.4.1), which its delayed
// stop-scrubbing runnable calls.
package androidx.media3.ui;

import java.lang.reflect.Method;

public final class DefaultTimeBarAccess {
    private DefaultTimeBarAccess() {
    }

    public static void stopScrubbing(DefaultTimeBar timeBar, boolean canceled) {
        try {
            Method method = DefaultTimeBar.class.getDeclaredMethod("stopScrubbing", boolean.class);
            method.setAccessible(true);
            method.invoke(timeBar, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
