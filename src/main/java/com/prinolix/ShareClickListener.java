/*
 * A click listener for VodShareActivity whose action index, fixed at construction, picks the
 * behaviour: 0 asks the view model to refresh and shows the loading state, and any other value
 * finishes the activity.
 */
package com.prinolix;

import android.view.View;

import kotlin.reflect.KProperty;

import com.solrenix.film.video.ui.detail.VodShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final VodShareActivity activity;

    public ShareClickListener(VodShareActivity vodShareActivity, int action) {
        this.action = action;
        this.activity = vodShareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty<Object>[] kPropertyArr = VodShareActivity.$$delegatedProperties;
                // The refresh is requested before the loading indicator is shown.
                this.activity.getViewModel().refresh();
                this.activity.showLoading(true);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = VodShareActivity.$$delegatedProperties;
                this.activity.finish();
                return;
        }
    }
}
