// Stand-in for an unidentified library's metadata name order: names compare ignoring case, then
// exactly, so the order is total.
package com.metadata;

public final class MetadataOrder {
    private MetadataOrder() {
    }

    public static int compareNames(String first, String second) {
        int compare = first.compareToIgnoreCase(second);
        return compare != 0 ? compare : first.compareTo(second);
    }
}
