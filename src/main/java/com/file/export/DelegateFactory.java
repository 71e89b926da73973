package com.file.export;

import com.tencent.mmkv.MMKV;

/** Makes the MMKV-backed settings of {@link SettingsProvider} objects. */
public final class DelegateFactory {
    private DelegateFactory() {
    }

    public static SettingDelegate intSetting(int defaultValue) {
        return new SettingDelegate(defaultValue);
    }

    /** A float setting, read and written by {@link GetterAccessor} and {@link SettingAccessor}. */
    public static SettingDelegate floatSetting(float defaultValue) {
        return new SettingDelegate(defaultValue);
    }

    public static SettingDelegate booleanSetting(boolean defaultValue) {
        return new SettingDelegate(defaultValue);
    }

    /** The store of the object a setting belongs to. */
    public static MMKV getMmkv(Object thisRef) {
        return ((SettingsProvider) thisRef).getMmkv();
    }
}
