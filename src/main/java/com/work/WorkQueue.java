package com.work;

/** Runs queued work in the order it was enqueued. */
public interface WorkQueue {
    void enqueue(Runnable work);
}
