package com.view.compat;

import android.view.View;

import java.util.Objects;

/**
 * Uses the view tag under key index as the value. isSameTag is true when Objects.equals finds the
 * values unequal, and applyTag writes under the same key.
 */
public final class DefaultTagDelegate extends ViewTagIterator {

    @Override
    public final Object getTag(View view) {
        return view.getTag(index);
    }

    @Override
    public final boolean isSameTag(Object a, Object b) {
        return !Objects.equals(a, b);
    }

    @Override
    public final void applyTag(View view, Object b) {
        view.setTag(index, b);
    }
}
