/*
 * Builds two lookup tables from enum ordinals to case numbers, one for EscapeMode (1 to 2) and one
 * for SyntheticVisibility (1 to 3), so switches keep fixed labels.
 */
package com.norranix;

public abstract class RenderSwitchMaps {
    public static final int[] $SwitchMap$com$renderer$EscapeMode;
    public static final int[] $SwitchMap$com$renderer$SyntheticVisibility;

    static {
        // Sized to the runtime enum; unmatched ordinals keep 0, and each missing constant is
        // skipped through its NoSuchFieldError handler.
        int[] escapeMap = new int[EscapeMode.values().length];
        try {
            escapeMap[EscapeMode.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            escapeMap[EscapeMode.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$renderer$EscapeMode = escapeMap;
        // Built the same way, so ALL, ONLY_NON_SYNTHESIZED and NONE map to 1, 2 and 3.
        int[] visibilityMap = new int[SyntheticVisibility.values().length];
        try {
            visibilityMap[SyntheticVisibility.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            visibilityMap[SyntheticVisibility.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            visibilityMap[SyntheticVisibility.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$renderer$SyntheticVisibility = visibilityMap;
    }
}
