package com.tasks;

/** Told the result of a pending operation when it completes. */
public interface CompletionListener {
    void onComplete(Object result);
}
