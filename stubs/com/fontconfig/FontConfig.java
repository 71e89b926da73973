// Stand-in for the font configuration type of an unidentified font library (read by
// com.evmetec.FontDefaults): the font a configuration uses by default.
package com.fontconfig;

import com.fontdata.FontDefinition;

public class FontConfig {
    public final FontDefinition font;

    public FontConfig(FontDefinition font) {
        this.font = font;
    }
}
