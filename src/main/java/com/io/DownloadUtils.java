/*
 * Small download helpers. One formats a byte count for display, and one looks up a downloaded
 * episode's saved play position in the episode list that VodDownloadStore keeps. The third gives
 * the path for a download's cover image under the app files directory.
 */
package com.io;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.c.data.LocalEpisode;
import com.c.data.LocalEpisodeList;
import kotlin.reflect.KProperty;
import com.sollanix.WebResourceSupplier;

import java.io.File;
import java.util.Iterator;

public abstract class DownloadUtils {
    public static final Lazy episodeListHolder = LazyKt.lazy(new WebResourceSupplier(2));

    /**
     * Uses 1024-based units with two decimals: 1536 gives "1.50KB" and 3221225472 gives "3.00GB".
     * Sizes from 1 to 1023 print with a space, as in "5 B", and 0 or negative sizes give "0B".
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    public static String formatBytes(long sizeBytes) {
        if (sizeBytes >= 1073741824) {
            double sizeGB = sizeBytes / (1024 * 1024 * 1024.0);
            return String.format("%.2fGB", sizeGB);
        } else if (sizeBytes >= 1048576) {
            double sizeMB = sizeBytes / (1024 * 1024.0);
            return String.format("%.2fMB", sizeMB);
        } else if (sizeBytes >= 1024) {
            double sizeKB = sizeBytes / (1024.0);
            return String.format("%.2fKB", sizeKB);
        } else if (sizeBytes > 0) {
            return sizeBytes + " B";
        } else {
            return "0B";
        }
    }

    public static int getPlayPosition(String episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        VodDownloadStore store = VodDownloadStore.INSTANCE;
        // The store's property reference is passed as the key when reading the cached episode
        // list.
        KProperty property = VodDownloadStore.PROPERTIES[0];
        Iterator<LocalEpisode> iterator = ((LocalEpisodeList) VodDownloadStore.episodeListCache.getValue(store, property)).getList().iterator();
        LocalEpisode episode = null;
        // Linear scan that stops at the first episode with a matching id; an unknown id yields 0.
        while (iterator.hasNext()) {
            LocalEpisode item = iterator.next();
            if (Intrinsics.areEqual(item.getEpisodeId(), episodeId)) {
                episode = item;
                break;
            }
        }
        if (episode != null) {
            return episode.getPlayPosition();
        }
        return 0;
    }

    public static File getCoverFile(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        // Locks on MediaServiceHelper.class so two callers cannot race to create the cover
        // directory.
        synchronized (MediaServiceHelper.class) {
            File downloadCoverDir = new File(MediaServiceHelper.getFilesDir(context), "download_cover");
            if (!downloadCoverDir.exists()) {
                try {
                    // The boolean result of mkdir is ignored, so the returned File can point into
                    // a directory that does not exist; the image file itself is never created
                    // here.
                    downloadCoverDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new File(downloadCoverDir, id + ".jpg");
        }
    }
}
