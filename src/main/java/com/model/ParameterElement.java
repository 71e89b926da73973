/*
 * Empty interface that reaches Element through ModifiableElement, with no added methods.
 */
package com.model;

public interface ParameterElement extends ModifiableElement {
}
