/*
 * Empty subtype of ClassElement that adds no methods of its own.
 */
package com.model;

public interface ConstructorElement extends ClassElement {
}
