/*
 * Element subtype adding no methods; ParameterElement extends it.
 */
package com.model;

public interface ModifiableElement extends Element {
}
