package com.layout;

/** Stands in for Compose ui's SemanticsModifierNode (Compose does not link here): a modifier node that carries semantics. */
public interface SemanticsModifier {
}
