// Stand-in for an unidentified library's layer: its spec places it with a weight, and its spec's
// name orders layers of equal weight.
package com.layers;

public final class LayerItem {
    public final Spec spec;

    public LayerItem(Spec spec) {
        this.spec = spec;
    }

    public String sortKey() {
        return spec.name;
    }

    public static final class Spec {
        public final String name;
        public final Placement placement;

        public Spec(String name, Placement placement) {
            this.name = name;
            this.placement = placement;
        }
    }

    public static final class Placement {
        public final float weight;

        public Placement(float weight) {
            this.weight = weight;
        }
    }
}
