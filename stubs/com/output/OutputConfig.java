// Stand-in for the audio output configuration of later media3 versions' DefaultAudioSink (media3
// 1.4.1 has none): the context, capabilities, offload support and buffer sizes an output uses.
package com.output;

import android.content.Context;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class OutputConfig {
    public final Context context;
    public AudioCapabilities capabilities;
    public DefaultAudioOffloadSupportProvider formatSupport;
    public DefaultAudioSink.AudioTrackBufferSizeProvider bufferSizes;

    public OutputConfig(Context context) {
        this.context = context;
    }
}
