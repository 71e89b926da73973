/*
 * Mutable holder for a reveal circle's centre and radius; the copy constructor copies the three
 * fields of another instance.
 */
package com.ralvelio;

public final class RevealInfo {

    public float centerX;

    public float centerY;

    public float radius;

    public RevealInfo() {
    }

    public RevealInfo(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public RevealInfo(RevealInfo other) {
        this(other.centerX, other.centerY, other.radius);
    }
}
