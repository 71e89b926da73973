package com.c.lib.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The code-input field, one box a character; a posted runnable brings up the soft keyboard for it.
 */
public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
