// Stand-in for cling's org.fourthline.cling.model.meta.Action (cling is not served here), reduced to
// the action's name, by which a service's actions are sorted.
package org.fourthline.cling.model.meta;

public class Action {
    private final String name;

    public Action(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
