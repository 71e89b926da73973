// Stand-in for media3 DefaultTrackSelector's private AudioTrackInfo, reduced to its preference score:
// a higher score is the better track.
package com.selection;

public final class PreferenceCandidate implements Comparable<PreferenceCandidate> {
    public final int score;

    public PreferenceCandidate(int score) {
        this.score = score;
    }

    public int compareWith(PreferenceCandidate other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(PreferenceCandidate other) {
        return compareWith(other);
    }
}
