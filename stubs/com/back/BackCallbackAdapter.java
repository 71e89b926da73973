package com.back;

import android.window.OnBackInvokedCallback;

/**
 * Stands in for androidx's R8-merged OnBackInvokedCallback lambdas (DrawerLayout's API 33 helper
 * builds one as `runnable::run`; the library keeps it private): a back callback that runs the
 * given Runnable. kind names which of the merged lambdas it was; all of them run the Runnable.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Runnable runnable;
    public final int kind;

    public BackCallbackAdapter(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        runnable.run();
    }
}
