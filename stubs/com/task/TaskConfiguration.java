// Stand-in for a Play services task API call (not served): the status callback its remote call
// sends along.
package com.task;

import android.os.IInterface;

public final class TaskConfiguration {
    public final IInterface callback;

    public TaskConfiguration(IInterface callback) {
        this.callback = callback;
    }
}
