/*
 * Connects a view's translation states to the platform view-translation API, which needs Android
 * 12 (API 31). buildRequests turns the text of each requested virtual id into a
 * ViewTranslationRequest and passes it to a consumer. onTranslationResponse takes the translated
 * results back. On the main thread, applyTranslations gives each translated text to the
 * replace-text action stored on the matching node. From any other thread the same work is posted
 * to the host view instead. Any id that lacks a state, data, text or callback is skipped silently.
 */
package com.belriza;

import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import com.player.dispatch.DispatchRunnable;
import com.lookup.PropertyUtils;
import com.semantics.ActionEntry;
import com.semantics.PropertyKey;
import com.semantics.TextKeys;
import com.semantics.TranslationData;
import com.semantics.TranslationKeys;
import com.calnodor.TextValue;
import com.viewtranslation.ViewTranslationHelper;
import com.viewtranslation.ViewTranslationState;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TranslationHelper {
    public static final TranslationHelper instance = new TranslationHelper();

    @DoNotInline
    @RequiresApi(31)
    public final void buildRequests(@NotNull TranslationView view, @NotNull long[] ids, @NotNull int[] supportedFormats, @NotNull Consumer<ViewTranslationRequest> consumer) {
        for (long id : ids) {
            ViewTranslationState state = (ViewTranslationState) view.getTranslationStates().get((int) id);
            if (state != null) {
                TranslationData data = state.data;
                if (data != null) {
                    ViewTranslationHelper.ensureAvailable();
                    // The request is keyed by the host view's autofill id together with the node's
                    // data id.
                    ViewTranslationRequest.Builder builder = ViewTranslationHelper.newRequestBuilder(view.host.getAutofillId(), data.id);
                    List list = (List) PropertyUtils.getOrNull(data.properties, TextKeys.text);
                    if (list != null) {
                        // The lines of the text list are joined with newlines, so the list a, b is
                        // sent as the single text a, newline, b.
                        String joined = TextUtils.join("\n", list);
                        if (joined != null) {
                            ViewTranslationHelper.setTextValue(builder, TranslationRequestValue.forText(new TextValue(joined)));
                            consumer.accept(builder.build());
                        }
                    }
                }
            }
        }

    }

    @DoNotInline
    @RequiresApi(31)
    public final void onTranslationResponse(@NotNull TranslationView view, @NotNull LongSparseArray<ViewTranslationResponse> response) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        } else {
            if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
                applyTranslations(view, response);
            } else {
                // Off the main thread, the view, the response and 16 are wrapped in a
                // DispatchRunnable and posted to the host view's queue.
                view.host.post(new DispatchRunnable(view, response, 16));
            }
        }
    }

    /**
     * Walks the response by index and uses each key as the virtual child id. For an entry to be
     * applied, the response, its value and its text must be non-null, and the node must have a
     * state, data and a replace-text action. If any one of these is missing, only that entry is
     * skipped and the loop goes on.
     */
    public static void applyTranslations(TranslationView view, LongSparseArray response) {
        for (int i = 0; i < response.size(); i++) {
            long virtualChildId = response.keyAt(i);

            final ViewTranslationResponse translationResponse = (ViewTranslationResponse) response.get(virtualChildId);

            if (translationResponse == null) {
                continue;
            }

            TranslationResponseValue responseValue = ViewTranslationHelper.getResponseValue(translationResponse);

            if (responseValue == null) {
                continue;
            }

            CharSequence textToApply = responseValue.getText();

            if (textToApply == null) {
                continue;
            }

            // The long key is cast to int for the lookup, the same way buildRequests looks up
            // states.
            ViewTranslationState viewState = (ViewTranslationState) view.getTranslationStates().get((int) virtualChildId);

            if (viewState == null) {
                continue;
            }

            TranslationData data = viewState.data;

            if (data != null) {
                PropertyKey key = TranslationKeys.replaceText;

                ActionEntry entry = (ActionEntry) PropertyUtils.getOrNull(data.properties, key);

                if (entry != null) {
                    Function1 applyCallback = (Function1) entry.action;

                    if (applyCallback != null) {

                        // The translated CharSequence is copied to a String and wrapped in a
                        // TextValue, which is the argument the action is invoked with.
                        TextValue text = new TextValue(textToApply.toString());

                        Boolean success = (Boolean) applyCallback.invoke(text);
                    }
                }
            }
        }

    }

}
