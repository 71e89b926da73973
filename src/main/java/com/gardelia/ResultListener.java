/*
 * Receives either a success result or a failure message from an action.
 */
package com.gardelia;

public interface ResultListener {

    void onSuccess(Object result);
    void onFailure(String str);

}
