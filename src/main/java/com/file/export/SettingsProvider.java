package com.file.export;

import com.tencent.mmkv.MMKV;

/** An object whose delegated settings are kept in the MMKV store it gives. */
public interface SettingsProvider {
    MMKV getMmkv();
}
