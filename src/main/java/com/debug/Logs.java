package com.debug;

import com.airbnb.lottie.utils.Logger;

/** Debug lines of the animation loader, each naming the place in the code that wrote it. */
public final class Logs {
    private Logs() {
    }

    public static void trace() {
        Logger.debug(new Throwable().getStackTrace()[1].toString());
    }
}
