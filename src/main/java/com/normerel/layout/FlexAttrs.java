/*
 * Two fixed integer id tables, one listing container attributes and one listing item attributes.
 */
package com.normerel.layout;

public abstract class FlexAttrs {

   /**
    * Order is fixed, so each position maps to one attribute.
    */
   public static final int[] flexboxAttrIds = {2130968621, 2130968622, 2130969074, 2130969075, 2130969076, 2130969178, 2130969179, 2130969362, 2130969558, 2130969817, 2130969818, 2130969819};
   public static final int[] flexItemAttrIds = {2130969378, 2130969429, 2130969430, 2130969431, 2130969440, 2130969441, 2130969442, 2130969443, 2130969445, 2130969451};
}
