// Stand-in for mediarouter's DynamicGroupRouteController (not served): the route controller that
// reports route changes; the router tells controllers apart by identity.
package com.session;

public interface StateKey extends Runner {
}
