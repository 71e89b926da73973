/*
 * Implements Kotlin's platform Random adapter on top of ThreadLocalRandom, sending both the ranged
 * calls and the wrapped Random to the calling thread's own generator. current() is fetched on
 * every call rather than stored, because each instance belongs to one thread.
 */
package com.mivavan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        // from is inclusive and until exclusive, e.g. (3, 7) yields 3 to 6; from >= until throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom currentRandom = ThreadLocalRandom.current();
        // Throws if current() were ever null, since Kotlin callers treat the return as non-null.
        Intrinsics.checkNotNullExpressionValue(currentRandom, "current(...)");
        return currentRandom;
    }
}
