/*
 * Single-method contract that supplies one Object value on demand through get.
 */
package com.util.strings;

public interface ValueProvider {
	public Object get();
}
