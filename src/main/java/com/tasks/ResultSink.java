package com.tasks;

/** Receives a result, which may be empty. */
public interface ResultSink {
    void deliver(Object result);
}
