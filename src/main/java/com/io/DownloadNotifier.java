/*
 * Posts a system notification each time a download run by the media3 DownloadManager completes or
 * fails, and ignores every other callback. onDownloadChanged picks the message for those two
 * states and builds the notification through ProgressNotificationHelper, with a title from
 * getNotificationTitle. It then posts the notification under a fresh id taken from a counter. The
 * title comes from the stored VodDownloadItem when the lookup finds one. Otherwise it comes from
 * the request data, which DownloadTracker.onPrepared writes as the UTF-8 bytes of the preparer's
 * name.
 */
package com.io;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.common.util.Util;
import com.c.data.VodDownloadItem;
import com.c.download.ExDownloadService;
import com.lookup.ItemLookup;
import com.notification.ProgressNotificationHelper;
import com.ncatC200000V251228.T210121.R;

import java.io.IOException;

public final class DownloadNotifier implements DownloadManager.Listener {
    public final Context context;
    public final ProgressNotificationHelper notificationBuilder;
    /**
     * Id for the next notification. It starts at 2 and grows by one per notification, so each
     * completed or failed download gets its own entry instead of replacing an earlier one.
     */
    public int nextNotificationId;

    public DownloadNotifier(ExDownloadService downloadService, ProgressNotificationHelper notificationBuilder) {
        this.context = downloadService.getApplicationContext();
        this.notificationBuilder = notificationBuilder;
        this.nextNotificationId = 2;
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        Notification notification;
        int titleResId;
        int state = download.state;
        // State 3 is Download.STATE_COMPLETED and 4 is STATE_FAILED. Both use the same icon and
        // differ only in the message resource; every other state returns early and posts nothing.
        if (state == 3) {
            titleResId = R.string.exo_download_completed;
            String notificationTitle = getNotificationTitle(download);
            notification = notificationBuilder.build(context, R.mipmap.ic_download_done, notificationTitle, titleResId, 0, 0, false, false, true);
        } else if (state == 4) {
            titleResId = R.string.exo_download_failed;
            String notificationTitle = getNotificationTitle(download);
            notification = notificationBuilder.build(context, R.mipmap.ic_download_done, notificationTitle, titleResId, 0, 0, false, false, true);
        } else {
            return;
        }
        // The id is used up before posting, so no id is handed out twice while this object lives.
        int notificationId = nextNotificationId;
        nextNotificationId = notificationId + 1;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Throws NullPointerException here if no notification service is returned, before any
        // notify or cancel call.
        notificationManager.getClass();
        // If the builder returns null, the id just taken is cancelled instead of posted.
        if (notification != null) {
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Prefers "title-episodeTitle" from the VodDownloadItem stored under contentId, e.g. "Show-Ep
     * 1"; otherwise uses the request's data as UTF-8 text.
     */
    public static String getNotificationTitle(Download download) {
        VodDownloadItem itemById = null;
        try {
            // Declares IOException for the handler below
            if (false) {
                throw (IOException) null;
            }
            itemById = (VodDownloadItem) ItemLookup
                    .forClass(VodDownloadItem.class)
                    .findById(download.request.id);
        } catch (IOException iOException) {
        }

        // An IOException from the lookup is swallowed and falls through to the request-data title.
        if (itemById != null) {
            // A null title or episode title is joined as the text "null".
            return itemById.getTitle() + "-" + itemById.getEpisodeTitle();
        } else {
            // For requests made by DownloadTracker.onPrepared this data is the preparer's name, so
            // a download with no stored item still gets a readable title.
            return Util.fromUtf8Bytes(download.request.data);
        }
    }

    /**
     * The remaining callbacks are empty: removal, idling, requirement changes and initialisation
     * post no notification.
     */
    @Override
    public void onIdle(DownloadManager downloadManager) {
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
    }

    @Override
    public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    @Override
    public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }
}
