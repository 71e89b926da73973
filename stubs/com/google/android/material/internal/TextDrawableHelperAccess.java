// Reaches TextDrawableHelper's font callback, which Material 1.2.1 keeps private; the tooltip
// drawable (com.tooltip.ArrowTooltipDrawable) passes it to TextAppearance.updateDrawState.
package com.google.android.material.internal;

import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.reflect.Field;

public final class TextDrawableHelperAccess {
    private TextDrawableHelperAccess() {
    }

    public static TextAppearanceFontCallback fontCallback(TextDrawableHelper helper) {
        try {
            Field field = TextDrawableHelper.class.getDeclaredField("fontCallback");
            field.setAccessible(true);
            return (TextAppearanceFontCallback) field.get(helper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("fontCallback", e);
        }
    }
}
