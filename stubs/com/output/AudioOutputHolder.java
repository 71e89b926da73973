// Stands in for the media3 holder (obfuscated name) through which a routing listener reaches its
// audio sink.
package com.output;

import com.audio.AudioOutput;

public final class AudioOutputHolder {
    public final AudioOutput output;

    public AudioOutputHolder(AudioOutput output) {
        this.output = output;
    }
}
