// Stand-in for SphericalGLSurfaceView's private surface, surface texture and listener list
// (media3-exoplayer 1.4.1), which the copy of its detach step in com.zalvilix.DispatchRunnable
// tag 20 releases; this class reaches them.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceViewAccess {
    private SphericalGLSurfaceViewAccess() {
    }

    public static Surface getSurface(SphericalGLSurfaceView view) {
        return (Surface) get(view, "surface");
    }

    public static SurfaceTexture getSurfaceTexture(SphericalGLSurfaceView view) {
        return (SurfaceTexture) get(view, "surfaceTexture");
    }

    @SuppressWarnings("unchecked")
    public static CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener> getListeners(
            SphericalGLSurfaceView view) {
        return (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) get(view, "videoSurfaceListeners");
    }

    /** Drops the view's surface and surface texture (after they were released). */
    public static void clearSurface(SphericalGLSurfaceView view) {
        set(view, "surfaceTexture", null);
        set(view, "surface", null);
    }

    /** Gives the view a new surface texture and the surface drawing to it. */
    public static void setSurface(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture, Surface surface) {
        set(view, "surfaceTexture", surfaceTexture);
        set(view, "surface", surface);
    }

    private static Object get(SphericalGLSurfaceView view, String name) {
        try {
            return field(name).get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static void set(SphericalGLSurfaceView view, String name, Object value) {
        try {
            field(name).set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
