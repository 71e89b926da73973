/*
 * Holds one mutable static int, CLASS_INIT, which is zero until assigned.
 */
package com.page;

public class PageComponent {
    public static int CLASS_INIT;
}
