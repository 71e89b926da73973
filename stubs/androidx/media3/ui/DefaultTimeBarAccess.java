// Reaches DefaultTimeBar's private stopScrubbing (media3 1.4.1), which its delayed
// stop-scrubbing runnable calls.
package androidx.media3.ui;

import static com.reflect.PrivateMembers.call;

public final class DefaultTimeBarAccess {
    private DefaultTimeBarAccess() {
    }

    public static void stopScrubbing(DefaultTimeBar timeBar, boolean canceled) {
        call(DefaultTimeBar.class, timeBar, "stopScrubbing", new Class<?>[]{boolean.class}, canceled);
    }
}
