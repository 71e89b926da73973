package com.viewtranslation;

import com.semantics.TranslationData;

/**
 * Stands in for Compose ui's SemanticsNodeWithAdjustedBounds (Compose does not link here): the
 * semantics data of one virtual node as the translation code sees it.
 */
public final class ViewTranslationState {
    public final TranslationData data;

    public ViewTranslationState(TranslationData data) {
        this.data = data;
    }
}
