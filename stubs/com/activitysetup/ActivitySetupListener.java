// Stands in for an androidx.activity internal under an obfuscated name: the lifecycle observer
// that runs an ActivitySetupTask when its activity reaches ON_CREATE, then stops observing.
package com.activitysetup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivitySetupListener implements LifecycleEventObserver {
    public final ActivitySetupTask task;
    public final ComponentActivity activity;

    public ActivitySetupListener(ActivitySetupTask task, ComponentActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
            task.onActivityCreated(activity);
        }
    }
}
