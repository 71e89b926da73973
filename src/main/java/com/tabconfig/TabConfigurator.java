package com.tabconfig;

/**
 * How com.fenmelin.TabLayoutMediator labels and styles each tab: kind picks the screen, first and
 * second hold that screen's label source and its owner (cast per kind by the mediator).
 */
public final class TabConfigurator {
    public final Object first;
    public final Object second;
    public final int kind;

    public TabConfigurator(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
