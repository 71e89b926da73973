package com.scored;

/** Something with a score; the highest is put first. */
public interface ScoredValue {
    int score();
}
