// Stand-in for SphericalGLSurfaceView's private surface, surface texture and listener list
// (media3-exoplayer 1.4.1), which the copy of its detach step in com.zalvilix.DispatchRunnable
// releases; this class reaches them.
package androidx.media3.exoplayer.video.spherical;

import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceViewAccess {
    private SphericalGLSurfaceViewAccess() {
    }

    public static Surface getSurface(SphericalGLSurfaceView view) {
        return (Surface) get(SphericalGLSurfaceView.class, view, "surface");
    }

    public static SurfaceTexture getSurfaceTexture(SphericalGLSurfaceView view) {
        return (SurfaceTexture) get(SphericalGLSurfaceView.class, view, "surfaceTexture");
    }

    @SuppressWarnings("unchecked")
    public static CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener> getListeners(
            SphericalGLSurfaceView view) {
        return (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) get(SphericalGLSurfaceView.class, view, "videoSurfaceListeners");
    }

    /** Drops the view's surface and surface texture (after they were released). */
    public static void clearSurface(SphericalGLSurfaceView view) {
        setSurface(view, null, null);
    }

    /** Gives the view a new surface texture and the surface drawing to it. */
    public static void setSurface(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture, Surface surface) {
        set(SphericalGLSurfaceView.class, view, "surfaceTexture", surfaceTexture);
        set(SphericalGLSurfaceView.class, view, "surface", surface);
    }
}
