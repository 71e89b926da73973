/*
 * Handles a camera autofocus callback by restarting the preview's continuous autofocus. It does
 * this whether or not focus succeeded, and it ignores which camera reported.
 */
package com.ixletra;

import android.hardware.Camera;

import cn.bingoogolapple.qrcode.core.CameraPreview;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CameraPreview cameraPreview;

    public AutoFocusListener(CameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
    }

    @Override // android.hardware.Camera.AutoFocusCallback
    public final void onAutoFocus(boolean z, Camera camera) {
        this.cameraPreview.startContinuousAutoFocus();
    }
}
