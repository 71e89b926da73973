package com.Zuu;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

/**
 * Stands in for an R8-merged class of library lambdas (one class, switch on the index):
 * AndroidVideoCache's EmptyHeadersInjector (no extra request headers) and OkHttp's system
 * resolver (Dns.SYSTEM).
 */
public final class uZR implements Dns {
    public final int kind;

    public uZR(int kind) {
        this.kind = kind;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (kind != 3) {
            throw new IllegalStateException("not a resolver: " + kind);
        }
        return Dns.SYSTEM.lookup(hostname);
    }

    /** The extra headers of a proxied request. */
    public Map<String, String> addHeaders(String url) {
        if (kind != 1) {
            throw new IllegalStateException("not a header injector: " + kind);
        }
        return Collections.emptyMap();
    }
}
