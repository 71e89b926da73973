/*
 * Holds the singleton MMKV store with id "mVodDownload" and a TypedHolder that caches the
 * downloaded-episode list, with a default LocalEpisodeList built here.
 * DownloadUtils.getPlayPosition reads the list through episodeListCache, passing PROPERTIES[0] as
 * the property key.
 */
package com.io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.c.data.LocalEpisodeList;
import com.bririzo.TypedHolder;
import kotlin.reflect.KProperty;
import com.file.export.SettingsProvider;
import com.tencent.mmkv.MMKV;

public final class VodDownloadStore implements SettingsProvider {
    public static final KProperty[] PROPERTIES;
    public static final VodDownloadStore INSTANCE;
    public static final MMKV store;
    public static final TypedHolder episodeListCache;

    @Override
    public final MMKV getStore() {
        return store;
    }

    static {
        // Reflective reference to the episodeList property, passed as the key object to the
        // holder's getValue.
        MutablePropertyReference1Impl episodeListReference = new MutablePropertyReference1Impl(VodDownloadStore.class, "episodeList", "getEpisodeList()Lcom/c/data/LocalEpisodeList;", 0);
        PROPERTIES = new KProperty[]{Reflection.mutableProperty1(episodeListReference)};
        INSTANCE = new VodDownloadStore();
        MMKV mmkv = MMKV.mmkvWithID("mVodDownload");
        // Class initialisation fails with an exception if MMKV returns no instance.
        Intrinsics.checkNotNullExpressionValue(mmkv, "mmkvWithID(...)");
        store = mmkv;
        Class<LocalEpisodeList> episodeListClass = LocalEpisodeList.class;
        LocalEpisodeList defaultList = new LocalEpisodeList(null, 1, null);
        episodeListCache = new TypedHolder(episodeListClass, defaultList, 7);
    }
}
