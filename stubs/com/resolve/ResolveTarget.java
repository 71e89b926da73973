package com.resolve;

/**
 * Stands in for the library type that ViewHelper's abstract resolveKind(target) takes (its library
 * is not known here): the thing whose kind is resolved.
 */
public interface ResolveTarget {
}
