package com.nodes;

/** A node of a declaration tree; the named ones are also NamedEntry. */
public interface Node {
}
