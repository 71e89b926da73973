// Stand-in for Play services' TaskCompletionSource (not served): completes a task once with a result.
package com.tasks;

public final class TaskCompletion {
    private boolean complete;
    private Object result;

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }
}
