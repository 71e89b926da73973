// Stand-in for an unidentified library's labelled item (its merged comparator sorts items by label).
package com.labels;

public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
