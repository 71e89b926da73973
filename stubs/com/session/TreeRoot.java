// Stand-in for mediarouter's MediaRouter.ProviderInfo (not served): the provider a route belongs to.
package com.session;

public final class TreeRoot {
    public final String name;

    public TreeRoot(String name) {
        this.name = name;
    }
}
