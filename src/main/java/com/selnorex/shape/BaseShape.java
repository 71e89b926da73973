/*
 * Empty abstract base class with no members; subclasses supply all behaviour.
 */
package com.selnorex.shape;

public abstract class BaseShape {
}
