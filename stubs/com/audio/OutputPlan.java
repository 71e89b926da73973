// Stand-in for the audio output provider of later media3 versions' DefaultAudioSink (media3 1.4.1
// has none): the configuration the sink's output is built from.
package com.audio;

import com.output.OutputConfig;

public final class OutputPlan {
    public final OutputConfig config;

    public OutputPlan(OutputConfig config) {
        this.config = config;
    }
}
