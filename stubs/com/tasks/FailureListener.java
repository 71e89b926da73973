// Stand-in for Play services' OnFailureListener (play-services-tasks is not on the class path).
package com.tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
