package com.semantics;

import com.layout.LayoutTreeNode;
import com.nodes.ModifierNode;

/**
 * Stands in for Compose ui's SemanticsNode (Compose does not link here): the semantics of a layout
 * node, from its outermost semantics modifier node and its unmerged configuration.
 */
public final class SemanticsTreeNode {
    public final ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final LayoutTreeNode layoutNode;
    public final SemanticsConfig unmergedConfig;

    public SemanticsTreeNode(ModifierNode outerSemanticsNode, boolean mergingEnabled, LayoutTreeNode layoutNode,
            SemanticsConfig unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
