// Stand-in for DefaultAudioSink.Builder of later media3 versions, whose settings media3 1.4.1
// keeps private or lacks: the parts an audio sink is built from.
package com.audio;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessorChain;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public AudioProcessorChain processorChain;
    public OutputPlan outputPlan;
    public DefaultAudioOffloadSupportProvider formatSupport;
    public DefaultAudioSink.AudioTrackBufferSizeProvider bufferSizes;
    public AudioCapabilities capabilities;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
