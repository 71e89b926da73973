package com.playback;

/** Hears why preparing a download failed, as a message to show the user. */
public interface DownloadErrorCallback {
    void onError(String message);
}
