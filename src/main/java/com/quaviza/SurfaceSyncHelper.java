package com.quaviza;

import android.window.SurfaceSyncGroup;

/** Builds the sync group a surface change is applied in on API 34 and above. */
final class SurfaceSyncHelper {
    private SurfaceSyncHelper() {
    }

    static SurfaceSyncGroup newGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
