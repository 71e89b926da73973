// Stand-in for PlayerView's private image step (R8's accessor to lambda$onImageAvailable$1 in
// media3-ui 1.4.1): shows a decoded image of an image track in the view's image view. The library
// keeps it private; this class, in the same package, reaches it for DispatchRunnable.
package androidx.media3.ui;

import static com.reflect.PrivateMembers.call;

import android.graphics.Bitmap;

public final class PlayerViewAccess {
    private PlayerViewAccess() {
    }

    public static void showImage(PlayerView view, Bitmap bitmap) {
        call(PlayerView.class, view, "lambda$onImageAvailable$1", new Class<?>[]{Bitmap.class}, bitmap);
    }
}
