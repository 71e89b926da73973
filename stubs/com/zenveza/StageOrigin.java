package com.zenveza;

/**
 * Stands in for media3's AudioProcessor.StreamMetadata, which the served media3 1.4.1 lacks: the
 * position offset, in microseconds, of the stream an audio processor is flushed for.
 */
public final class StageOrigin {
    public static final StageOrigin DEFAULT = new StageOrigin(0);

    public final long timestamp;

    public StageOrigin(long timestamp) {
        this.timestamp = timestamp;
    }
}
