/*
 * Binds the registration screen by finding its toolbar, three text inputs, submit button and login
 * link once under the root LinearLayout. Only bind creates an instance, and it works on a view
 * that is already inflated.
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
 * View binding of layout/activity_reg.xml: the toolbar, account and password inputs, submit and
 * the link back to login.
 */
public final class ActivityRegBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText accountInput;
    public final EditText passwordInput;
    /**
     * A third input, bound from et_confirm_password, sits beside the account and password inputs,
     * so a caller can compare the two password entries.
     */
    public final EditText confirmPasswordInput;
    /**
     * The submit button is bound from btn_reg.
     */
    public final Button submitButton;
    /**
     * The login link is bound from tv_login as a TextView.
     */
    public final TextView loginLink;

    private ActivityRegBinding(LinearLayout rootView, Toolbar toolbar, EditText accountInput,
            EditText passwordInput, EditText confirmPasswordInput, Button submitButton,
            TextView loginLink) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitButton = submitButton;
        this.loginLink = loginLink;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegBinding bind(View rootView) {
        // The lookups are not checked, so a missing id gives a null field rather than an
        // exception. Casting the root throws if it is not a LinearLayout.
        return new ActivityRegBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.et_account),
                rootView.findViewById(R.id.et_password),
                rootView.findViewById(R.id.et_confirm_password),
                rootView.findViewById(R.id.btn_reg),
                rootView.findViewById(R.id.tv_login));
    }
}
