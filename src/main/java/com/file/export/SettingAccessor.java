/*
 * A shared, stateless writer that stores a float under a key in a given MMKV store;
 * SettingDelegate calls it for Float values.
 */
package com.file.export;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Writes a float setting: (store, key, value). */
public final class SettingAccessor implements Function3<MMKV, String, Float, Unit> {
    public static final SettingAccessor INSTANCE = new SettingAccessor();

    @Override
    public Unit invoke(MMKV mmkv, String key, Float value) {
        mmkv.encode(key, value);
        return Unit.INSTANCE;
    }
}
