package com.lookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

/**
 * Reads stored items of one class by id: each class has its own MMKV instance
 * ("items_" + simple name) holding every item as JSON under its id.
 */
public final class ItemLookup<T> {
    private static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    private final MMKV store;
    private final JsonAdapter<T> adapter;

    private ItemLookup(Class<T> itemClass) {
        this.store = MMKV.mmkvWithID("items_" + itemClass.getSimpleName());
        this.adapter = MOSHI.adapter(itemClass);
    }

    public static <T> ItemLookup<T> forClass(Class<T> itemClass) {
        return new ItemLookup<>(itemClass);
    }

    /** The item stored under id, or null when there is none; IOException for a malformed entry. */
    public T findById(String id) throws IOException {
        String json = store.decodeString(id);
        return json == null ? null : adapter.fromJson(json);
    }

    /** Stores item under id, replacing what was there. */
    public void save(String id, T item) {
        store.encode(id, adapter.toJson(item));
    }
}
