/*
 * Returns a view's autofill ID through one static call marked not to be inlined.
 */
package com.alletro;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.annotation.DoNotInline;

public abstract class AutofillIdApi {

    @DoNotInline
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
