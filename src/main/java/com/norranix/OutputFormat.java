/*
 * Three output styles for rendering: pretty, debug and none.
 */
package com.norranix;

public enum OutputFormat {
    PRETTY, DEBUG, NONE;

    OutputFormat() {
    }
}
