/*
 * Runs the Media3 download service in the foreground. It hands the framework a job scheduler and
 * the shared download manager from MediaServiceHelper, and builds the ongoing progress
 * notification from the current download list. getDownloadManager attaches a DownloadNotifier
 * listener to that manager. getForegroundNotification folds every download's state into one title
 * and one progress bar, then passes them to ProgressNotificationHelper.
 */
package com.c.download;

import android.annotation.SuppressLint;
import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;

import com.notification.ProgressNotificationHelper;
import com.ncatC200000V251228.T210121.R;
import com.io.DownloadNotifier;
import com.io.MediaServiceHelper;
import com.scheduling.DownloadJobScheduler;

import java.util.List;

/**
 * Exoplayer Download Service
 */
@SuppressLint("UnsafeOptInUsageError")
public class ExDownloadService extends DownloadService {

    /**
     * The trailing 0 for the channel description resource means the notification channel is
     * created without a description.
     */
    public ExDownloadService() {
        // Foreground notification id 1 (DownloadNotifier's ids start at 2), updated every second.
        super(1, 1000L, ProgressNotificationHelper.CHANNEL_ID, R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    public final DownloadJobScheduler getScheduler() {
        // A new DownloadJobScheduler bound to this service is built on every call; nothing is
        // cached here.
        return new DownloadJobScheduler(this);
    }

    @Override
    public final DownloadManager getDownloadManager() {
        DownloadManager downloadManager;
        // Holding the class lock keeps initialize and the read of taskManager together as one step
        // for any other code that locks MediaServiceHelper.class.
        synchronized (MediaServiceHelper.class) {
            MediaServiceHelper.initialize(this);
            downloadManager = MediaServiceHelper.taskManager;
        }
        ProgressNotificationHelper helper = MediaServiceHelper.getServiceClient(this);
        DownloadNotifier notifier = new DownloadNotifier(this, helper);
        // Each call adds one more DownloadNotifier to the shared manager, so listeners accumulate
        // if the manager is requested more than once.
        downloadManager.addListener(notifier);
        return downloadManager;
    }

    @Override
    public final Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        ProgressNotificationHelper helper = MediaServiceHelper.getServiceClient(this);
        float totalPercentage = 0.0F;
        boolean allPercentagesUnknown = true;
        boolean haveDownloadingTasks = false;
        boolean haveQueuedTasks = false;
        boolean haveDownloadedBytes = false;
        boolean haveRemovingTasks = false;
        int downloadingTaskCount = 0;
        // States are Media3 Download constants: 0 queued, 2 downloading, 5 removing, 7 restarting.
        // Stopped, completed and failed downloads (1, 3, 4) set none of the flags.
        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            int state = download.state;
            if (state == 0) {
                haveQueuedTasks = true;
            } else if (state == 2 || state == 7) {
                // both states count towards the progress shown
                float percent = download.getPercentDownloaded();
                // getPercentDownloaded gives -1 when the total size is unknown; such a download
                // adds nothing to the sum but still counts in downloadingTaskCount.
                if (percent != -1.0F) {
                    totalPercentage += percent;
                    allPercentagesUnknown = false;
                }
                haveDownloadedBytes |= download.getBytesDownloaded() > 0L;
                downloadingTaskCount++;
                haveDownloadingTasks = true;
            } else if (state == 5) {
                haveRemovingTasks = true;
            }
        }

        int titleStringId;
        boolean showProgress;
        // Title priority is downloading, then paused, then no title, then removing. An empty list
        // lands in the no-title branch and shows an indeterminate bar.
        if (haveDownloadingTasks) {
            titleStringId = R.string.exo_download_downloading;
            showProgress = true;
        } else if (haveQueuedTasks && notMetRequirements != 0) {
            // Bit 2 is Requirements.NETWORK_UNMETERED and bit 1 is NETWORK, so with
            // notMetRequirements 3 the Wi-Fi message wins.
            titleStringId = (notMetRequirements & 2) != 0 ? R.string.exo_download_paused_for_wifi
                    : (notMetRequirements & 1) != 0 ? R.string.exo_download_paused_for_network : R.string.exo_download_paused;
            showProgress = false;
        } else if (!haveRemovingTasks) {
            titleStringId = 0;
            showProgress = true;
        } else {
            titleStringId = R.string.exo_download_removing;
            showProgress = true;
        }

        boolean indeterminate;
        int maxProgress;
        int currentProgress;
        if (showProgress) {
            if (haveDownloadingTasks) {
                // The bar spins only when no download reports a percentage yet some bytes have
                // arrived; with no bytes at all it shows a fixed 0.
                indeterminate = allPercentagesUnknown && haveDownloadedBytes;
                maxProgress = 100;
                // Averages over every downloading task, with unknown ones counting as 0: 40% plus
                // one unknown gives 40 / 2 = 20. The count is at least 1 here, and the cast
                // truncates, so 33.3 becomes 33.
                currentProgress = (int) (totalPercentage / downloadingTaskCount);
            } else {
                indeterminate = true;
                maxProgress = 100;
                currentProgress = 0;
            }
        } else {
            // Paused notifications pass a zero range and a determinate bar instead of a spinner.
            maxProgress = 0;
            currentProgress = 0;
            indeterminate = false;
        }
        return helper.buildProgressNotification(
                /* context= */ this,
                /* smallIcon= */ R.mipmap.ic_download,
                /* contentIntent= */ null,
                /* titleStringId= */ titleStringId,
                /* maxProgress= */ maxProgress,
                /* currentProgress= */ currentProgress,
                /* indeterminate= */ indeterminate,
                /* ongoing= */ true,
                /* showWhen= */ false
        );
    }

}
