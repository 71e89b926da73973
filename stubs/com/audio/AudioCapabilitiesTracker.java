// Stands in for media3's AudioCapabilitiesReceiver, whose fields are private there: it keeps the
// device the audio is routed to and the current capabilities, and tells its listener when they
// change.
package com.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class AudioCapabilitiesTracker {
    public final Context context;
    public final AudioCapabilitiesListener listener;
    public AudioAttributes audioAttributes;
    public AudioDeviceInfo routedDevice;
    public AudioCapabilities audioCapabilities;

    public AudioCapabilitiesTracker(Context context, AudioCapabilitiesListener listener, AudioAttributes audioAttributes) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.audioAttributes = audioAttributes;
    }

    public void onCapabilitiesChanged(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(audioCapabilities)) {
            audioCapabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
