// Stands in for media3's DownloadService.DownloadManagerHelper (private there): the link between a
// DownloadService and its DownloadManager. notifyDownloads hands the manager's current downloads
// to the service's own (private) notifyDownloads, which starts the foreground notification's
// periodic updates while any download needs the service.
package com.downloads;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class DownloadServiceBinder {
    public final DownloadManager downloadManager;

    public DownloadServiceBinder(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public static void notifyDownloads(DownloadService service, List<Download> downloads) {
        try {
            Method method = DownloadService.class.getDeclaredMethod("notifyDownloads", List.class);
            method.setAccessible(true);
            method.invoke(service, downloads);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
