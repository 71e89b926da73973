/*
 * Shares one serializers module, built once when the class loads, with all five of its
 * registration maps empty.
 */
package com.common;

import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;

public abstract class Defaults {
    public static final SerialModuleImpl defaults = new SerialModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
