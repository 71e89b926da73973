// Stand-in for an unidentified library's ranked entry: two scores, then name and detail to break ties.
package com.ranking;

public final class RankedEntry {
    public final int primaryScore;
    public final int secondaryScore;
    public final String name;
    public final String detail;

    public RankedEntry(int primaryScore, int secondaryScore, String name, String detail) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
        this.name = name;
        this.detail = detail;
    }
}
