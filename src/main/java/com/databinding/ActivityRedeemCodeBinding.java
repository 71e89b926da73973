/*
 * Keeps the redeem-code screen's views in final fields, each found once by id under the given root
 * inside bind. The only entry point is bind, called on a view that is already inflated. Callers
 * then use the fields directly instead of looking views up again.
 */
package com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/**
 * View binding of layout/activity_redeem_code.xml: the toolbar with its help link, the tip, the
 * code input and confirm.
 */
public final class ActivityRedeemCodeBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * Bound to tv_help, a TextView, so a caller can set a click listener or text on it like any
     * view.
     */
    public final TextView helpView;
    public final TextView tipText;
    public final EditText codeInput;
    public final Button confirmButton;

    private ActivityRedeemCodeBinding(LinearLayout rootView, Toolbar toolbar, TextView helpView,
            TextView tipText, EditText codeInput, Button confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.helpView = helpView;
        this.tipText = tipText;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRedeemCodeBinding bind(View rootView) {
        // None of the five lookups is checked: an id missing from the layout yields a null field,
        // and a root that is not a LinearLayout makes the cast throw.
        return new ActivityRedeemCodeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.tv_help),
                rootView.findViewById(R.id.tv_tip),
                rootView.findViewById(R.id.et_code),
                rootView.findViewById(R.id.btn_confirm));
    }
}
