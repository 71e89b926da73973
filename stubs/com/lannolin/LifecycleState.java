// Stand-in for lifecycle-process's ProcessLifecycleOwner (its counters and sent flags are private)
// under the name the app's code uses: how many activities are started and resumed, whether the
// process-wide pause and stop went out, and the registry that sends them
// (com.zalvilix.DispatchRunnable sends the delayed pause and stop).
package com.lannolin;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleState implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
