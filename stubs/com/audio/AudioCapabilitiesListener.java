// Stands in for media3's AudioCapabilitiesReceiver.Listener under an obfuscated name: told when
// the audio capabilities of the output change.
package com.audio;

import androidx.media3.exoplayer.audio.AudioCapabilities;

public interface AudioCapabilitiesListener {
    void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
}
