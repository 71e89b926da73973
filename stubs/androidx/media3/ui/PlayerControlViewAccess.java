// Reaches PlayerControlView's layout manager, which media3 1.4.1 keeps private (its class is
// package-private), to show or hide a button the way the view's own setters do, and its private
// progress update.
package androidx.media3.ui;

import android.view.View;
import java.lang.reflect.Field;

public final class PlayerControlViewAccess {
    private PlayerControlViewAccess() {
    }

    public static void setShowButton(PlayerControlView view, View button, boolean show) {
        try {
            Field field = PlayerControlView.class.getDeclaredField("controlViewLayoutManager");
            field.setAccessible(true);
            ((PlayerControlViewLayoutManager) field.get(view)).setShowButton(button, show);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updateProgress(PlayerControlView view) {
        try {
            java.lang.reflect.Method method = PlayerControlView.class.getDeclaredMethod("updateProgress");
            method.setAccessible(true);
            method.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
