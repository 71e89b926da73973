/*
 * Keeps DownloadTracker's download map and free-space figure in step with the DownloadManager it
 * is registered on. Each change overwrites the entry for the request id and each removal deletes
 * it, so the map holds the latest Download state. Free space is measured again after a completed
 * download or a removal, but only while the tracker's listener set is empty.
 */
package com.io;

import com.helper.HashHelper;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

import java.util.Iterator;

public final class TrackerListener implements DownloadManager.Listener {
    public final DownloadTracker tracker;

    public TrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        DownloadTracker downloadTracker = this.tracker;
        // put replaces the previous snapshot, so the map also holds in-progress states, not just
        // final ones.
        downloadTracker.downloads.put(download.request.id, download);
        Iterator it = downloadTracker.listeners.iterator();
        if (!it.hasNext()) {
            // State 3 is STATE_COMPLETED; other changes, including progress updates, skip the
            // StatFs call.
            if (download.state == 3) {
                downloadTracker.refreshAvailableBytes();
                return;
            }
            return;
        }
        throw HashHelper.newIllegalState(it);
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        DownloadTracker downloadTracker = this.tracker;
        downloadTracker.downloads.remove(download.request.id);
        Iterator it = downloadTracker.listeners.iterator();
        if (!it.hasNext()) {
            // A removal frees disk space, so free bytes are measured again.
            downloadTracker.refreshAvailableBytes();
            return;
        }
        throw HashHelper.newIllegalState(it);
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
    }

    @Override
    public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    @Override
    public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
