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
    public static MMKV storeFor(Object thisRef) {
        return ((SettingsProvider) thisRef).getStore();
    }

    /** The same store, under the name MediaHolder's stored values read it by. */
    public static MMKV getMmkv(Object thisRef) {
        return storeFor(thisRef);
    }
}
