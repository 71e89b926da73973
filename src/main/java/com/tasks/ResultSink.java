package com.tasks;

/** Receives a result; SwitchRunnable kind 25 delivers an empty one. */
public interface ResultSink {
    void deliver(Object result);
}
