/*
 * The default value's type picks how a setting is read: decodeInt for Integer, GetterAccessor for
 * Float, decodeBool otherwise. A write picks its encode call by the new value's type instead. The
 * store is fetched from DelegateFactory.storeFor on each access.
 */
package com.file.export;

import com.tencent.mmkv.MMKV;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A setting of a {@link SettingsProvider}, kept in its MMKV store under the property's name, with
 * a default for when nothing is stored yet.
 */
public final class SettingDelegate implements ReadWriteProperty<Object, Object> {
    private final Object defaultValue;

    SettingDelegate(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        MMKV mmkv = DelegateFactory.storeFor(thisRef);
        String key = property.getName();
        // With an Integer default of 0 and nothing stored under the property's name, the read
        // yields 0.
        if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return GetterAccessor.INSTANCE.invoke(mmkv, key, (Float) defaultValue);
        }
        // A default that is neither Integer nor Float is cast to Boolean here.
        return mmkv.decodeBool(key, (Boolean) defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        MMKV mmkv = DelegateFactory.storeFor(thisRef);
        // The type of the written value, not the type of the default, decides which encode call
        // stores it.
        if (value instanceof Integer) {
            mmkv.encode(property.getName(), (Integer) value);
        } else if (value instanceof Float) {
            SettingAccessor.INSTANCE.invoke(mmkv, property.getName(), (Float) value);
        } else {
            mmkv.encode(property.getName(), (Boolean) value);
        }
    }
}
