// Stands in for a library's state-update function under an obfuscated name: maps the state a
// StateHolder holds to its next state (DispatchRunnable).
package com.common;

public interface StateTransform {
    Object apply(Object state);
}
