// Stand-in for PlayerView's private image step (R8's accessor to lambda$onImageAvailable$1 in
// media3-ui 1.4.1): shows a decoded image of an image track in the view's image view. The library
// keeps it private; this class, in the same package, reaches it for DispatchRunnable.
package androidx.media3.ui;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PlayerViewAccess {
    private PlayerViewAccess() {
    }

    public static void showImage(PlayerView view, Bitmap bitmap) {
        try {
            Method method = PlayerView.class.getDeclaredMethod("lambda$onImageAvailable$1", Bitmap.class);
            method.setAccessible(true);
            method.invoke(view, bitmap);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
