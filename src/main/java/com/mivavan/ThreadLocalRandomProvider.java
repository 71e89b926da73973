package com.mivavan;

import com.checks.NullChecks;
import com.platform.RandomBase;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        // until is exclusive and must be greater than from, or IllegalArgumentException is thrown.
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

    /**
     * The returned generator belongs to the calling thread. Fetch it again on each thread rather
     * than sharing one instance.
     */
    @Override
    public final Random asRandom() {
        ThreadLocalRandom currentRandom = ThreadLocalRandom.current();
        NullChecks.checkExpressionNotNull(currentRandom, "current(...)");
        return currentRandom;
    }
}
