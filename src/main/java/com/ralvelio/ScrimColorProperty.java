/*
 * Exposes a view's scrim colour as an Integer Property named "circularRevealScrimColor"; the
 * Object overloads cast the host and value, then delegate to the typed accessors.
 */
package com.ralvelio;

import android.util.Property;

public final class ScrimColorProperty extends Property {

    public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    public final Integer get(CircularRevealView object) {
        return object.getCircularRevealScrimColor();
    }

    @Override
    public final Object get(Object object) {
        return get((CircularRevealView) object);
    }

    public final void set(CircularRevealView revealView, Integer value) {
        // The Integer is unboxed to the int setter here, so a null value throws
        // NullPointerException.
        revealView.setCircularRevealScrimColor(value);
    }

    public ScrimColorProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final void set(Object host, Object value) {
        set((CircularRevealView) host, (Integer) value);
    }
}
