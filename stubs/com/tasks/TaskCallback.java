// Stand-in for a library task executor callback (its library not identified): runs and cancels
// tasks and hears their failures.
package com.tasks;

public interface TaskCallback {
    void execute(Task task);

    void cancel(Task task);

    void onFailure(Exception error);
}
