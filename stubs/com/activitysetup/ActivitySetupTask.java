// Stands in for an androidx.activity internal under an obfuscated name (the 1.2.4 served here
// lacks it): a piece of ComponentActivity setup that must run once the activity is created, even
// when it was asked for off the main thread (DispatchRunnable posts it there).
package com.activitysetup;

import androidx.activity.ComponentActivity;

public interface ActivitySetupTask {
    void onActivityCreated(ComponentActivity activity);
}
