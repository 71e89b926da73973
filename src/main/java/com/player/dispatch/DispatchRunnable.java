/*
 * Executes one deferred action per instance: the integer opcode given at construction selects a
 * case in run(), which casts the two stored objects to the types that case expects and calls into
 * them. The cases cover download preparation results, audio routing and decoder events,
 * media-route replies, network-type detection, DRM session acquisition, state transforms, device
 * discovery, UI updates and playback metrics reporting. Some cases chain together: case 12 posts a
 * new instance with opcode 13 to a handler, and case 18 hands its new state to a DispatchTask for
 * posting. A mismatched opcode and argument pair fails with a ClassCastException when run.
 */
package com.player.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.PlayerViewAccess;

import com.activitysetup.ActivitySetupListener;
import com.activitysetup.ActivitySetupTask;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import com.audio.AudioCapabilitiesListener;
import com.audio.AudioCapabilitiesTracker;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import com.audio.AudioOutput;
import com.gardelia.DeviceBrowser;
import androidx.media3.exoplayer.DecoderCounters;
import com.common.StateTransform;
import com.consumers.ListConsumer;
import androidx.media3.common.util.Util;
import com.core.DispatchTask;
import com.core.HandlerPoster;
import com.core.NetworkTypeCallback;
import com.core.NetworkTypeObserver;
import com.devices.DeviceListener;
import com.downloads.DownloadPreparer;
import com.downloads.DownloadServiceBinder;
import com.drm.SessionManager;
import com.drm.SessionReference;
import com.events.AudioEventDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.host.PlayerHost;
import com.media.UriLoader;
import com.mediaroute.RouteDescriptor;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import com.output.AudioOutputHolder;
import com.playback.DownloadErrorCallback;
import com.playback.PlaybackMetricsListener;
import com.gardelia.ResultListener;
import com.routing.RoutingChangeHandler;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.session.ItemClickHandler;
import com.session.SessionController;
import com.session.SessionItem;
import com.lanvotro.StateHolder;
import com.strictmode.PolicyViolation;
import com.support.RouteClientRecord;
import com.support.SwitchingReceiver;
import com.tasks.TaskTracker;
import com.io.DownloadTracker;
import com.belriza.TranslationHelper;
import com.belriza.TranslationView;
import com.prinolix.BindingHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

/** Runs one of several posted actions, selected by the opcode, on the two given objects. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 28, including negatives, falls to the
     * playback-error report in the default branch.
     */
    public final int opcode;
    /**
     * Usually the receiver of the action; its runtime type must match what the chosen opcode casts
     * it to.
     */
    public final Object first;
    /**
     * Usually the payload of the action; cases 9, 12, 22 and 24 instead use it as the task, the
     * routing source, the listener or the thrown violation.
     */
    public final Object second;

    /**
     * Arguments come in the order first, second, opcode, so the opcode is last even though it
     * decides how the other two are read.
     */
    public DispatchRunnable(Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Default network type for case 20, kept when the active network is a mobile one whose
        // subtype is not handled specially; all other cases ignore it.
        int networkType = 4;
        switch (opcode) {
            case 0: {
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 1: {
                ActivitySetupTask task = (ActivitySetupTask) this.second;
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                // Calling getClass() throws a NullPointerException here if the activity is null,
                // before any listener is built.
                componentActivity.getClass();
                // The listener is tied to the activity's lifecycle, so the setup task reacts to
                // lifecycle events instead of running right away.
                ActivitySetupListener listener = new ActivitySetupListener(task, componentActivity);
                componentActivity.getLifecycle().addObserver(listener);
                return;
            }
            case 2: {
                DownloadPreparer preparer = (DownloadPreparer) this.first;
                ((DownloadTracker) this.second).onPrepared(preparer);
                return;
            }
            case 3: {
                // Failure path of download preparation: second holds the IOException that stopped
                // it.
                DownloadPreparer preparer = (DownloadPreparer) this.first;
                DownloadTracker tracker = preparer.tracker;
                tracker.getClass();
                Throwable error = (IOException) this.second;
                androidx.media3.common.util.Log.e("DownloadTracker", "dl - Error preparing DownloadHelper: " + error.getMessage(), error);
                // The preparer is released before the error callback runs, so it is already
                // released even when no callback is set.
                preparer.release();
                DownloadErrorCallback callback = (DownloadErrorCallback) tracker.errorCallback;
                if (callback != null) {
                    String message;
                    // An HTTP 403 response gets a fixed message of its own; other errors pass on
                    // their own message, and a null message is replaced by a second fixed text.
                    if ((error instanceof InvalidResponseCodeException) && ((InvalidResponseCodeException) error).responseCode == 403) {
                        message = "\u83b7\u53d6\u8d44\u6e90\u5931\u6548\uff0c\u8bf7\u5207\u6362\u7ebf\u8def\u540e\u91cd\u8bd5";
                    } else if (error.getMessage() != null) {
                        message = error.getMessage();
                    } else {
                        message = "\u4e0b\u8f7d\u5931\u8d25\uff0c\u672a\u77e5\u5f02\u5e38";
                    }
                    callback.onError(message);
                    return;
                }
                return;
            }
            case 4: {
                // The current download list is read when this runs on the poster's thread, not
                // when the action was created.
                List downloads = ((DownloadServiceBinder) this.first).downloadManager.getCurrentDownloads();
                DownloadServiceBinder.notifyDownloads((DownloadService) this.second, downloads);
                return;
            }
            case 5: {
                UriLoader loader = (UriLoader) this.first;
                // Clearing the flag before load() lets the load run as a fresh request instead of
                // being treated as one already in progress.
                loader.loading = false;
                loader.load((Uri) this.second);
                return;
            }
            case 6:
                PlayerViewAccess.showImage((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 7: {
                RouteClientRecord record = (RouteClientRecord) this.first;
                // A reply goes out only if a controller with this id was actually removed and the
                // provider currently has a descriptor; a second removal of the same id sends
                // nothing.
                if (record.controllersById.remove((String) this.second) != null) {
                    RouteDescriptor descriptor = record.serviceHost.provider.state.descriptor;
                    if (descriptor != null) {
                        Bundle bundle = record.buildDescriptorBundle(descriptor);
                        RouteClientRecord.sendReply(record.messenger, 5, 0, 0, bundle, null);
                    }
                }
                return;
            }
            case 8:
                ((ListConsumer) this.first).accept((ArrayList) this.second);
                return;
            case 9: {
                Runnable runnable = (Runnable) this.second;
                TaskTracker taskTracker = (TaskTracker) this.first;
                taskTracker.getClass();
                try {
                    // The finally block calls onTaskFinished() even when the task throws, so the
                    // tracker's count stays in step; the exception still propagates.
                    runnable.run();
                    return;
                } finally {
                    taskTracker.onTaskFinished();
                }
            }
            case 10: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
                dispatcher.getClass();
                String unused = Util.DEVICE_DEBUG_INFO;
                ((AudioRendererEventListener) dispatcher.listener).onAudioDecoderReleased((String) this.second);
                return;
            }
            case 11: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
                dispatcher.getClass();
                String unused = Util.DEVICE_DEBUG_INFO;
                ((AudioRendererEventListener) dispatcher.listener).onAudioDisabled((DecoderCounters) this.second);
                return;
            }
            case 12: {
                AudioRouting audioRouting = (AudioRouting) this.second;
                RoutingChangeHandler routingHandler = (RoutingChangeHandler) this.first;
                routingHandler.getClass();
                // getRoutedDevice() may return null while no device is routed; then nothing is
                // posted.
                AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingHandler.handler).post(new DispatchRunnable(routingHandler, routedDevice, 13));
                    return;
                }
                return;
            }
            case 13: {
                RoutingChangeHandler routingHandler = (RoutingChangeHandler) this.first;
                // Capabilities are refreshed only while a capabilities listener is set.
                if ((AudioCapabilitiesListener) routingHandler.capabilitiesListener != null) {
                    AudioCapabilitiesTracker tracker =
                            ((AudioOutput) ((AudioOutputHolder) routingHandler.outputHolder).output).capabilitiesTracker;
                    AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.second;
                    // Skipping an equal device avoids recomputing capabilities for a repeated
                    // routing event; since equals(null) is false, the first routed device after
                    // startup always updates the tracker.
                    if (tracker != null && !audioDeviceInfo.equals(tracker.routedDevice)) {
                        tracker.routedDevice = audioDeviceInfo;
                        tracker.onCapabilitiesChanged(
                                AudioCapabilities.getCapabilities(tracker.context, tracker.audioAttributes, audioDeviceInfo));
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                String reason = (String) this.second;
                // A null reason is replaced with "error", so onFailure never receives null from
                // this case.
                if (reason == null) {
                    reason = "error";
                }
                ((ResultListener) this.first).onFailure(reason);
                return;
            }
            case 15:
                ((ResultListener) this.first).onSuccess(this.second);
                return;
            case 16:
                TranslationHelper.applyTranslations((TranslationView) this.first, (LongSparseArray) this.second);
                return;
            case 17: {
                SessionReference reference = (SessionReference) this.first;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager is prepared (prepareCount above
                // zero) and the reference has not been released; otherwise the request is dropped.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // Throws a NullPointerException if the manager has no playback looper, before
                    // any session is acquired.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher,
                            (androidx.media3.common.Format) this.second, false);
                    // The reference is tracked only after its session is set, so any entry in the
                    // list holds a session.
                    manager.references.add(reference);
                    return;
                }
                return;
            }
            case 18: {
                StateHolder holder = (StateHolder) this.first;
                Object previous = holder.state;
                // The transform receives the current state and its result replaces it at once; the
                // new state is then wrapped in a DispatchTask with opcode 1.
                Object apply = ((StateTransform) this.second).apply(previous);
                holder.state = apply;
                DispatchTask task = new DispatchTask(1, holder, apply);
                HandlerPoster poster = (HandlerPoster) holder.poster;
                // Only post while the handler's thread is still running
                if (poster.handler.getLooper().getThread().isAlive()) {
                    poster.post(task);
                }
                return;
            }
            case 19: {
                NetworkTypeObserver observer = (NetworkTypeObserver) this.first;
                observer.getClass();
                // CONNECTIVITY_CHANGE is also delivered as a sticky broadcast on registration, so
                // the receiver gets an initial event without waiting for a change.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                // Opcode 4 picks the receiver's behaviour; the observer becomes its target, which
                // case 20 reads back.
                SwitchingReceiver receiver = new SwitchingReceiver(observer, 4);
                ((Context) this.second).registerReceiver(receiver, intentFilter);
                return;
            }
            case 20: {
                SwitchingReceiver receiver = (SwitchingReceiver) this.first;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.target;
                observer.getClass();
                Context context = (Context) this.second;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                boolean queried = false;
                if (connectivityManager != null) {
                    try {
                        // getActiveNetworkInfo() can throw SecurityException without the
                        // network-state permission; queried then stays false.
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException e) {
                    }
                }
                if (!queried) {
                    // Unknown when the connectivity service is missing or not accessible
                    networkType = 0;
                } else if (networkInfo == null || !networkInfo.isConnected()) {
                    // A missing or disconnected active network gives type 1.
                    networkType = 1;
                } else {
                    int type = networkInfo.getType();
                    boolean mobile = true;
                    // Connectivity type 0 (TYPE_MOBILE) and types 4 and 5 (mobile variants) keep
                    // mobile true and go on to the subtype check; Wi-Fi (1) gives 2, WiMAX (6)
                    // gives 5, Ethernet (9) gives 7, and any other type gives 8.
                    if (type != 0) {
                        if (type == 1) {
                            networkType = 2;
                            mobile = false;
                        } else if (type != 4 && type != 5) {
                            if (type == 6) {
                                networkType = 5;
                            } else if (type != 9) {
                                networkType = 8;
                            } else {
                                networkType = 7;
                            }
                            mobile = false;
                        }
                    }
                    if (mobile) {
                        int subtype = networkInfo.getSubtype();
                        // Mobile subtypes map by telephony network type: GPRS and EDGE (1, 2) give
                        // 3, LTE (13) gives 5, IWLAN (18) gives 2, NR (20) gives 9 from API 29 and
                        // 0 before, and the listed subtypes keep the default 4; any other, such as
                        // 16 or 19, gives 6.
                        switch (subtype) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                if (Build.VERSION.SDK_INT < 29) {
                                    networkType = 0;
                                    break;
                                } else {
                                    networkType = 9;
                                    break;
                                }
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                }
                // For example, a TYPE_MOBILE network with LTE subtype 13 yields 5; on API 31 or
                // later it goes through the telephony callback instead of being reported directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        NetworkTypeCallback callback = new NetworkTypeCallback(observer);
                        // The callback is registered on the observer's executor and removed again
                        // right away; when both calls succeed the method returns without calling
                        // updateNetworkType here.
                        telephonyManager.registerTelephonyCallback(observer.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        // Falls back to reporting the type as detected
                    }
                }
                // Reached for every type other than 5, for 5 below API 31, and when the telephony
                // path throws a RuntimeException.
                observer.updateNetworkType(networkType);
                return;
            }
            case 21: {
                int unused = XuVodDanmakuView.defaultMode;
                ((XuVodDanmakuView) this.first).setDanmakuList((VodDanmakuList) this.second);
                return;
            }
            case 22: {
                Collection<Device> collection = (Collection<Device>) this.first;
                // Each device in the collection is passed to the listener in iteration order; an
                // empty collection does nothing.
                for (Device device : collection) {
                    ((DeviceListener) this.second).addDevice(device);
                }
                return;
            }
            case 23:
                ((DeviceBrowser) this.first).deviceListener.addDevice((Device) this.second);
                return;
            case 24: {
                PolicyViolation violation = (PolicyViolation) this.second;
                // Fails with a Kotlin null-check exception if the violation is null, before
                // anything is logged.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                StringBuilder sb = new StringBuilder("Policy violation with PENALTY_DEATH in ");
                sb.append((String) this.first);
                Log.e("FragmentStrictMode", sb.toString(), violation);
                // Rethrowing makes the violation fatal on whatever thread runs this runnable,
                // after it has been logged with the fragment name from first.
                throw violation;
            }
            case 25:
                ((BindingHost) this.first).getBinding().recyclerView.scrollToPosition(((IntRef) this.second).element);
                return;
            case 26: {
                PlayerHost playerHost = ((ItemClickHandler) this.first).host;
                SessionItem item = (SessionItem) this.second;
                ((UriLoader) ((SessionController) playerHost.controller).registry.entries.get(item.key)).setActive(true);
                return;
            }
            case 27: {
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) this.first;
                // Cases 27, 28 and the default each report one media metrics event to the
                // listener's playback session, choosing the report by the event type in second.
                metricsListener.playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.second);
                return;
            }
            case 28: {
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) this.first;
                metricsListener.playbackSession.reportNetworkEvent((NetworkEvent) this.second);
                return;
            }
            default: {
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) this.first;
                // Every unmatched opcode ends here, so second must be a PlaybackErrorEvent for
                // those values.
                metricsListener.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.second);
                return;
            }
        }
    }
}
