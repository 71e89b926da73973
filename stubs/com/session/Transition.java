// Stand-in for mediarouter's package-private PrepareTransferNotifier (not served): hands the selection
// over to the new route and its controller once started, unless cancelled first.
package com.session;

import java.util.ArrayList;

public final class Transition {
    private final SessionManager manager;
    private final Node target;
    private final int reason;
    private final Node previous;
    private final ArrayList routes;
    public Runner runner;
    public boolean finished;
    public boolean cancelled;

    public Transition(SessionManager manager, Node target, StateKey controller, int reason, boolean sync,
            Node previous, ArrayList routes) {
        this.manager = manager;
        this.target = target;
        this.runner = controller;
        this.reason = reason;
        this.previous = previous;
        this.routes = routes;
    }

    public void start() {
        if (finished || cancelled) {
            return;
        }
        finished = true;
        // The route selected until now is let go with this transfer's reason.
        Runner old = manager.activeKey;
        if (old != null && old != runner) {
            old.seek(reason);
            old.stop();
        }
        manager.currentNode = target;
        manager.activeKey = (StateKey) runner;
        LeafNode group = target.firstLeaf();
        if (group != null && routes != null) {
            group.collect(routes);
        }
    }
}
