// Stand-in for Play services' IAccountAccessor.Stub (play-services-basement is not on the class
// path): the transaction code of getAccount.
package com.gmscommon;

import android.os.IBinder;

public final class AccessorStub {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION + 1;

    private AccessorStub() {
    }
}
