// Stand-in for Play services' Feature (not served): a named, versioned API feature a client
// call requires of the service.
package com.services;

public final class ServiceFeature {
    public final String name;
    public final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
