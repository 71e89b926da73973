// Stand-in for media3's PlaylistTimeline (package-private in media3-exoplayer 1.4.1): the
// playlist's items' timelines one after another, each child under its item's uid.
package com.playback;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

public final class PlaylistTimeline extends AbstractConcatenatedTimeline {
    public final Timeline[] childTimelines;
    private final Object[] uids;
    private final int[] firstPeriods;
    private final int[] firstWindows;
    private final int periodCount;
    private final int windowCount;

    public PlaylistTimeline(Timeline[] childTimelines, Object[] uids) {
        // The shuffle order is a new random DefaultShuffleOrder over the children, while media3's
        // PlaylistTimeline uses the ShuffleOrder passed to its constructor, so shuffled window
        // order here does not follow the player's.
        super(false, new ShuffleOrder.DefaultShuffleOrder(childTimelines.length));
        this.childTimelines = childTimelines;
        this.uids = uids;
        firstPeriods = new int[childTimelines.length];
        firstWindows = new int[childTimelines.length];
        int periods = 0;
        int windows = 0;
        for (int i = 0; i < childTimelines.length; i++) {
            firstPeriods[i] = periods;
            firstWindows[i] = windows;
            periods += childTimelines[i].getPeriodCount();
            windows += childTimelines[i].getWindowCount();
        }
        periodCount = periods;
        windowCount = windows;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    protected int getChildIndexByPeriodIndex(int periodIndex) {
        return lastStartingAtOrBefore(firstPeriods, periodIndex);
    }

    @Override
    protected int getChildIndexByWindowIndex(int windowIndex) {
        return lastStartingAtOrBefore(firstWindows, windowIndex);
    }

    @Override
    protected int getChildIndexByChildUid(Object childUid) {
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(childUid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected Timeline getTimelineByChildIndex(int childIndex) {
        return childTimelines[childIndex];
    }

    @Override
    protected int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriods[childIndex];
    }

    @Override
    protected int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindows[childIndex];
    }

    @Override
    protected Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    /** The last child whose first index is at most index (children may be empty). */
    private static int lastStartingAtOrBefore(int[] firsts, int index) {
        int child = 0;
        for (int i = 0; i < firsts.length; i++) {
            if (firsts[i] <= index) {
                child = i;
            }
        }
        return child;
    }
}
