// Stand-in for Play services' OnCompleteListener (play-services-tasks is not on the class path).
package com.tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
