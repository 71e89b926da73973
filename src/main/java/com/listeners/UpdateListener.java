package com.listeners;

import android.animation.ValueAnimator;
import android.hardware.Camera;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Animator update callbacks in one class; kind selects which one runs. */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public UpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 8: {
                // The scanner's auto zoom: applies each animated zoom level while the preview runs.
                QRCodeView view = (QRCodeView) target;
                Camera camera = view.mCamera;
                if (camera == null || view.mCameraPreview == null || !view.mCameraPreview.isPreviewing()) {
                    return;
                }
                Camera.Parameters parameters = camera.getParameters();
                parameters.setZoom((Integer) animation.getAnimatedValue());
                camera.setParameters(parameters);
                return;
            }
            default:
                throw new IllegalArgumentException("no update callback of kind " + kind);
        }
    }
}
