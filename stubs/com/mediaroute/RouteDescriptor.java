// Stands in for androidx.mediarouter's MediaRouteProviderDescriptor (mediarouter is not in the
// build): the routes a provider publishes, sent to clients as a Bundle.
package com.mediaroute;

import android.os.Bundle;

public final class RouteDescriptor {
    private final Bundle bundle;

    public RouteDescriptor(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle asBundle() {
        return bundle;
    }
}
