/*
 * Sets how important a view is for content capture, through one call kept out of line.
 */
package com.alletro;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class ViewImportanceApi {

    @DoNotInline
    public static void setImportance(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
