package com.uoZ;

import android.widget.AutoCompleteTextView;

/**
 * Stands in for Material's package-private DropdownMenuEndIconDelegate (the dropdown end icon of
 * an exposed-dropdown TextInputLayout): N5U() opens or closes the dropdown.
 */
public class cP1 {
    public final AutoCompleteTextView autoCompleteTextView;

    public cP1(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void N5U() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
