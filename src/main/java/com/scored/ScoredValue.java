package com.scored;

/** Something with a score; ComparatorByKind kind 20 puts the highest first. */
public interface ScoredValue {
    int score();
}
