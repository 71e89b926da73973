/*
 * Exposes a view's RevealInfo as an android.util.Property named "circularReveal", so animation
 * code can get and set it generically. The Object overloads cast and delegate to the typed ones,
 * so a host that is not a CircularRevealView throws ClassCastException.
 */
package com.ralvelio;

import android.util.Property;

public final class RevealInfoProperty extends Property {

    public static final RevealInfoProperty REVEAL_INFO = new RevealInfoProperty(RevealInfo.class, "circularReveal");

    public final RevealInfo get(CircularRevealView obj) {
        return obj.getRevealInfo();
    }

    @Override
    public final Object get(Object obj) {
        return get((CircularRevealView) obj);
    }

    public final void set(CircularRevealView revealView, RevealInfo revealInfo) {
        revealView.setRevealInfo(revealInfo);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        set((CircularRevealView) obj, (RevealInfo) obj2);
    }

    public RevealInfoProperty(Class cls, String str) {
        super(cls, str);
    }
}
