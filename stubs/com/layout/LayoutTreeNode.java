package com.layout;

import com.nodes.ModifierNode;
import com.semantics.SemanticsConfig;

/**
 * Stands in for Compose ui's LayoutNode (Compose does not link here): a node of the layout tree
 * with its parent, its modifier chain and its collapsed semantics configuration.
 */
public class LayoutTreeNode {
    /** Stands in for Compose's NodeChain: the head of the modifier node chain. */
    public static final class NodeChain {
        public ModifierNode head;
    }

    public final NodeChain nodes = new NodeChain();
    private final LayoutTreeNode parent;
    private final SemanticsConfig semanticsConfig;

    public LayoutTreeNode(LayoutTreeNode parent, SemanticsConfig semanticsConfig) {
        this.parent = parent;
        this.semanticsConfig = semanticsConfig;
    }

    public LayoutTreeNode getParent() {
        return parent;
    }

    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }
}
