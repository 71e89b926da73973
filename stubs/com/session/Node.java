// Stand-in for mediarouter's MediaRouter.RouteInfo (not served): a route of a provider, holding the
// descriptor last attached to it.
package com.session;

public class Node {
    public final TreeRoot root;
    public StateSnapshot snapshot;

    public Node(TreeRoot root) {
        this.root = root;
    }

    /** maybeUpdateDescriptor: keeps the descriptor. */
    public void attach(StateSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The route as a dynamic group route, or null when it is none. */
    public LeafNode firstLeaf() {
        return this instanceof LeafNode ? (LeafNode) this : null;
    }
}
