/*
 * Holds the email password-change screen's views: a toolbar, the old, new and confirm password
 * fields, and the send-code and submit buttons, each found by id once under the root.
 */
package com.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ncatC200000V251228.T210121.R;

/** The views of layout activity_mod_pwd_email. */
public final class ActivityModPwdEmailBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText etOldPwd;
    public final EditText etNewPwd;
    public final EditText etConfirmPwd;
    public final Button btnSendCode;
    public final Button btnSubmit;

    /**
     * findViewById returns null for an id the layout lacks, so a wrong root only shows up when
     * that field is used.
     */
    private ActivityModPwdEmailBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        etOldPwd = root.findViewById(R.id.et_old_pwd);
        etNewPwd = root.findViewById(R.id.et_new_pwd);
        etConfirmPwd = root.findViewById(R.id.et_confirm_pwd);
        btnSendCode = root.findViewById(R.id.btn_send_code);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public static ActivityModPwdEmailBinding bind(View root) {
        return new ActivityModPwdEmailBinding(root);
    }
}
