// Stands in for media3's DefaultAudioSink.OnRoutingChangedListenerApi24 (private there): it
// listens for routing changes of an AudioTrack and, on the sink's handler, recomputes the audio
// capabilities for the new routed device (DispatchRunnable).
package com.routing;

import android.media.AudioRouting;
import android.os.Handler;

import com.audio.AudioCapabilitiesListener;
import com.output.AudioOutputHolder;
import com.player.dispatch.DispatchRunnable;

public final class RoutingChangeHandler implements AudioRouting.OnRoutingChangedListener {
    public final Handler handler;
    public final AudioCapabilitiesListener capabilitiesListener;
    public final AudioOutputHolder outputHolder;

    public RoutingChangeHandler(Handler handler, AudioCapabilitiesListener capabilitiesListener, AudioOutputHolder outputHolder) {
        this.handler = handler;
        this.capabilitiesListener = capabilitiesListener;
        this.outputHolder = outputHolder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        new DispatchRunnable(this, router, 12).run();
    }
}
