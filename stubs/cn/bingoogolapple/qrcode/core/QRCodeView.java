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
 * Stands in for BGAQRCode-Android's QRCodeView (not served), with the library's member names: the
 * camera scanning view whose preview frames are decoded off the UI thread
 * (com.ixletra.DecodeTask) and whose result goes to its delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    /** Whether frames are being decoded. */
    public boolean mSpotAble;
    /** The open camera. */
    public Camera mCamera;
    /** Receives the decoded text. */
    public ResultCallback mDelegate;
    /** Zooms in on a small code. */
    public ValueAnimator mAutoZoomAnimator;
    /** When the last auto zoom started, in wall-clock milliseconds. */
    public long mLastAutoZoomTime;

    /** Shows the camera's preview. */
    public CameraPreview mCameraPreview;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mCameraPreview = new CameraPreview(context);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(ResultCallback delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the back camera and starts its preview; a device without a camera leaves
     * it closed, a camera that fails to open is reported to the delegate.
     */
    public void startCamera() {
        if (mCamera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    mCamera = Camera.open(id);
                    mCameraPreview.setCamera(mCamera);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mDelegate != null) {
                        mDelegate.onCameraOpenError();
                    }
                }
                return;
            }
        }
    }

    /** Stops the preview and releases the camera. */
    public void stopCamera() {
        if (mCamera != null) {
            mCameraPreview.stopCameraPreview();
            mCameraPreview.setCamera(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /** A preview frame is decoded off the UI thread while spotting is on. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble) {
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
        if (mDelegate != null) {
            mDelegate.onScanResult(result == null ? null : result.text);
        }
    }

    /**
     * Zooms in on a code narrower than a quarter of the frame (handleAutoZoom): true while a zoom
     * runs or has just run, the text then going to the delegate when the zoom ends.
     */
    protected boolean handleAutoZoom(float codeWidth, int frameWidth, String text) {
        Camera camera = mCamera;
        if (camera == null) {
            return false;
        }
        if ((mAutoZoomAnimator != null && mAutoZoomAnimator.isRunning()) || System.currentTimeMillis() - mLastAutoZoomTime < 1200) {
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

    /** Decodes one preview frame of the given size; null when nothing is found. */
    public abstract ScanResult processData(byte[] data, int width, int height);

    /** Decodes an image; null when nothing is found. */
    protected abstract ScanResult processBitmapData(Bitmap bitmap);
}
