package com.file.export;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function3;

/** Reads a float setting: (store, key, default) to the stored value. */
public final class GetterAccessor implements Function3<MMKV, String, Float, Float> {
    public static final GetterAccessor INSTANCE = new GetterAccessor();

    @Override
    public Float invoke(MMKV mmkv, String key, Float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }
}
