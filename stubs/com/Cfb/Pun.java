package com.Cfb;

import java.io.File;

/**
 * Stands in for AndroidVideoCache's HttpProxyCacheServer (the library is not served, and no
 * local proxy runs here): it keeps the config and answers a URL with its cached file when one
 * is complete, else with the URL itself.
 */
public final class Pun {
    public final Object vkW; // config

    public Pun(gzN config) {
        this.vkW = config;
    }

    public String getProxyUrl(String url) {
        File file = ((gzN) vkW).generateCacheFile(url);
        return file.exists() ? android.net.Uri.fromFile(file).toString() : url;
    }
}
