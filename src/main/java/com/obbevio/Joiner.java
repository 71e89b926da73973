package com.obbevio;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Settings every HTTP client of the app shares, applied to each client's own builder. */
public class Joiner {
    Joiner() {
    }

    public static OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        return builder
                .callTimeout(60, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true);
    }
}
