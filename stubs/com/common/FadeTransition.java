package com.common;

/**
 * Stands in for androidx.transition.Fade's animator listener state (private there): the view
 * whose transition alpha the fade animates.
 */
public final class FadeTransition {
    public final ViewAlpha alphaTarget;

    public FadeTransition(ViewAlpha alphaTarget) {
        this.alphaTarget = alphaTarget;
    }
}
