package com.viewtranslation;

import android.os.Build;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Stands in for the API-31 outline of android.view.translation calls that Compose ui's
 * translation code went through: each platform call in its own method.
 */
public abstract class ViewTranslationHelper {

    public static void ensureAvailable() {
        if (Build.VERSION.SDK_INT < 31) {
            throw new UnsupportedOperationException("View translation needs API 31");
        }
    }

    public static ViewTranslationRequest.Builder newRequestBuilder(AutofillId hostId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(hostId, virtualChildId);
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }

    public static TranslationResponseValue getResponseValue(ViewTranslationResponse response) {
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
