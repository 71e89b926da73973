/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package com.listener;

public interface Subscriber {
}
