// Stand-in for XXPermissions' IStartActivityDelegate (not served): starts the permission settings
// page for a result.
package com.launcher;

import android.content.Intent;

public interface IntentLauncher {
    void startActivity(Intent intent);
}
