// Stand-in for a mediarouter group RouteInfo built from a dynamic group descriptor (not served): it
// keeps the provider's route id, its unique id and the member routes last reported.
package com.session;

import java.util.ArrayList;

public final class LeafNode extends Node {
    public final String id;
    public final String uniqueId;
    public final ArrayList members = new ArrayList();

    public LeafNode(TreeRoot root, String id, String uniqueId) {
        super(root);
        this.id = id;
        this.uniqueId = uniqueId;
    }

    /** updateDynamicDescriptors: the member routes become the ones given. */
    public void collect(ArrayList routes) {
        members.clear();
        members.addAll(routes);
    }
}
