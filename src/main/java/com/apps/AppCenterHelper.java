package com.apps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens an app that an app-center screen offers: starts it when it is installed, otherwise opens
 * its download page.
 */
public final class AppCenterHelper {
    public boolean isInstalled(Context context, String packageName) {
        return packageName != null && !packageName.isEmpty()
                && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /** Returns false when neither the app nor its download page could be opened. */
    public boolean open(Context context, String packageName, String downloadUrl) {
        Intent intent = isInstalled(context, packageName)
                ? context.getPackageManager().getLaunchIntentForPackage(packageName)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl == null ? "" : downloadUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("AppCenterHelper", "cannot open " + packageName + " / " + downloadUrl, e);
            return false;
        }
    }
}
