// Stand-in for the font definition type of an unidentified font library (read by
// com.evmetec.FontDefaults): a font described by its family name.
package com.fontdata;

public class FontDefinition {
    public final String family;

    public FontDefinition(String family) {
        this.family = family;
    }
}
