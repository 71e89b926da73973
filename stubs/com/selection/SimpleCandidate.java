// Stand-in for media3 DefaultTrackSelector's private TextTrackInfo, reduced to its preference score:
// a higher score is the better track.
package com.selection;

public final class SimpleCandidate {
    public final int score;

    public SimpleCandidate(int score) {
        this.score = score;
    }

    public int compareWith(SimpleCandidate other) {
        return Integer.compare(score, other.score);
    }
}
