// Stand-in for the key a library's shared allocator counts usage by (R8-merged, not identified).
package com.britetec;

public final class TaskKey {
    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
