/*
 * Fetches the content-capture session attached to a view through one static call marked not to be
 * inlined.
 */
package com.alletro;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

public abstract class ContentCaptureSessionApi {

    @DoNotInline
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
