/*
 * Holds the account-binding screen's views: the account and new-password fields, a
 * SeparatedEditText for the code, and the send-code and submit buttons, each found by id once
 * under the root.
 */
package com.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.c.lib.separatededittext.SeparatedEditText;
import com.ncatC200000V251228.T210121.R;

/** The views of layout activity_user_bind. */
public final class ActivityUserBindBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText etAccount;
    public final SeparatedEditText etCode;
    public final EditText etNewPwd;
    public final Button btnSendCode;
    public final Button btnSubmit;

    private ActivityUserBindBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        etAccount = root.findViewById(R.id.et_account);
        // findViewById's generic result is cast to SeparatedEditText, so a different view type
        // under R.id.et_code throws ClassCastException.
        etCode = root.findViewById(R.id.et_code);
        etNewPwd = root.findViewById(R.id.et_new_pwd);
        btnSendCode = root.findViewById(R.id.btn_send_code);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public static ActivityUserBindBinding bind(View root) {
        return new ActivityUserBindBinding(root);
    }
}
