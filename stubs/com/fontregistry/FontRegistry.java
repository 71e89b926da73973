// Stand-in for the font registry of an unidentified font library (read by
// com.evmetec.FontDefaults): holds the default font, which may be reassigned later.
package com.fontregistry;

import com.fontdata.FontDefinition;

public final class FontRegistry {
    public static FontDefinition defaultFont = new FontDefinition("sans-serif");

    private FontRegistry() {
    }
}
