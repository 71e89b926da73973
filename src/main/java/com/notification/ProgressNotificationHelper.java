package com.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds the download notifications on one reused builder: the foreground progress notification
 * of ExDownloadService and the completed/failed ones DownloadNotifier posts.
 */
public final class ProgressNotificationHelper {
    /** The channel ExDownloadService creates for its notifications. */
    public static final String CHANNEL_ID = "download_channel";

    private final NotificationCompat.Builder notificationBuilder;

    public ProgressNotificationHelper(Context context) {
        this.notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
    }

    /** A notification without message text, as ExDownloadService shows while it runs. */
    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
            int titleStringId, int maxProgress, int currentProgress, boolean indeterminate, boolean ongoing,
            boolean showWhen) {
        return buildNotification(context, smallIcon, contentIntent, null, titleStringId, maxProgress,
                currentProgress, indeterminate, ongoing, showWhen);
    }

    /** A notification without content intent, whose message names the download. */
    public Notification build(Context context, int smallIcon, String message, int titleStringId, int maxProgress,
            int currentProgress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        return buildNotification(context, smallIcon, null, message, titleStringId, maxProgress, currentProgress,
                indeterminate, ongoing, showWhen);
    }

    private Notification buildNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, int titleStringId, int maxProgress, int currentProgress, boolean indeterminate,
            boolean ongoing, boolean showWhen) {
        notificationBuilder.setSmallIcon(smallIcon);
        // Title id 0 leaves the title empty.
        notificationBuilder.setContentTitle(titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setStyle(message == null ? null : new NotificationCompat.BigTextStyle().bigText(message));
        // Max 0 hides the progress bar.
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminate);
        notificationBuilder.setOngoing(ongoing);
        notificationBuilder.setShowWhen(showWhen);
        return notificationBuilder.build();
    }
}
