// Stands in for media3's AudioRendererEventListener.EventDispatcher, whose listener is private
// there: DispatchRunnable delivers an audio renderer's events to it.
package com.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatcher {
    public AudioRendererEventListener listener;
}
