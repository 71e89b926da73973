package cn.bingoogolapple.qrcode.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixletra.AnimateScanLine;
import com.ixletra.DecodeTask;
import com.ixletra.ResultCallback;
import com.ixletra.ScanResult;

import java.lang.ref.WeakReference;

/**
 * Stands in for BGAQRCode-Android's QRCodeView (not served), with the member names the app's
 * bundled copy has: the camera scanning view whose preview frames are decoded off the UI thread
 * (com.ixletra.DecodeTask) and whose result goes to its delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    public static long[] Klf;

    /** Whether frames are being decoded (mSpotAble). */
    public boolean fF4;
    /** The open camera (mCamera). */
    public Camera N5U;
    /** Receives the decoded text (mDelegate). */
    public ResultCallback oHR;
    /** Zooms in on a small code (mAutoZoomAnimator). */
    public ValueAnimator c7N;
    /** When the last auto zoom started, in wall-clock milliseconds (mLastAutoZoomTime). */
    public long tGx;

    /** Shows the camera's preview (mCameraPreview). */
    public CameraPreview IuK;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        IuK = new CameraPreview(context);
        addView(IuK, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(ResultCallback delegate) {
        oHR = delegate;
    }

    /**
     * Opens the back camera and starts its preview (startCamera); a device without a camera leaves
     * it closed, a camera that fails to open is reported to the delegate.
     */
    public void eww() {
        if (N5U != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    N5U = Camera.open(id);
                    IuK.setCamera(N5U);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (oHR != null) {
                        oHR.onCameraOpenError();
                    }
                }
                return;
            }
        }
    }

    /** Stops the preview and releases the camera (stopCamera). */
    public void C56() {
        if (N5U != null) {
            IuK.stopCameraPreview();
            IuK.setCamera(null);
            N5U.release();
            N5U = null;
        }
    }

    /** A preview frame is decoded off the UI thread while spotting is on. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!fF4) {
            return;
        }
        DecodeTask task = new DecodeTask();
        task.camera = camera;
        task.data = data;
        task.rotated = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        task.viewRef = new WeakReference(this);
        task.execute();
    }

    /**
     * Decodes a handed-in image (decodeQRCode(Bitmap)) and gives its text, or null when it holds
     * no code, to the delegate.
     */
    public void decodeQRCode(Bitmap bitmap) {
        ScanResult result = processBitmapData(bitmap);
        if (oHR != null) {
            oHR.onScanResult(result == null ? null : result.text);
        }
    }

    /**
     * Zooms in on a code narrower than a quarter of the frame (handleAutoZoom): true while a zoom
     * runs or has just run, the text then going to the delegate when the zoom ends.
     */
    protected boolean handleAutoZoom(float codeWidth, int frameWidth, String text) {
        Camera camera = N5U;
        if (camera == null) {
            return false;
        }
        if ((c7N != null && c7N.isRunning()) || System.currentTimeMillis() - tGx < 1200) {
            return true;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported() || codeWidth > frameWidth / 4f) {
            return false;
        }
        int maxZoom = parameters.getMaxZoom();
        post(new AnimateScanLine(this, parameters.getZoom(), maxZoom / 4, maxZoom, text));
        return true;
    }

    /** Decodes one preview frame of the given size (processData); null when nothing is found. */
    public abstract ScanResult hoM(byte[] data, int width, int height);

    /** Decodes an image; null when nothing is found. */
    protected abstract ScanResult processBitmapData(Bitmap bitmap);
}
