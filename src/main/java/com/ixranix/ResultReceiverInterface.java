/*
 * Declares a Binder interface for delivering an int result code and an optional Bundle, keyed by
 * the DESCRIPTOR token.
 */
package com.ixranix;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    /**
     * Each dollar sign becomes a dot when the interface initialises, giving the dotted token that
     * the stub registers and checks.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int resultCode, Bundle resultData) throws RemoteException;
}
