// Stand-in for a connection-pool library's logger (the library is not served): warnings and
// errors to the Android log under one tag.
package com.logging;

import android.util.Log;

public final class ErrorLogger {
    private final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    public void warn(Throwable t) {
        Log.w(tag, String.valueOf(t.getMessage()), t);
    }

    public void error(Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
