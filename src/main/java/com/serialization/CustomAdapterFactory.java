package com.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The last adapter factory of the app's Moshi: reads and writes the app's Kotlin classes through
 * their primary constructors (moshi-kotlin), so properties keep their default values.
 */
public final class CustomAdapterFactory implements JsonAdapter.Factory {
    public static final CustomAdapterFactory INSTANCE = new CustomAdapterFactory();

    private final KotlinJsonAdapterFactory kotlin = new KotlinJsonAdapterFactory();

    private CustomAdapterFactory() {
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return kotlin.create(type, annotations, moshi);
    }
}
