package com.peldanex;

/**
 * Stands in for Material's FadeThroughUtils (material 1.8 and later; the linked material 1.2.1
 * lacks it): splits a fade-through progress into the outgoing and incoming alphas. The first half
 * fades the outgoing view out, the second half fades the incoming view in.
 */
public final class AlphaCurves {
    private AlphaCurves() {
    }

    public static void computeAlphas(float progress, float[] out) {
        if (progress <= 0.5f) {
            out[0] = 1f - progress * 2f;
            out[1] = 0f;
        } else {
            out[0] = 0f;
            out[1] = progress * 2f - 1f;
        }
    }
}
