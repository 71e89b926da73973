/*
 * Implements one TextWatcher in two modes chosen by the constructor. Kind 0, built for
 * FeedbackActivity, acts in onTextChanged: it enables the submit button only for non-blank text
 * and writes the trimmed length into a counter view. Kind 1, built around a TextInputLayout and
 * its EditText, acts in afterTextChanged: it refreshes the label, counter and placeholder, and
 * restores the edit text's minimum height when its line count drops. beforeTextChanged does
 * nothing in either mode.
 */
package com.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;
import com.log.MediaBrowserUtils;
import com.solrenix.film.main.ui.FeedbackActivity;

public final class InputWatcher implements TextWatcher {
    /**
     * 0 for the feedback mode, 1 for the TextInputLayout mode; fixed by which constructor ran.
     */
    public final int kind;
    // Last seen line count of the edit text; for the feedback watcher, the counter's format string id.
    public int lastLineCount;
    /**
     * The TextInputLayout in kind 1 and the InputCountBinding in kind 0.
     */
    public final Object owner;
    /**
     * Holds the EditText in kind 1 and the FeedbackActivity in kind 0; KeyEvent.Callback is a type
     * both share, and each branch casts it back.
     */
    public final KeyEvent.Callback view;

    public InputWatcher(TextInputLayout owner, EditText editText) {
        this.kind = 1;
        this.owner = owner;
        this.view = editText;
        // Seeded with the current line count so the first text change compares against the state
        // at construction, not zero.
        this.lastLineCount = editText.getLineCount();
    }

    public InputWatcher(FeedbackActivity activity, com.binding.InputCountBinding owner, int i) {
        this.kind = 0;
        this.view = activity;
        this.owner = owner;
        // Here the int is a string resource id read by onTextChanged, not a line count.
        this.lastLineCount = i;
    }

    private final void afterTextChangedStub(Editable editable) {
    }

    private final void beforeTextChangedStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedAltStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.owner;
                // The label state is updated on every change; its second argument is true unless
                // the layout is restoring saved state.
                TextInputLayoutAccess.updateLabelState(textInputLayout, !TextInputLayoutAccess.restoringSavedState(textInputLayout), false);
                if (TextInputLayoutAccess.counterEnabled(textInputLayout)) {
                    TextInputLayoutAccess.updateCounter(textInputLayout, editable);
                }
                if (TextInputLayoutAccess.placeholderEnabled(textInputLayout)) {
                    TextInputLayoutAccess.updatePlaceholderText(textInputLayout, editable);
                }
                KeyEvent.Callback callback = this.view;
                int lineCount = ((EditText) callback).getLineCount();
                int i = this.lastLineCount;
                // A shrinking line count restores the edit text's original minimum height. Growth only
                // records the new count.
                if (lineCount != i) {
                    // Example: with lastLineCount 3, deleting a line gives 2, so the minimum
                    // height is reset (only if it differs) and 2 is stored; typing a fourth line
                    // just stores 4.
                    if (lineCount < i) {
                        int originalMinimumHeight = TextInputLayoutAccess.originalEditTextMinimumHeight(textInputLayout, (EditText) callback);
                        if (((EditText) callback).getMinimumHeight() != originalMinimumHeight) {
                            ((EditText) callback).setMinimumHeight(originalMinimumHeight);
                        }
                    }
                    this.lastLineCount = lineCount;
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                CharSequence trimmed;
                String obj2;
                boolean z = false;
                // Null input and whitespace-only input both end as an empty string, so text of
                // only spaces counts as empty. Example: "  a " trims to "a", length 1, which
                // enables the button at full alpha; "   " gives 0, disabling it at alpha 0.5.
                if (charSequence == null || (trimmed = kotlin.text.StringsKt.trim(charSequence)) == null || (obj2 = trimmed.toString()) == null) {
                    obj2 = "";
                }
                if (obj2.length() > 0) {
                    z = true;
                }
                kotlin.reflect.KProperty[] kPropertyArr = FeedbackActivity.delegatedProperties;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.view;
                feedbackActivity.getBinding().submitButton.setEnabled(z);
                feedbackActivity.getBinding().submitButton.setAlpha(z ? 1.0f : 0.5f);
                com.binding.InputCountBinding countBinding = (com.binding.InputCountBinding) this.owner;
                TextView textView = countBinding.countText;
                String string = feedbackActivity.getString(this.lastLineCount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The counter format gets one argument: the length of the trimmed text.
                MediaBrowserUtils.setFormattedText(new Object[]{Integer.valueOf(obj2.length())}, 1, string, textView);
                return;
            default:
                return;
        }
    }
}
