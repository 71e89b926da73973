/*
 * Marker for context elements that act as interceptors; it adds no members.
 */
package com.soldario;

public interface Interceptor extends Element {
}
