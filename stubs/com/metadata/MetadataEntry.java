// Stand-in for an unidentified library's metadata entry, described by a named descriptor.
package com.metadata;

public final class MetadataEntry {
    public final Descriptor descriptor;

    public MetadataEntry(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static final class Descriptor {
        public final String name;

        public Descriptor(String name) {
            this.name = name;
        }
    }
}
