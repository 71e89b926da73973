package com.Cfb;

import java.io.File;

/** Stands in for AndroidVideoCache's Config (the library is not served): where and how the proxy caches. */
public final class gzN {
    public final File IuK; // cacheRoot
    public final com.aBm.hoM fileNameGenerator;
    public final com.FhZ.uZR diskUsage;
    public final com.NRV.m64 sourceInfoStorage;
    public final com.Zuu.uZR headerInjector;

    public gzN(File cacheRoot, com.aBm.hoM fileNameGenerator, com.FhZ.uZR diskUsage,
            com.NRV.m64 sourceInfoStorage, com.Zuu.uZR headerInjector) {
        this.IuK = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }

    /** The cache file of a URL. */
    public File generateCacheFile(String url) {
        return new File(IuK, fileNameGenerator.generate(url));
    }
}
