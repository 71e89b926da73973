// Stand-in for an unidentified library's name with an explicit order (ties go by name).
package com.sytavel;

public final class OrderedName {
    public final int order;
    public final String name;

    public OrderedName(int order, String name) {
        this.order = order;
        this.name = name;
    }
}
