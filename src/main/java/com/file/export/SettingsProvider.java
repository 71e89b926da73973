package com.file.export;

import com.tencent.mmkv.MMKV;

/**
 * An object whose delegated settings are kept in the MMKV store it gives. A provider gives it under
 * one of the two names; the other returns the same store.
 */
public interface SettingsProvider {
    default MMKV getStore() {
        return getMmkv();
    }

    default MMKV getMmkv() {
        return getStore();
    }
}
