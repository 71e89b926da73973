package com.view.compat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.View;

/**
 * Treats a view's accessibility delegate as the tag value. isSameTag is true when the two
 * references differ, and setTagValue takes that as the cue to write. applyTag casts the value to a
 * delegate.
 */
public final class AccessibilityTagDelegate extends ViewTagIterator {
    @TargetApi(29)
    @Override
    public final Object getTag(View view) {
        return view.getAccessibilityDelegate();
    }

    @Override
    public final boolean isSameTag(Object a, Object b) {
        return a != b;
    }

    @SuppressLint("NewApi")
    @Override
    public final void applyTag(View view, Object b) {
        view.setAccessibilityDelegate((View.AccessibilityDelegate) b);
    }
}
