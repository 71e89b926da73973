/*
 * Starts a one-shot 600 ms integer animation on the view's mAutoZoomAnimator, running from start
 * toward start plus offset but capped at end. It attaches an update listener and completion
 * callbacks carrying text, then stamps mLastAutoZoomTime. It replaces any animator that was stored
 * in that field before.
 */
package com.ixletra;

import android.animation.ValueAnimator;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.ui.handlers.AnimationCallbacks;
import com.listeners.UpdateListener;

public final class AnimateScanLine implements Runnable {

    public final QRCodeView view;
    public final int start;
    public final int offset;
    public final int end;
    public final String text;

    public AnimateScanLine(QRCodeView qrCodeView, int i, int i2, int i3, String str) {
        this.view = qrCodeView;
        this.start = i;
        this.offset = i2;
        this.end = i3;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int[] values = new int[2];
        values[0] = this.start;
        // The target is clamped: with start 100, offset 50 and end 120, the animation runs from
        // 100 to 120 rather than 150.
        values[1] = Math.min(this.start + this.offset, this.end);
        QRCodeView qrCodeView = this.view;
        (qrCodeView.mAutoZoomAnimator = ValueAnimator.ofInt(values)).addUpdateListener(new UpdateListener(qrCodeView, 8));
        // Listeners are added before start() so that the first and last frames are not missed.
        qrCodeView.mAutoZoomAnimator.addListener(new AnimationCallbacks(qrCodeView, 4, this.text, false));
        qrCodeView.mAutoZoomAnimator.setDuration(600L);
        qrCodeView.mAutoZoomAnimator.setRepeatCount(0);
        qrCodeView.mAutoZoomAnimator.start();
        // The timestamp is taken after the animation starts.
        qrCodeView.mLastAutoZoomTime = System.currentTimeMillis();
    }
}
