/*
 * Declares an abstract type that adds nothing to Joiner.
 */
package com.obbevio;

public abstract class AbstractBase extends Joiner {
}
