package com.belriza;

import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose ui's AndroidContentCaptureManager (Compose does not link here): the
 * content-capture and translation side of a Compose host view. It holds the host view, the
 * translation state of each virtual node by id, and the suspend step that TranslationContinuation
 * resumes.
 */
public class TranslationView {
    public final View host;
    private final SparseArray<Object> translationStates = new SparseArray<>();

    public TranslationView(View host) {
        this.host = host;
    }

    public SparseArray<Object> getTranslationStates() {
        return translationStates;
    }

    /** Resumes the pending step; this stand-in has no further steps, so it completes at once. */
    public Object continueTranslation(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
