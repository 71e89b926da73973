/*
 * Declares an abstract type that adds nothing to StringsBase.
 */
package com.obbevio;

public abstract class BaseHolder extends StringsBase {
}
