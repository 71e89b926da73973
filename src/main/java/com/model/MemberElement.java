/*
 * Empty ModelNode subtype, and the return type of Element.resolve.
 */
package com.model;

public interface MemberElement extends ModelNode {
}
