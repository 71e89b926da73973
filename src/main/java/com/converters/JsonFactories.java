package com.converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Adapter factories of the app's Moshi, selected by kind. 0: String properties also take a number
 * or a boolean the server sends in their place, as its text.
 */
public final class JsonFactories implements JsonAdapter.Factory {
    public final int kind;

    public JsonFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (kind != 0) {
            throw new IllegalStateException("unknown factory " + kind);
        }
        if (type != String.class || !annotations.isEmpty()) {
            return null;
        }
        return new JsonAdapter<String>() {
            @Override
            public String fromJson(JsonReader reader) throws IOException {
                switch (reader.peek()) {
                    case NULL:
                        return reader.nextNull();
                    case BOOLEAN:
                        return String.valueOf(reader.nextBoolean());
                    default:
                        // nextString also reads a number token as its text.
                        return reader.nextString();
                }
            }

            @Override
            public void toJson(JsonWriter writer, String value) throws IOException {
                writer.value(value);
            }
        }.nullSafe();
    }
}
