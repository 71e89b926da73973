// Stand-in for a library task (its library not identified): a unit of work an executor runs.
package com.tasks;

public interface Task {
    void run();
}
