package com.tasks;

import androidx.core.content.res.ResourcesCompat;

import com.drasator.parse.ResourceHolder;

/** Reports a failure code to the font callback a holder keeps; the callback may be null. */
public final class CodeTask implements Runnable {
    public final int code;
    public final int kind;
    public final ResourceHolder holder;

    public CodeTask(int code, int kind, ResourceHolder holder) {
        this.code = code;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) holder.delegate;
        if (callback != null) {
            callback.onFontRetrievalFailed(code);
        }
    }
}
