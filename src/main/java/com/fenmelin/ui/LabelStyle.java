package com.fenmelin.ui;

/**
 * How a tab's label is drawn, as a text appearance style resource id.
 */
public final class LabelStyle {
    public final int textAppearance;

    public LabelStyle(int textAppearance) {
        this.textAppearance = textAppearance;
    }
}
