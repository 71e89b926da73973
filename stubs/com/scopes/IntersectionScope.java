package com.scopes;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Stands in for kotlin-reflect's TypeIntersectionScope, whose constructor is private: the members
 * of the chained scopes of an intersection type, answered by that chain.
 */
public final class IntersectionScope extends AbstractScopeAdapter {
    private final MemberScope workerScope;

    public IntersectionScope(MemberScope workerScope) {
        this.workerScope = workerScope;
    }

    @Override
    protected MemberScope getWorkerScope() {
        return workerScope;
    }
}
