// Stand-in for media3's private DefaultAnalyticsCollector.MediaPeriodQueueTracker (media3-exoplayer
// 1.4.1): the queue of media periods, the playing, reading and current player period, and the
// timeline each is known in.
package com.transport;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionCallback {
    public Object tracks = ImmutableList.of();
    public MediaPeriodId first;
    public MediaPeriodId last;
    public MediaPeriodId pending;
    public final Object factory;
    public final Map<MediaPeriodId, Timeline> timelines = new HashMap<>();

    public ConnectionCallback(Timeline.Period period) {
        this.factory = period;
    }

    /** The queue entry the player is at now, or null when none matches. */
    public static MediaPeriodId resolvePending(Player player, ImmutableList queue, MediaPeriodId playing, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int nextAdGroup = player.isPlayingAd() || timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getPeriod(periodIndex, period).getAdGroupIndexAfterPositionUs(
                        Util.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        for (int i = 0; i < queue.size(); i++) {
            MediaPeriodId id = (MediaPeriodId) queue.get(i);
            if (matches(id, periodUid, player, nextAdGroup)) {
                return id;
            }
        }
        if (queue.isEmpty() && playing != null && matches(playing, periodUid, player, nextAdGroup)) {
            return playing;
        }
        return null;
    }

    private static boolean matches(MediaPeriodId id, Object periodUid, Player player, int nextAdGroup) {
        if (!id.periodUid.equals(periodUid)) {
            return false;
        }
        return player.isPlayingAd()
                ? id.adGroupIndex == player.getCurrentAdGroupIndex() && id.adIndexInAdGroup == player.getCurrentAdIndexInAdGroup()
                : id.adGroupIndex == C.INDEX_UNSET && id.nextAdGroupIndex == nextAdGroup;
    }

    /** Records, for the queue and the playing, reading and current periods, the timeline they are in. */
    public void refresh(Timeline timeline) {
        // A period that the new timeline lacks loses its entry here, whereas media3 keeps the
        // timeline it last recorded for that period.
        timelines.clear();
        for (Object id : (ImmutableList) tracks) {
            put((MediaPeriodId) id, timeline);
        }
        // These three periods are put whatever the queue holds; media3 adds them only when its
        // queue is empty, plus a current period that the queue does not contain.
        put(first, timeline);
        put(last, timeline);
        put(pending, timeline);
    }

    private void put(MediaPeriodId id, Timeline timeline) {
        if (id != null && timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) {
            timelines.put(id, timeline);
        }
    }
}
