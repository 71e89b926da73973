/*
 * Abstract PaintSource subtype that declares no members of its own.
 */
package com.selnorex.shape;

public abstract class ShadowBase extends PaintSource {
}
