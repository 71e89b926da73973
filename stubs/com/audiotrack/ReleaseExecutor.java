// Stand-in for the private static release state of media3's DefaultAudioSink (media3-exoplayer
// 1.4.1): the lock, the count of AudioTrack releases under way and the executor that runs them.
package com.audiotrack;

import java.util.concurrent.ExecutorService;

public final class ReleaseExecutor {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private ReleaseExecutor() {
    }

}
