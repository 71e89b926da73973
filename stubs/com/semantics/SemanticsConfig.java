package com.semantics;

/** Stands in for Compose ui's SemanticsConfiguration (Compose does not link here): a node's semantics properties. */
public final class SemanticsConfig {
}
