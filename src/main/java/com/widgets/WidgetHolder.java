/*
 * Holds one public static int that any code may reassign, starting at zero.
 */
package com.widgets;

public class WidgetHolder {
    public static int stableFlags = 0;
}
