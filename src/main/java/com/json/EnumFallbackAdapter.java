/*
 * Moshi adapter for one enum type, taken from the fallback constant's declaring class: reading
 * matches names case-insensitively, writing emits the exact constant name.
 */
package com.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Reads the constant of fallback's enum by its name; a name it doesn't know (or null) gives
 * fallback when useFallback is set, and an error otherwise.
 */
public final class EnumFallbackAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    private final T fallback;
    private final boolean useFallback;

    public EnumFallbackAdapter(T fallback, boolean useFallback) {
        this.fallback = fallback;
        this.useFallback = useFallback;
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed here and yields null when useFallback is off.
            reader.nextNull();
            return useFallback ? fallback : null;
        }
        String name = reader.nextString();
        // With a null fallback there is no enum class to search, so every name drops to the checks
        // below.
        if (fallback != null) {
            for (T constant : fallback.getDeclaringClass().getEnumConstants()) {
                // Case-insensitive: "active" and "ACTIVE" both return constant ACTIVE; the first
                // match in declaration order wins.
                if (constant.name().equalsIgnoreCase(name)) {
                    return constant;
                }
            }
        }
        if (useFallback) {
            return fallback;
        }
        throw new JsonDataException("Unknown enum value " + name + " at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.name());
        }
    }
}
