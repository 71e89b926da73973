// Stands in for media3's DownloadService.DownloadManagerHelper (private there): the link between a
// DownloadService and its DownloadManager. notifyDownloads hands the manager's current downloads
// to the service's own (private) notifyDownloads, which starts the foreground notification's
// periodic updates while any download needs the service.
package com.downloads;

import static com.reflect.PrivateMembers.call;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;

import java.util.List;

public final class DownloadServiceBinder {
    public final DownloadManager downloadManager;

    public DownloadServiceBinder(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public static void notifyDownloads(DownloadService service, List<Download> downloads) {
        call(DownloadService.class, service, "notifyDownloads", new Class<?>[]{List.class}, downloads);
    }
}
