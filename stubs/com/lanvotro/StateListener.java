// Stand-in for a player-state listener interface (its library not identified) whose callbacks
// com.ixmerio.BarcodeWriterImpl implements as no-ops: state, playback info, position, decoder
// set-up, format and counters, messages and errors, and clearing a collected list.
package com.lanvotro;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.playback.PlaybackInfo;

public interface StateListener {
    void onStateChanged(int state);

    void setEnabled(boolean enabled);

    void onPlaybackInfo(PlaybackInfo info);

    void onTimeUpdate(long positionUs);

    void onInitialized(long initializedTimestampMs, String decoderName, long initializationDurationMs);

    void onFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onCountersUpdated(DecoderCounters counters);

    void onCountersReleased(DecoderCounters counters);

    void onMessage(String message);

    void onError(Exception error);

    void reset(Object collected);
}
