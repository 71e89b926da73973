// Reaches TextDrawableHelper's font callback, which Material 1.2.1 keeps private; the tooltip
// drawable (com.tooltip.ArrowTooltipDrawable) passes it to TextAppearance.updateDrawState.
package com.google.android.material.internal;

import static com.reflect.PrivateMembers.get;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextDrawableHelperAccess {
    private TextDrawableHelperAccess() {
    }

    public static TextAppearanceFontCallback fontCallback(TextDrawableHelper helper) {
        return (TextAppearanceFontCallback) get(TextDrawableHelper.class, helper, "fontCallback");
    }
}
