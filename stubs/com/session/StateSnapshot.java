// Stand-in for mediarouter's MediaRouteDescriptor (not served): the descriptor a controller reports,
// key() being its route id.
package com.session;

public final class StateSnapshot {
    private final String id;

    public StateSnapshot(String id) {
        this.id = id;
    }

    public String key() {
        return id;
    }
}
