// Stand-in for emoji2's EmojiEditTextHelper (androidx.emoji2 is not served): the helper kept for an
// EditText.
package com.memory;

import android.widget.EditText;

public final class EditTextWrapper {
    public final EditText editText;

    public EditTextWrapper(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.editText = editText;
    }
}
