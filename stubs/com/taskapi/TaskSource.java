// Stand-in for Play services' TaskCompletionSource (play-services-tasks is not on the class
// path): completes its task once, with a result or an exception.
package com.taskapi;

public final class TaskSource {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        checkNotComplete();
        complete = true;
        result = value;
    }

    public synchronized void setException(Exception e) {
        checkNotComplete();
        complete = true;
        exception = e;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
