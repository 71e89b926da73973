/*
 * Marker interface joining Set with Kotlin's mutable-set marker; it declares no members of its
 * own.
 */
package com.sybevex;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Set;

public interface TagSet extends Set, Collection, KMutableSet {
}
