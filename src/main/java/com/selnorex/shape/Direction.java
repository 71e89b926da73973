/*
 * Two winding directions, taken by PathBuilder's addRect and addPathOp.
 */
package com.selnorex.shape;

public enum Direction {

    CounterClockwise,

    Clockwise
}
