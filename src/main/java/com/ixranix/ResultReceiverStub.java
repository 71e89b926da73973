/*
 * Local Binder endpoint that takes incoming send transactions and forwards them to a wrapped
 * ResultReceiver. The constructor registers the object under DESCRIPTOR, and asBinder returns the
 * object itself. onTransact checks the interface token, reads an int code and an optional Bundle
 * from the parcel, and calls send.
 */
package com.ixranix;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {

    public static final int DEFAULT_CODE = 0;

    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        // Registering under DESCRIPTOR lets a same-process caller that asks the binder for this
        // interface get the object itself rather than a proxy.
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ResultReceiverInterface.DESCRIPTOR;
        // Only user call codes carry the interface token; system codes such as
        // INTERFACE_TRANSACTION skip the check, and a mismatched token makes enforceInterface
        // throw.
        if (code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case Binder.INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;

            case Binder.FIRST_CALL_TRANSACTION:
                int _result;
                _result = data.readInt();
                Bundle _arg1;
                // A leading int of 0 marks a null Bundle; any other value means a parcelled Bundle
                // follows.
                if ((0 != data.readInt())) {
                    _arg1 = ((Bundle) Bundle.CREATOR.createFromParcel(data));
                } else {
                    _arg1 = (null);
                }
                // No reply data is written for a send.
                this.send(_result, _arg1);
                return true;

            default:
                break;
        }
        // Codes not handled above fall through to the default Binder handling.
        return super.onTransact(code, data, reply, flags);
    }
}
