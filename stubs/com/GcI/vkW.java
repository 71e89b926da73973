package com.GcI;

/**
 * Stands in for the target type of a library class that R8 merged into MediaServiceHelper's
 * abstract attach(target, listener); nothing in the app implements or calls it.
 */
public interface vkW {
}
