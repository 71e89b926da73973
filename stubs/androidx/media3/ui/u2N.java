package androidx.media3.ui;

/**
 * Stand-in for media3-ui's PlayerControlView.TextTrackSelectionAdapter (a private inner class of
 * the library): only the part the app's merged click handler reads, the control view it serves.
 */
public final class u2N {
    public final PlayerControlView u2N;

    public u2N(PlayerControlView controlView) {
        this.u2N = controlView;
    }
}
