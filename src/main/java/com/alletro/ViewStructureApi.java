/*
 * Fills in a ViewStructure for content capture: its text, text style, class name, position and
 * size, and content description, plus access to its extras bundle. Each method forwards one call
 * to the structure passed in.
 */
package com.alletro;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

public abstract class ViewStructureApi {

    @DoNotInline
    public static void setText(ViewStructure structure, CharSequence text) {
        structure.setText(text);
    }

    @DoNotInline
    public static void setTextStyle(ViewStructure structure, float size, int fgColor, int bgColor, int style) {
        structure.setTextStyle(size, fgColor, bgColor, style);
    }

    @DoNotInline
    public static void setClassName(ViewStructure structure, String className) {
        structure.setClassName(className);
    }

    /**
     * left and top place the view, scrollX and scrollY give its scroll offset, and width and
     * height give its size.
     */
    @DoNotInline
    public static void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    @DoNotInline
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }

    @DoNotInline
    public static void setContentDescription(ViewStructure structure, CharSequence contentDescription) {
        structure.setContentDescription(contentDescription);
    }
}
