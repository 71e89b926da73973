// Stand-in for the TextInputLayout members that the newer Material the app was built with gives its
// edit-text watcher (label state, counter, placeholder, the edit text's original minimum height).
// Material 1.2.1, the version that links here, keeps them private or package-private; this class, in
// the same package, reaches them for com.listeners.InputWatcher.
package com.google.android.material.textfield;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import android.text.Editable;
import android.widget.EditText;

public final class TextInputLayoutAccess {
    private TextInputLayoutAccess() {
    }

    public static void updateLabelState(TextInputLayout layout, boolean animate, boolean force) {
        call(TextInputLayout.class, layout, "updateLabelState", new Class<?>[]{boolean.class, boolean.class}, animate, force);
    }

    public static boolean restoringSavedState(TextInputLayout layout) {
        return (Boolean) get(TextInputLayout.class, layout, "restoringSavedState");
    }

    public static boolean counterEnabled(TextInputLayout layout) {
        return layout.counterEnabled;
    }

    public static void updateCounter(TextInputLayout layout, Editable text) {
        layout.updateCounter(text == null ? 0 : text.length());
    }

    public static boolean placeholderEnabled(TextInputLayout layout) {
        return (Boolean) get(TextInputLayout.class, layout, "placeholderEnabled");
    }

    public static void updatePlaceholderText(TextInputLayout layout, Editable text) {
        call(TextInputLayout.class, layout, "updatePlaceholderText", new Class<?>[]{int.class}, text == null ? 0 : text.length());
    }

    /** 1.2.1 never changes the edit text's minimum height, so its current one is the original. */
    public static int originalEditTextMinimumHeight(TextInputLayout layout, EditText editText) {
        return editText.getMinimumHeight();
    }
}
