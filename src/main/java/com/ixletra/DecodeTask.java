/*
 * Decodes one preview frame off the main thread and reports the result back to the scanner view.
 * The caller must set camera, data, rotated and viewRef before running it. A null or empty result
 * re-arms the camera's one-shot preview callback so the next frame is decoded. The first non-empty
 * result is delivered to the view's delegate, and mSpotAble is cleared.
 */
package com.ixletra;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.lang.ref.WeakReference;

public final class DecodeTask extends AsyncTask {
    public Camera camera;
    public byte[] data;
    public boolean rotated;
    /**
     * The view is held weakly so that a pending task does not keep it alive. If it has been
     * collected, both phases do nothing.
     */
    public WeakReference viewRef;

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        QRCodeView qrCodeView = (QRCodeView) this.viewRef.get();
        if (qrCodeView == null) {
            return null;
        }
        System.currentTimeMillis();
        byte[] bytes = this.data;
        if (bytes == null) {
            return null;
        }
        int width = 0;
        int height = 0;
        try {
            // Any exception from here on falls into the retry branch below.
            Camera.Size previewSize = this.camera.getParameters().getPreviewSize();
            width = previewSize.width;
            height = previewSize.height;
            if (this.rotated) {
                // Rotate the frame by 90 degrees and swap its dimensions
                bytes = new byte[this.data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // This rotates the first width*height bytes clockwise. With width 4 and
                        // height 3, source pixel (x=1, y=0) lands at 1*3+3-0-1 = 5. Any bytes past
                        // that plane stay zero in the new buffer.
                        bytes[((x * height) + height) - y - 1] = this.data[(y * width) + x];
                    }
                }
                int oldWidth = width;
                width = height;
                height = oldWidth;
            }
            return qrCodeView.processData(bytes, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            // Retries once with whatever buffer and sizes were set before the failure. If the
            // preview size could not be read, width is still 0 and the task returns null.
            if (width != 0 && height != 0) {
                try {
                    return qrCodeView.processData(bytes, width, height);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onCancelled() {
        super.onCancelled();
        // Drops both references so that a cancelled task retains neither the view nor the frame.
        this.viewRef.clear();
        this.data = null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        QRCodeView qrCodeView = (QRCodeView) this.viewRef.get();
        // Does nothing unless mSpotAble is set. It is cleared below once a result goes out.
        if (qrCodeView == null || !qrCodeView.mSpotAble) {
            return;
        }
        // A null result is treated the same as empty text.
        String str = scanResult == null ? null : scanResult.text;
        if (TextUtils.isEmpty(str)) {
            try {
                Camera camera = qrCodeView.mCamera;
                if (camera != null) {
                    // Requests exactly one more frame, so decoding continues frame by frame until
                    // text is found.
                    camera.setOneShotPreviewCallback(qrCodeView);
                    return;
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        qrCodeView.mSpotAble = false;
        try {
            ResultCallback resultCallback = qrCodeView.mDelegate;
            if (resultCallback != null) {
                // Exceptions thrown by the delegate are printed and swallowed, so mSpotAble stays
                // false.
                resultCallback.onScanResult(str);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
