package com.alletro;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class AutofillIdFactory {
    public final Object session;
    public final View view;

    public AutofillIdFactory(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Returns null below API 29. The view's AutofillId must be non-null or requireNonNull
     * throws, and session must be a ContentCaptureSession.
     */
    public final AutofillId createAutofillId(long virtualChildId) {
        return Build.VERSION.SDK_INT >= 29 ? ContentCaptureApi.newAutofillId((ContentCaptureSession) this.session, Objects.requireNonNull(AutofillIdApi.getAutofillId(this.view)), virtualChildId) : null;
    }
}
