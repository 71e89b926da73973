/*
 * A ValueAnimator that carries a grid of particles and a weak reference to a view.
 */
package com.almevia;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

public final class ParticleAnimator extends ValueAnimator {
    public Particle[][] particleGrid;
    public WeakReference viewRef;
}
