/*
 * Handles the two outcomes of a feedback submission on FeedbackActivity: kind 0 receives the
 * result and any other kind receives the error. A success shows the success toast and closes the
 * screen; an unsuccessful result runs its TipAction when it has one. An error shows its message
 * when one can be derived, counts a failure and calls endSubmit(null).
 */
package com.listeners;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.FeedbackActivity;

public final class FeedbackResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                kotlin.reflect.KProperty[] kPropertyArr = FeedbackActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // The failure counter is reset on every result, successful or not; only the error
                // branch increments it, so two errors in a row leave it at 2.
                com.common.RetryState.failures = 0;
                if (xuSimpleNullResult.isSuccess()) {
                    com.toast.SelectionArgs.toastRes(feedbackActivity, R.string.main_toast_feedback_success);
                    feedbackActivity.finish();
                    return unit;
                }
                TipAction action = xuSimpleNullResult.getAction();
                if (action == null) {
                    return unit;
                }
                com.tips.Animatable.handleAction(feedbackActivity, action);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = FeedbackActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                String message = com.common.RequestUi.errorMessage(th);
                if (message != null) {
                    com.toast.SelectionArgs.toastText(feedbackActivity, message);
                }
                com.common.RetryState.failures++;
                // Runs after the toast and counter update, and also when the error yields no
                // message.
                activity.endSubmit(null);
                return unit;
        }
    }
}
