package com.request;

/** Told the outcome of a runtime permission request. */
public interface RequestCallback {
    void onResult(String[] permissions, int[] grantResults);
}
