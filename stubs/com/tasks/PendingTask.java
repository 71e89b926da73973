// Stand-in for Play services' Task (play-services-tasks is not on the class path): a finished
// task's result or failure.
package com.tasks;

public interface PendingTask {
    Object getResult();

    Exception getException();
}
