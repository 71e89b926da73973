// Stand-in for the DefaultAudioSink that later media3 versions build from a builder's output plan:
// here a media3 1.4.1 DefaultAudioSink built from the same parts.
package com.audio;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

import com.output.OutputConfig;

public final class AudioOutputSink extends ForwardingAudioSink {
    public AudioOutputSink(AudioSinkBuilder builder) {
        super(build(builder));
    }

    private static DefaultAudioSink build(AudioSinkBuilder builder) {
        OutputConfig config = builder.outputPlan.config;
        DefaultAudioSink.Builder sink = new DefaultAudioSink.Builder(builder.context)
                .setAudioProcessorChain(builder.processorChain);
        if (config.bufferSizes != null) {
            sink.setAudioTrackBufferSizeProvider(config.bufferSizes);
        }
        if (config.formatSupport != null) {
            sink.setAudioOffloadSupportProvider(config.formatSupport);
        }
        if (config.capabilities != null) {
            sink.setAudioCapabilities(config.capabilities);
        }
        return sink.build();
    }
}
