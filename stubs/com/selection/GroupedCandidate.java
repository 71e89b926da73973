// Stand-in for media3 DefaultTrackSelector's private ImageTrackInfo: a track and its score.
package com.selection;

public final class GroupedCandidate {
    public final int score;

    public GroupedCandidate(int score) {
        this.score = score;
    }
}
