package com.selnorex.shape;

/**
 * Stands in for the Compose layout scope a DensityScope is attached to (Compose is not served
 * here); DensityScope only holds it, so it has no members here.
 */
public interface LayoutScope {
}
