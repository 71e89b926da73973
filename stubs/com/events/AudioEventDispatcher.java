// Stands in for media3's AudioRendererEventListener.EventDispatcher, whose listener is private
// there: it delivers an audio renderer's events to the listener on the listener's handler
// (DispatchRunnable). Without a listener, events are dropped.
package com.events;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.player.dispatch.DispatchRunnable;

public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    public void disabled(DecoderCounters counters) {
        counters.ensureUpdated();
        if (handler != null) {
            handler.post(new DispatchRunnable(this, counters, 11));
        }
    }
}
