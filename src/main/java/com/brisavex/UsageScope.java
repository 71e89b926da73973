/*
 * Declares four usage scope constants; the enum carries no fields or methods.
 */
package com.brisavex;

@SuppressWarnings("ALL")
public enum UsageScope {

    CURRENT_ACTIVITY,

    FOREGROUND,

    BACKGROUND,

    ALL_TIME
}
