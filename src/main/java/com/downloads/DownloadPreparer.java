package com.downloads;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.offline.DownloadHelper;

import com.io.DownloadTracker;
import com.player.dispatch.DispatchRunnable;

import java.io.IOException;

/**
 * Prepares one video's download with media3's DownloadHelper. The outcome reaches the tracker on
 * the main thread: once prepared it starts the download; an error
 * releases the helper and is reported through the tracker's error callback.
 */
public final class DownloadPreparer implements DownloadHelper.Callback {
    public final DownloadTracker tracker;
    public final DownloadHelper helper;
    /** The name stored with the download request (its data). */
    public final String name;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadPreparer(DownloadTracker tracker, DownloadHelper helper, String name) {
        this.tracker = tracker;
        this.helper = helper;
        this.name = name;
        helper.prepare(this);
    }

    @Override
    public void onPrepared(DownloadHelper downloadHelper) {
        mainHandler.post(new DispatchRunnable(this, tracker, 2));
    }

    @Override
    public void onPrepareError(DownloadHelper downloadHelper, IOException e) {
        mainHandler.post(new DispatchRunnable(this, e, 3));
    }

    public void release() {
        helper.release();
    }
}
