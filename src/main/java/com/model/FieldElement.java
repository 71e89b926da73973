/*
 * Empty interface combining Element and ModelNode, with no added methods.
 */
package com.model;

public interface FieldElement extends Element, ModelNode {
}
