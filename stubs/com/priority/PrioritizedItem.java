// Stand-in for an unidentified library's item with a priority (its merged comparator puts higher first).
package com.priority;

public final class PrioritizedItem {
    public final int priority;

    public PrioritizedItem(int priority) {
        this.priority = priority;
    }
}
