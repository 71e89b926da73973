package com.solrenix.film.callback;

import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdEmailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end actions of the password change screen, chosen by kind: 0 ends the send-code countdown,
 * 1 ends a password submission, successful or not.
 */
public final class ModPwdAction implements Function0<Unit> {
    public final int kind;
    public final ModPwdEmailActivity activity;

    public ModPwdAction(ModPwdEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.getBinding().btnSendCode.setText(R.string.user_send_code);
            activity.setSendCodeEnabled(true);
        } else {
            activity.getBinding().btnSubmit.setEnabled(true);
            activity.updateLoading(null);
        }
        return Unit.INSTANCE;
    }
}
