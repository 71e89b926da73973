// Stand-in for Play services' OnSuccessListener (play-services-tasks is not on the class path).
package com.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
