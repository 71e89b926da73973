// Stand-in for Play services' cast Logger (play-services-cast is not served): tagged, formatted
// debug logging.
package com.castutil;

import android.util.Log;

public final class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
