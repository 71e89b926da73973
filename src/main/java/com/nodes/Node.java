package com.nodes;

/** A node of a declaration tree; the named ones are also NamedEntry (ComparatorByKind kind 26). */
public interface Node {
}
