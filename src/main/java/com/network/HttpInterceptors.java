package com.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP clients' interceptors, selected by kind: the image client's and the media download
 * client's send the app's User-Agent, another logs the image requests that fail.
 */
public final class HttpInterceptors implements Interceptor {
    public static final String USER_AGENT = "film-android";

    public final int kind;

    public HttpInterceptors(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        switch (kind) {
            case 7:
            case 9:
                return chain.proceed(request.newBuilder().header("User-Agent", USER_AGENT).build());
            case 8: {
                Response response = chain.proceed(request);
                if (!response.isSuccessful()) {
                    Log.w("HttpInterceptors", "HTTP " + response.code() + " " + request.url());
                }
                return response;
            }
            default:
                throw new IllegalStateException("unknown interceptor " + kind);
        }
    }
}
