/*
 * Empty interface with no methods, declared in this package.
 */
package com.cyrilor;

public interface InputSource {
}
