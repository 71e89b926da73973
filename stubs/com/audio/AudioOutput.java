// Stands in for media3's DefaultAudioSink under an obfuscated name, reduced to the tracker of its
// output's audio capabilities (null until the sink is configured).
package com.audio;

public final class AudioOutput {
    public AudioCapabilitiesTracker capabilitiesTracker;
}
