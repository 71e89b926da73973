/*
 * Runs a callback on the Android main thread, directly when the caller is already there, otherwise
 * by posting it to one shared main-looper Handler to run later.
 */
package com.ixtafen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import com.tasks.RunnableWrapper;

public abstract class MainThreadRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnMainThread(Context context, final Function0 runner) {
        // myLooper() returns null on a thread without a looper, so such threads also take the
        // posting branch and do not wait for the callback.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runner.invoke();
        } else {
            mainHandler.post(new RunnableWrapper(runner, 1));
        }
    }
}
