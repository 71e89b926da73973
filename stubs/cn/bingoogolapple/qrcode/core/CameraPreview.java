package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixletra.AutoFocusListener;

/**
 * Stands in for BGAQRCode-Android's CameraPreview (not served): the surface that shows the
 * camera's preview once both the camera and the surface exist.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private boolean previewing;
    private boolean surfaceCreated;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null && surfaceCreated) {
            startCameraPreview();
        }
    }

    /** Whether the preview is running. */
    public boolean isPreviewing() {
        return camera != null && previewing && surfaceCreated;
    }

    public void startCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            previewing = true;
            // Focuses once, then hands over to continuous focus.
            camera.autoFocus(new AutoFocusListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Switches the camera to continuous autofocus. */
    public void startContinuousAutoFocus() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Continuous focus only takes over once a running autofocus is cancelled.
            camera.cancelAutoFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCameraPreview() {
        if (camera != null) {
            previewing = false;
            camera.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopCameraPreview();
    }
}
