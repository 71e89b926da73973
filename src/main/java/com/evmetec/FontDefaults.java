package com.evmetec;

import com.fontconfig.FontConfig;
import com.fontconfigs.FontConfigs;
import com.fontdata.FontDefinition;
import com.fontregistry.FontRegistry;

/**
 * Holds the default font definition taken from {@link FontRegistry}.
 */
@SuppressWarnings("ALL")
public abstract class FontDefaults {

    public static final FontDefinition defaultFont;

    static {
        // Reading FontConfigs.current triggers its class initialization first.
        FontConfig config = FontConfigs.current;
        // Read once at class load; later reassignments in FontRegistry are not seen here.
        defaultFont = FontRegistry.defaultFont;
    }
}
