package com.google.android.gms.cast.framework.media.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Google Cast's ResourceProvider (play-services-cast-framework is not served): the
 * table of the Cast framework's resource ids by name, which callers read reflectively.
 */
public final class ResourceProvider {
    public static final Map<String, Integer> m64 = new HashMap<>();

    private ResourceProvider() {
    }

    /** The id registered under name, or null when there is none. */
    public static Integer findResourceByName(String name) {
        return m64.get(name);
    }
}
