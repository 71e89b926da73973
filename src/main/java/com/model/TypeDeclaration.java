/*
 * Combines ClassElement and TypeParametrized, so it also exposes getTypeParameters.
 */
package com.model;

public interface TypeDeclaration extends ClassElement, TypeParametrized {
}
