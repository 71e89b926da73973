/*
 * Empty interface, unrelated to ModelNode, declaring no methods at all.
 */
package com.model;

public interface Visitable {
}
