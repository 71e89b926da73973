package com.lanvotro;

/**
 * What is being cast to the TV: set when a cast starts, cleared when it fails, so a failed cast is
 * not remembered.
 */
public final class CastState {
    public static String castUrl = "";
    public static String castTitle = "";

    private CastState() {
    }
}
