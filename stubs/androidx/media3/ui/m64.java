package androidx.media3.ui;

/**
 * Stand-in for media3-ui's PlayerControlView.AudioTrackSelectionAdapter (a private inner class of
 * the library): only the part the app's merged click handler reads, the control view it serves.
 */
public final class m64 {
    public final PlayerControlView u2N;

    public m64(PlayerControlView controlView) {
        this.u2N = controlView;
    }
}
