package com.uoZ;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands in for Material's package-private PasswordToggleEndIconDelegate (the show/hide password
 * end icon of a TextInputLayout): eww is the layout's edit text, QcT() refreshes the end icon.
 */
public class QcT {
    public final TextInputLayout textInputLayout;
    public EditText eww;

    public QcT(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.eww = textInputLayout.getEditText();
    }

    public void QcT() {
        // The toggle icon is shown activated while the password is visible.
        textInputLayout.setEndIconActivated(eww != null
                && !(eww.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
    }
}
