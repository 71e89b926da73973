// Stand-in for the playlist state of media3's ExoPlayerImpl (package-private in media3-exoplayer
// 1.4.1): the playback info, operations still to be acknowledged, a pending discontinuity, the
// masking position used while the timeline is empty, and the playlist items; updatePlaybackInfo
// takes a new playback info and tells the listeners.
package com.playback;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerCore {
    /** Hears each new playback info and any position discontinuity that came with it. */
    public interface Listener {
        void onPlaybackInfoChanged(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
                int discontinuityReason, long discontinuityPositionUs, int oldIndex);
    }

    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingIndex = -1;
    public long maskingPositionMs;

    public PlayerCore(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** The window of the playing period, or the masking index while the timeline is empty. */
    public int currentIndex() {
        if (playbackInfo.timeline.isEmpty()) {
            return maskingIndex;
        }
        return playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).windowIndex;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldIndex, boolean repeatCurrentItem) {
        playbackInfo = info;
        for (Listener listener : listeners) {
            listener.onPlaybackInfoChanged(info, timelineChangeReason, positionDiscontinuity,
                    discontinuityReason, discontinuityPositionUs, oldIndex);
        }
    }
}
