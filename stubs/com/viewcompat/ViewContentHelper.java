// Stand-in for androidx.core's ViewCompat.performReceiveContent (androidx.core 1.5 and later; the
// linked 1.3.0 lacks it): hands a content payload to a view and returns the part it didn't take
// (null: all of it was taken).
package com.viewcompat;

import android.view.ContentInfo;
import android.view.View;

import com.content.PlatformContentInfo;
import com.core.ContentPayload;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        if (payload.compat == null) {
            // Below API 31 only a view with a receive-content listener or behaviour takes content;
            // the linked appcompat 1.2.0 views have neither, so all of it remains.
            return payload;
        }
        ContentInfo remaining = view.performReceiveContent(payload.compat.wrapped);
        if (remaining == null) {
            return null;
        }
        return remaining == payload.compat.wrapped ? payload : new ContentPayload(new PlatformContentInfo(remaining));
    }
}
