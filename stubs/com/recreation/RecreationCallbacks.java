// Stand-in for ActivityRecreator's LifecycleCheckCallbacks (androidx.core keeps it private):
// watches the activity being recreated and holds its token while the recreation runs.
package com.recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
    private Activity activity;
    public boolean started;
    public boolean destroyed;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        // Only start, pause and destroy of the recreated activity matter here.
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
        // Not part of the recreation check.
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (destroyed && !started) {
            recreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
        // Not part of the recreation check.
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        // Not part of the recreation check.
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }
}
