// Stand-in for Play services' RemoteCall (not served): a call made on a connected client that
// completes the given task.
package com.remote;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
