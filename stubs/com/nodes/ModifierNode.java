package com.nodes;

/**
 * Stands in for Compose ui's Modifier.Node (Compose does not link here): one node of a layout
 * node's modifier chain, with its own kind bits, the kind bits of it and all nodes after it, and
 * the next node.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    /** The node itself, as DelegatableNode.node gives it. */
    public final ModifierNode node = this;
}
