/*
 * Empty base interface extended by Element, MemberElement and TypeParametrized.
 */
package com.model;

public interface ModelNode {
}
