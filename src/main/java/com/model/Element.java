/*
 * Node that returns its annotations and resolves an FqName to a MemberElement.
 */
package com.model;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface Element extends ModelNode {
    Collection getAnnotations();

    MemberElement resolve(FqName name);
}
