package com.io;

import com.helper.HashHelper;
import com.offline.Download;
import com.offline.DownloadManager;
import com.offline.DownloadManagerListener;

import java.util.Iterator;

/**
 * Mirrors DownloadManager events into the tracker's downloads map, keyed by request id.
 */
public final class TrackerListener implements DownloadManagerListener {
    public final DownloadTracker tracker;

    public TrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }

    @Override
    public void onDownloadChanged(Download download) {
        DownloadTracker downloadTracker = this.tracker;
        // put replaces any earlier entry for the same id, so the map keeps the latest Download per
        // request.
        downloadTracker.downloads.put(download.request.id, download);
        Iterator it = downloadTracker.listeners.iterator();
        // Free space is re-read only when no tracker listener is registered and the state is 3;
        // with a listener, the exception is thrown instead.
        if (!it.hasNext()) {
            if (download.state == 3) {
                downloadTracker.refreshAvailableBytes();
                return;
            }
            return;
        }
        throw HashHelper.newIllegalState(it);
    }

    @Override
    public void onDownloadRemoved(Download download) {
        DownloadTracker downloadTracker = this.tracker;
        // Removal always re-reads free space when no listener is registered.
        downloadTracker.downloads.remove(download.request.id);
        Iterator it = downloadTracker.listeners.iterator();
        if (!it.hasNext()) {
            downloadTracker.refreshAvailableBytes();
            return;
        }
        throw HashHelper.newIllegalState(it);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onRequirementsStateChanged() {
    }

    @Override
    public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
