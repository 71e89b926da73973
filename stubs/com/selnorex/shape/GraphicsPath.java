package com.selnorex.shape;

/**
 * Stands in for Compose ui-graphics' Path type as PathData implements it and
 * PathBuilder.addPath takes it (Compose is not served here). PathData adds no members to it.
 */
public interface GraphicsPath {
}
