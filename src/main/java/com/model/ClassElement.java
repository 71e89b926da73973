/*
 * Empty interface joining Element and ModelNode, adding no methods.
 */
package com.model;

public interface ClassElement extends Element, ModelNode {
}
