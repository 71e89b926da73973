package com.compat;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.List;

/** Picture-in-picture calls of API 26 and later, kept apart from the callers that check the API. */
public final class PipCompat {
    private PipCompat() {
    }

    public static PictureInPictureParams.Builder newParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /** Remote actions exist from API 26 on; building one on an older system is a caller's fault. */
    public static void prepareAction() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("picture-in-picture actions need API 26");
        }
    }

    public static RemoteAction rewindAction(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "快退", "快退", intent);
    }

    public static RemoteAction remoteAction(Icon icon, String title, String description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static RemoteAction fastForwardAction(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "快进", "快进", intent);
    }

    public static PictureInPictureParams.Builder setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        return builder.setActions(actions);
    }

    /** Video in the small window resizes smoothly where the system can (API 31). */
    public static PictureInPictureParams.Builder withAspectRatio(PictureInPictureParams.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setSeamlessResizeEnabled(true);
        }
        return builder;
    }

    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
