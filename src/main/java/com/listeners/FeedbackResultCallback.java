package com.listeners;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.main.R$string;
import com.solrenix.film.main.ui.FeedbackActivity;

/**
 * Handles both outcomes of a feedback submission, selected by kind. Kind 0 receives the returned
 * result. Any other kind receives the thrown failure.
 */
public final class FeedbackResultCallback implements com.zOo.W5K {
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // com.zOo.W5K
    public final Object invoke(Object obj) {
        int i = this.kind;
        com.ddl.vkW unit = com.ddl.vkW.m64;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                com.gcB.V3Y[] kPropertyArr = FeedbackActivity.delegatedProperties;
                com.X62.aZT.Pun(xuSimpleNullResult, "it");
                // Any returned result, successful or not, resets the shared retry counter. Only
                // the failure branch below increments it.
                com.common.RetryState.count = 0;
                if (xuSimpleNullResult.isSuccess()) {
                    com.toast.SelectionArgs.showToastRes(feedbackActivity, R$string.main_toast_feedback_success);
                    feedbackActivity.finish();
                    return unit;
                }
                TipAction action = xuSimpleNullResult.getAction();
                // A failed result without an action leaves the screen open and shows nothing more.
                if (action == null) {
                    return unit;
                }
                com.tips.Animatable.handle(feedbackActivity, action);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                com.gcB.V3Y[] kPropertyArr2 = FeedbackActivity.delegatedProperties;
                com.X62.aZT.Pun(th, "it");
                String message = com.common.ErrorMessages.messageOf(th);
                if (message != null) {
                    com.toast.SelectionArgs.showToast(feedbackActivity, message);
                }
                com.common.RetryState.count++;
                // Only a thrown failure reaches endSubmit. A successful result finishes the
                // activity instead.
                activity.endSubmit(null);
                return unit;
        }
    }
}
