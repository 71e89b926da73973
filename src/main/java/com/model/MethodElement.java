/*
 * Empty interface combining Element and ModelNode, adding no methods of its own.
 */
package com.model;

public interface MethodElement extends Element, ModelNode {
}
