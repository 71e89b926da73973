/*
 * Wraps the nickname screen's root LinearLayout and finds its toolbar, nickname input and confirm
 * button once, when bind runs, so callers read fields instead of repeating lookups.
 */
package com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** View binding of layout/activity_nickname.xml: the toolbar, the nickname input and confirm. */
public final class ActivityNicknameBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText nicknameInput;
    public final Button confirmButton;

    private ActivityNicknameBinding(LinearLayout rootView, Toolbar toolbar, EditText nicknameInput,
            Button confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nicknameInput = nicknameInput;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNicknameBinding bind(View rootView) {
        // No view is checked here, so an id absent from the layout leaves that field null without
        // an error. The root must be a LinearLayout, or the cast throws.
        return new ActivityNicknameBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.et_nickname),
                rootView.findViewById(R.id.btn_confirm));
    }
}
