// Stands in for a library's serial task runner under an obfuscated name: DispatchRunnable runs
// one of its tasks and then tells it the task has finished, so that it starts the next one. Nothing
// here queues tasks on it.
package com.tasks;

public interface TaskTracker {
    void onTaskFinished();
}
