/*
 * Shows a slide dialog from the loading layout with the given message in its text1 view; the
 * lookup throws if that layout has no text1.
 */
package com.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.ncatC200000V251228.T210121.R;

public final class LoadingDialog extends BaseSlideDialog {

    public LoadingDialog(Context context, String str) {
        super(context, 0);
        setContentView(R.layout.naive_dialog_loading);
        ((TextView) requireView(android.R.id.text1)).setText(str);
    }
}
