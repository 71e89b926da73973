// Stand-in for Play services' IAccountAccessor (play-services-basement is not on the class path).
package com.gmscommon;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
