package com.analysis;

/** Thrown when a frame of the element model can't be analysed. */
public class AnalysisException extends Exception {
    public AnalysisException(String message) {
        super(message);
    }
}
