/*
 * Reports a whole list of view structures as appeared to the given content-capture session in one
 * call, marked not to be inlined.
 */
package com.alletro;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

import java.util.List;

public abstract class ContentCaptureNotifyApi {

    @DoNotInline
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> structures) {
        session.notifyViewsAppeared(structures);
    }
}
