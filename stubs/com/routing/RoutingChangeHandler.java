// Stands in for media3's DefaultAudioSink.OnRoutingChangedListenerApi24 (private there): on a
// routing change of an AudioTrack, DispatchRunnable recomputes, on its handler, the audio
// capabilities for the new routed device.
package com.routing;

import android.os.Handler;

import com.audio.AudioCapabilitiesListener;
import com.output.AudioOutputHolder;

public final class RoutingChangeHandler {
    public Handler handler;
    public AudioCapabilitiesListener capabilitiesListener;
    public AudioOutputHolder outputHolder;
}
