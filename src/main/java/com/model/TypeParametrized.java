/*
 * ModelNode that exposes its type parameters as a raw ArrayList.
 */
package com.model;

import java.util.ArrayList;

public interface TypeParametrized extends ModelNode {
    ArrayList getTypeParameters();
}
