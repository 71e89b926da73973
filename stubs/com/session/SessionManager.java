// Stand-in for mediarouter's package-private MediaRouter.GlobalMediaRouter selection state (not
// served): the requested route and controller, the selected ones and the transfer under way.
package com.session;

public final class SessionManager {
    public StateKey pendingKey;
    public Node pendingNode;
    public StateKey activeKey;
    public Node currentNode;
    public Transition transition;

    /** assignRouteUniqueId: the provider's name and the route id. */
    public String resolveKey(TreeRoot root, String id) {
        return root.name + ":" + id;
    }

    /** updateRouteDescriptorAndNotify: the route takes the new descriptor. */
    public void applyState(Node node, StateSnapshot snapshot) {
        node.attach(snapshot);
    }
}
