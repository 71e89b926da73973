// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (private, androidx.core 1.6 and
// later): a font provider query over a content provider client.
package com.fonts;

import android.database.Cursor;
import android.net.Uri;

public interface FontQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
