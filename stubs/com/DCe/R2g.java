package com.DCe;

/**
 * Stands in for the listener type of a library class that R8 merged into MediaServiceHelper's
 * abstract attach(target, listener); nothing in the app implements or calls it.
 */
public interface R2g {
}
