// Stand-in for Hilt's GeneratedComponentManager (Hilt is not served): hands out a generated component.
package com.component;

public interface ComponentSource {
    Component component();
}
