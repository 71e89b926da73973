// Stands in for a library's state holder under an obfuscated name: DispatchRunnable applies a
// StateTransform to its state and hands the new state to its listener on the poster's thread
// (DispatchTask).
package com.lanvotro;

import com.core.HandlerPoster;

import java.util.function.Consumer;

public final class StateHolder {
    public Object state;
    public HandlerPoster poster;
    public Consumer<Object> listener;
}
