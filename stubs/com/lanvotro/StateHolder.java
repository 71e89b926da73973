// Stands in for a library's state holder under an obfuscated name: it holds a state that
// StateTransforms update (DispatchRunnable) and hands each new state to its listener on
// the poster's thread (DispatchTask).
package com.lanvotro;

import com.common.StateTransform;
import com.core.HandlerPoster;
import com.player.dispatch.DispatchRunnable;

import java.util.function.Consumer;

public final class StateHolder {
    public Object state;
    public final HandlerPoster poster;
    public final Consumer<Object> listener;

    public StateHolder(Object initialState, HandlerPoster poster, Consumer<Object> listener) {
        this.state = initialState;
        this.poster = poster;
        this.listener = listener;
    }

    /** Applies transform to the state now; the listener hears the new state on the poster's thread. */
    public void update(StateTransform transform) {
        new DispatchRunnable(this, transform, 18).run();
    }
}
