/*
 * Forwards content-capture work to a ContentCaptureSession. Callers build ViewStructure objects
 * for real or virtual views, report those views as appeared, report text changes, and report
 * virtual children disappearing under a host autofill ID. Each method is a single delegating call
 * marked not to be inlined, so the session and every ID passed in come from the caller.
 */
package com.alletro;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

public abstract class ContentCaptureApi {

    @DoNotInline
    public static void notifyTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
        session.notifyViewTextChanged(id, text);
    }

    @DoNotInline
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId hostId, long[] viewIds) {
        session.notifyViewsDisappeared(hostId, viewIds);
    }

    @DoNotInline
    public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
        return session.newViewStructure(view);
    }

    @DoNotInline
    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    /**
     * Derives a child autofill ID from the host's ID and a caller-chosen virtual child number;
     * AutofillIdFactory obtains its IDs through this call.
     */
    @DoNotInline
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualChildId) {
        return session.newAutofillId(hostId, virtualChildId);
    }

    @DoNotInline
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newVirtualViewStructure(parentId, virtualId);
    }
}
