package com.belrolin.bridge;

// XML 属性 ID 数组。
public abstract class SkeletonAttrs {
    /**
     * Kept ascending; styled attributes are read back by index here.
     */
    public static final int[] attrIds = new int[]{2130969502, 2130969503, 2130969807, 2130969808, 2130969809, 2130969810, 2130969825};
}
