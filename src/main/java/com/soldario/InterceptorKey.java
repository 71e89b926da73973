/*
 * Shared key instance for interceptor elements; it holds no state.
 */
package com.soldario;

public final class InterceptorKey implements Key {
    public static final InterceptorKey instance = new InterceptorKey();
}
