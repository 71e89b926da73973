package cn.bingoogolapple.qrcode.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixletra.ResultCallback;
import com.ixletra.ScanResult;

/**
 * Stands in for BGAQRCode-Android's QRCodeView (not served), with the member names the app's
 * bundled copy has: the camera scanning view whose preview frames are decoded off the UI thread
 * (com.ixletra.DecodeTask) and whose result goes to its delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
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

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Decodes one preview frame of the given size (processData); null when nothing is found. */
    public abstract ScanResult hoM(byte[] data, int width, int height);
}
