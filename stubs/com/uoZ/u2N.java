package com.uoZ;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands in for Material's package-private ClearTextEndIconDelegate (the clear-text end icon of
 * a TextInputLayout): cP1 is the layout's edit text, QcT() refreshes the end icon after a clear.
 */
public class u2N {
    public final TextInputLayout textInputLayout;
    public EditText cP1;

    public u2N(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.cP1 = textInputLayout.getEditText();
    }

    public void QcT() {
        // The clear icon shows only while there is text to clear.
        textInputLayout.setEndIconVisible(cP1 != null && cP1.getText() != null && cP1.getText().length() > 0);
    }
}
