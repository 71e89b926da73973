package com.network;

import android.util.Log;

/** What a synchronous API call does with its failure: it is logged, and the call counts as absent. */
public final class CallExtensions {
    public static int CLASS_INIT;

    private CallExtensions() {
    }

    public static void handleFailure(Throwable e) {
        Log.w("CallExtensions", "request failed", e);
    }
}
