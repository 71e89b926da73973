/*
 * Wraps a Drawable's alpha as an Integer Property, so animators read it through getAlpha and write
 * it through setAlpha.
 */
package com.brarilio;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty DRAWABLE_ALPHA;

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public Object get(Object drawable) {
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override
    public void set(Object drawable, Object num) {
        ((Drawable) drawable).setAlpha(((Integer) num).intValue());
    }

    static {
        // Integer matches the int that Drawable.setAlpha takes; set casts its value to Integer, so
        // an animator must supply Integer values, not Float.
        DrawableAlphaProperty drawableAlphaProperty = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
        WeakHashMap weakHashMap = new WeakHashMap();
        DRAWABLE_ALPHA = drawableAlphaProperty;
    }
}
