// Reaches PlayerControlView's layout manager, which media3 1.4.1 keeps private (its class is
// package-private), to show or hide a button the way the view's own setters do, and its private
// progress update.
package androidx.media3.ui;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import android.view.View;

public final class PlayerControlViewAccess {
    private PlayerControlViewAccess() {
    }

    public static void setShowButton(PlayerControlView view, View button, boolean show) {
        ((PlayerControlViewLayoutManager) get(PlayerControlView.class, view, "controlViewLayoutManager"))
                .setShowButton(button, show);
    }

    public static void updateProgress(PlayerControlView view) {
        call(PlayerControlView.class, view, "updateProgress", new Class<?>[0]);
    }
}
