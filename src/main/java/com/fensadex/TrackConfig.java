/*
 * Immutable record of a name and five ints (width, height, depth, rate and flags), which the
 * constructor stores unchanged.
 */
package com.fensadex;

public final class TrackConfig {
    public final String name;
    public final int width;
    public final int height;
    public final int depth;
    public final int rate;
    public final int flags;

    public TrackConfig(String name, int width, int height, int depth, int rate, int flags) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.rate = rate;
        this.flags = flags;
    }
}
