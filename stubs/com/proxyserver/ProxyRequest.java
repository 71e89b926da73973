// Stand-in for AndroidVideoCache's GetRequest (the library is not served): the path and range
// offset of one HTTP GET the local proxy received.
package com.proxyserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProxyRequest {
    private static final Pattern RANGE = Pattern.compile("[R,r]ange:[ ]?bytes=(\\d*)-");
    private static final Pattern URL = Pattern.compile("GET /(.*) HTTP");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    /**
     * Private in this stub, so a request can only be built through read; AndroidVideoCache's
     * GetRequest has a public constructor that takes the request text.
     */
    private ProxyRequest(String request) {
        Matcher range = RANGE.matcher(request);
        long offset = range.find() ? Long.parseLong(range.group(1)) : -1;
        this.rangeOffset = Math.max(0, offset);
        this.partial = offset >= 0;
        Matcher url = URL.matcher(request);
        if (!url.find()) {
            throw new IllegalArgumentException("Invalid request `" + request + "`: url not found!");
        }
        this.uri = url.group(1);
    }

    public static ProxyRequest read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder request = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            request.append(line).append('\n');
        }
        return new ProxyRequest(request.toString());
    }

    @Override
    public String toString() {
        return "GetRequest{rangeOffset=" + rangeOffset + ", partial=" + partial + ", uri='" + uri + "'}";
    }
}
