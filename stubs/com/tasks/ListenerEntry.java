// Stand-in for Play services' task listener entry (play-services-tasks is not on the class path):
// one registered listener and the lock its delivery holds.
package com.tasks;

public final class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
