// Stand-in for mediarouter's package-private DynamicGroupRouteController.OnDynamicRoutesChangedListener
// (androidx.mediarouter is not served): told when a dynamic group controller reports its routes.
package com.session;

import java.util.ArrayList;

public interface StateCallback {
    void onStateChanged(StateKey key, StateSnapshot snapshot, ArrayList list);
}
