/*
 * Keeps an in-memory map from request id to the latest Download, so callers can ask about a uri
 * without querying the download index. It also tracks free storage in the app's files directory.
 * The constructor loads the stored downloads once and registers a TrackerListener. That listener
 * then keeps the map current and measures free space again after completions and removals.
 * onPrepared turns a prepared DownloadPreparer into an add-download command for ExDownloadService.
 */
package com.io;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;

import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.common.util.Util;

import com.c.download.ExDownloadService;
import com.downloads.DownloadPreparer;
import com.playback.DownloadErrorCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadTracker {
    public final CopyOnWriteArraySet listeners;
    public final Context context;
    public final DataSource.Factory storageDirProvider;
    /**
     * Free bytes as last measured; stays 0 until the constructor's first refresh.
     */
    public Long availableBytes = 0L;

    public final HashMap downloads;
    /** Hears why a download could not be prepared; null when nobody listens. */
    public DownloadErrorCallback errorCallback;

    public DownloadTracker(Context context, DataSource.Factory storageDirProvider, DownloadManager downloadManager) {
        // The application context is kept so the tracker does not hold an Activity alive.
        context = context.getApplicationContext();
        this.context = context;
        this.storageDirProvider = storageDirProvider;
        this.listeners = new CopyOnWriteArraySet();
        this.downloads = new HashMap();
        DownloadIndex downloadIndex = downloadManager.getDownloadIndex();
        TrackerListener trackerListener = new TrackerListener(this);
        downloadManager.addListener(trackerListener);
        refreshAvailableBytes();
        try {
            // An empty state array asks the index for downloads in every state.
            int[] intArray = new int[0];
            DownloadCursor query = downloadIndex.getDownloads(intArray);
            try {
                // The cursor starts before the first row, at position -1, so each step advances
                // one row until moveToPosition returns false past the end.
                while (query.moveToPosition(query.getPosition() + 1)) {
                    Download readDownload = query.getDownload();
                    this.downloads.put(readDownload.request.id, readDownload);
                }
            } catch (Throwable e) {
                // On any failure the cursor is closed before rethrowing; an error from close is
                // attached as suppressed, so the first error is the one reported.
                try {
                    query.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            query.close();
        } catch (IOException iOException) {
            Log.e("DownloadTracker", "Failed to query downloads", iOException);
        }
    }

    public final void refreshAvailableBytes() {
        // StatFs reports the bytes available to the app on the volume that holds the files
        // directory, not the size of the directory itself.
        availableBytes = Long.valueOf(new StatFs(MediaServiceHelper.getFilesDir(context).getPath()).getAvailableBytes());
        Log.i("DownloadTracker", "dirAvailableBytes =" + availableBytes);
    }

    /**
     * Returns null when uri is not a stored key; the keys are request ids, which are the
     * downloads' uris as text.
     */
    public final Download findDownload(Uri uri) {
        HashMap hashMap = downloads;
        Download download = null;
        if (!hashMap.isEmpty() && hashMap.containsKey(uri.toString())) {
            download = (Download) hashMap.get(uri.toString());
        }
        return download;
    }

    /** Starts the download that preparer prepared, then releases it. */
    public final void onPrepared(DownloadPreparer preparer) {
        // The request data is the preparer's name as UTF-8, which DownloadNotifier decodes back
        // into a fallback title.
        DownloadRequest request = preparer.helper.getDownloadRequest(Util.getUtf8Bytes(preparer.name));
        // Passing false for foreground starts the service without asking it to run in the
        // foreground.
        DownloadService.sendAddDownload(context, ExDownloadService.class, request, false);
        // Released only after the request built from its helper has been handed to the service.
        preparer.release();
    }
}
