package com.linkowner;

/**
 * The owner of a plain link span: the object the link belongs to.
 */
public interface LinkOwner {
}
