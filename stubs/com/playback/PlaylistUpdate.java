// Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate (not reachable outside
// media3-exoplayer 1.4.1): a new playback info, how many player operations it acknowledges and
// whether it carries a position discontinuity, with its reason.
package com.playback;

public final class PlaylistUpdate {
    public final Object playbackInfo;
    public final int operationAcks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlaylistUpdate(PlaybackInfo playbackInfo, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
