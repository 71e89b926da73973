package com.linkowner;

/**
 * The owner of a plain link span (ClickSpan kind 0): the object the link belongs to.
 */
public interface LinkOwner {
}
