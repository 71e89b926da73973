package com.scheduling;

import android.content.Context;

import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;

/**
 * Restarts ExDownloadService through the platform JobScheduler once the download requirements
 * (network, charging, idle, storage) are met again.
 */
public final class DownloadJobScheduler implements Scheduler {
    /** The JobScheduler job id of the download restart job. */
    public static final int JOB_ID = 1;

    private final PlatformScheduler scheduler;

    public DownloadJobScheduler(Context service) {
        this.scheduler = new PlatformScheduler(service, JOB_ID);
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        return scheduler.schedule(requirements, servicePackage, serviceAction);
    }

    @Override
    public boolean cancel() {
        return scheduler.cancel();
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        return scheduler.getSupportedRequirements(requirements);
    }
}
