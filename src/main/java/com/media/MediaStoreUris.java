package com.media;

import android.net.Uri;
import android.provider.MediaStore;

/** The MediaStore collection the app saves its public files into: the Downloads of external storage. */
public final class MediaStoreUris {
    private MediaStoreUris() {
    }

    public static Uri contentUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }
}
