package com.support;

/** An API endpoint: its base URL and the kind of endpoint it is. */
public final class UrlConfig {
    public final String url;
    public final int kind;

    public UrlConfig(String url, int kind) {
        this.url = url.endsWith("/") ? url : url + "/";
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }
}
