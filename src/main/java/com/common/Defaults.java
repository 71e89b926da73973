package com.common;

import com.data.MapGroup;
import com.dalrolor.MapUtils;

public abstract class Defaults {
    /**
     * Five maps built once at class load and shared by every reader of this field.
     */
    public static final MapGroup defaults = new MapGroup(MapUtils.newMap(), MapUtils.newMap(), MapUtils.newMap(), MapUtils.newMap(), MapUtils.newMap());
}
