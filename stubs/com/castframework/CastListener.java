// Stand-in for Play services' Cast.Listener receiver-state callbacks (play-services-cast is not
// served).
package com.castframework;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastListener {
    void onMetadataChanged(ApplicationMetadata metadata);

    void onVolumeChanged();

    void onActiveInputChanged(int activeInput);

    void onStandbyChanged(int standbyState);

    void onStatusChanged();
}
