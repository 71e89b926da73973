// Reaches MediaMetadataCompat's key-type table, which androidx.media keeps package-private.
package android.support.v4.media;

import androidx.collection.ArrayMap;

public final class MediaMetadataAccess {
    private MediaMetadataAccess() {
    }

    public static ArrayMap<String, Integer> keyTypes() {
        return MediaMetadataCompat.METADATA_KEYS_TYPE;
    }
}
