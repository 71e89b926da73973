// Stand-in for Compose ui's SemanticsNodeCopy (Compose does not link here): a node's id and
// properties as they were at the last semantics check.
package com.accessibility;

import com.collections.IntKeyedMap;
import com.semantics.PropertyKey;
import com.semantics.TranslationData;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeSnapshot {
    public final int id;
    public final Map<PropertyKey, Object> properties;
    public final boolean current;

    public NodeSnapshot(TranslationData node, IntKeyedMap currentNodes) {
        this.id = node.id;
        this.properties = new LinkedHashMap<>(node.properties);
        this.current = currentNodes.get(node.id) != null;
    }
}
