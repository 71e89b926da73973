/*
 * Plain mutable holder for one particle's paint, size, alpha, per-axis speed, lifespan and random
 * source.
 */
package com.almevia;

import android.graphics.Paint;

import java.util.Random;

public final class Particle {
    public Paint paint;
    public float speedY;
    public int alpha;
    public float size;
    public float speedX;
    public int lifespan;
    public Random random;
}
