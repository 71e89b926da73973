/*
 * Empty abstract class; IndexComparator's constructor accepts one and ignores it.
 */
package com.sytavel;

public abstract class AbstractNode {
}
