// Stand-in for Play services' ApplicationMetadata (play-services-cast is not served): the id and
// name of the receiver application.
package com.google.android.gms.cast;

import java.util.Objects;

public final class ApplicationMetadata {
    public final String applicationId;
    public final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApplicationMetadata
                && Objects.equals(applicationId, ((ApplicationMetadata) o).applicationId)
                && Objects.equals(name, ((ApplicationMetadata) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, name);
    }
}
