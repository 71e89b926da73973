package com.quabetra;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** A colour state list resource resolved against a theme. */
public final class ThemedColors {
    private ThemedColors() {
    }

    public static ColorStateList get(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColorStateList(resources, id, theme);
    }
}
