// Stand-in for media3's AudioRendererEventListener.EventDispatcher (media3-exoplayer 1.4.1), whose
// listener is private: the listener the audio renderer's events go to.
package com.audioevent;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask {
    public final AudioRendererEventListener sink;

    public AudioEventTask(AudioRendererEventListener sink) {
        this.sink = sink;
    }
}
