// Stand-in for mediarouter's MediaRouteProvider.RouteController (not served): seek is onUnselect(reason),
// stop is onRelease().
package com.session;

public interface Runner {
    void seek(int reason);

    void stop();
}
