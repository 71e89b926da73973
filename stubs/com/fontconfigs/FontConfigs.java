// Stand-in for the holder of the current font configuration of an unidentified font library
// (read by com.evmetec.FontDefaults).
package com.fontconfigs;

import com.fontconfig.FontConfig;
import com.fontregistry.FontRegistry;

public final class FontConfigs {
    public static FontConfig current = new FontConfig(FontRegistry.defaultFont);

    private FontConfigs() {
    }
}
