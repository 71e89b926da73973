package com.fenmelin.ui;

/**
 * A tab's icon, as a drawable resource id.
 */
public final class Icon {
    public final int resId;

    public Icon(int resId) {
        this.resId = resId;
    }
}
