/*
 * Packs many small deferred actions into one Runnable. A kind number chosen at construction picks
 * which branch run executes, and a single target object carries whatever that branch acts on. Each
 * branch casts target to its own expected type, so the pair given to a constructor must match, or
 * run fails with a ClassCastException. Most branches make a single call. The longer ones compare
 * accessibility text between layout passes, reset a bandwidth estimator after a network change,
 * load emoji font metadata, and release wake or Wi-Fi locks. No state is kept beyond kind and
 * target, so every run repeats the same action on the same object.
 */
package com.player.dispatch;

import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.media3.common.util.Util;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.DefaultTimeBarAccess;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewAccess;
import androidx.media3.ui.PlayerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.accessibility.NodeSnapshot;
import com.accessibility.ChangeChecker;
import com.viewtranslation.ViewTranslationState;
import com.playback.CommandDispatcher;
import com.playback.PlaybackUpdater;
import com.semantics.PropertyKey;
import com.semantics.TextKeys;
import com.monitor.SessionState;
import com.monitor.IdleMonitor;
import com.network.NetworkObserver;
import com.lookup.PropertyUtils;
import com.zenveza.AndroidUtils;
import com.calnodor.TextValue;
import com.work.TimeoutConfig;
import com.semantics.TranslationData;
import com.google.common.base.Ascii;
import com.bandwidth.BandwidthEstimator;
import com.bandwidth.NetworkListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.bandwidth.PercentileWindow;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.solrenix.film.video.widget.controller.VideoThreadController;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector read by run. Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which hides a bitrate view.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. It is not null-checked here, so branches that read its
     * fields or call its methods throw when it is null.
     */
    public final Object target;

    /**
     * Builds the kind 6 action, which hands the given call back to the tracker that owns it for
     * release.
     */
    public SwitchRunnable(com.calls.PendingCall call, boolean z) {
        this.kind = 6;
        this.target = call;
    }

    /**
     * Dispatches on kind with a switch, and each case casts target and performs its one action.
     * Exceptions from a case propagate to whoever runs this Runnable, except inside
     * loadEmojiTypeface, which reports failures to its callback instead.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskHost taskHost = (TaskHost) this.target;
                // Work is not done inline: a new HostTask built with the value 3 is enqueued on
                // the host's executor. The getClass call only forces a NullPointerException if the
                // host is null.
                taskHost.getClass();
                ((com.work.WorkQueue) taskHost.executor).enqueue(new HostTask(taskHost, 3));
                break;
            case 1:
                com.deferred.DeferredAction action = (com.deferred.DeferredAction) this.target;
                Runnable runnable = action.runnable;
                // The stored runnable runs at most once, because clearing it afterward turns a
                // later run of this same action into a no-op.
                if (runnable != null) {
                    runnable.run();
                    action.runnable = null;
                }
                break;
            case 2:
                com.deferred.DeferredRunner.runDeferred((com.deferred.DeferredRunner) this.target);
                break;
            case 3:
                RippleHostView.resetRipple((RippleHostView) this.target);
                break;
            case 4:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // Clears the pending hover-exit flag, then replays the remembered motion event.
                // checkNotNull throws if no event was remembered, and any masked action other than
                // 10 is treated as inconsistent state and raises IllegalStateException.
                androidComposeView.hoverExitReceived = false;
                MotionEvent motionEvent = androidComposeView.previousMotionEvent;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                androidComposeView.sendMotionEvent(motionEvent);
                break;
            case 5:
                ChangeChecker checker = (ChangeChecker) this.target;
                // Layout runs before the semantics check so that the check sees current nodes.
                // Each trace section closes in finally even if its step throws, and
                // checkingForChanges is reset only when both steps return normally.
                Trace.beginSection("measureAndLayout");
                try {
                    checker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                checker.checkingForChanges = false;
                break;
            case 6:
                com.calls.PendingCall pendingCall = (com.calls.PendingCall) this.target;
                com.tracker.CallTracker callTracker = pendingCall.tracker;
                // getClass fails fast with a NullPointerException when the call has no tracker
                // attached.
                callTracker.getClass();
                callTracker.release(pendingCall);
                break;
            case 7:
                ((com.calls.CallStarter) this.target).start();
                break;
            // Cases 8 to 14 each forward to a single call on a player UI or playback object,
            // passing the fixed arguments shown.
            case 8:
                DefaultTimeBarAccess.stopScrubbing((DefaultTimeBar) this.target, false);
                break;
            case 9:
                PlayerControlViewAccess.updateProgress((PlayerControlView) this.target);
                break;
            case 10:
                ((PlayerView) this.target).invalidate();
                break;
            case 11:
                ((com.playback.PlaybackRefresher) this.target).refresh();
                break;
            case 12:
                ((com.playback.TrackSelection) this.target).selectedIndex = -1;
                break;
            case 13:
                ((PlaybackUpdater) this.target).update();
                break;
            case 14:
                ((CommandDispatcher) this.target).dispatch(-1, new TimeoutConfig(12));
                break;
            case 15:
                IdleMonitor idleMonitor = (IdleMonitor) this.target;
                // Nothing changes below the threshold. For example, 299999 does nothing, while
                // 300000 or more sets expired and restarts idleMillis from 0.
                if (idleMonitor.idleMillis >= 300000) {
                    ((SessionState) idleMonitor.session.state).expired = true;
                    idleMonitor.idleMillis = 0L;
                    break;
                }
                break;
            case 16:
                VideoThreadController.tick((VideoThreadController) this.target);
                break;
            case 17:
                com.sheet.SettleTracker settleTracker = (com.sheet.SettleTracker) this.target;
                // posted is cleared before anything else, so the tracker no longer counts this run
                // as pending when continueSettling is called. While the drag helper still reports
                // motion, settling continues toward targetState. Once motion stops, a sheet still
                // in state 2 is moved to targetState.
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                androidx.customview.widget.ViewDragHelper dragController = sideSheetBehavior.viewDragHelper;
                if (dragController != null && dragController.continueSettling(true)) {
                    settleTracker.continueSettling(settleTracker.targetState);
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settleTracker.targetState);
                }
                break;
            case 18:
                androidx.fragment.app.Fragment fragmentState = (androidx.fragment.app.Fragment) this.target;
                // The saved view registry state is applied and then dropped, so it is restored
                // only once.
                androidx.fragment.app.FragmentAccess.restoreViewRegistryState(fragmentState);
                androidx.fragment.app.FragmentAccess.dropViewRegistryState(fragmentState);
                break;
            case 19:
                // Throws on the first element if the collection has any. An empty collection makes
                // this case do nothing.
                Iterator it = ((androidx.fragment.app.hoM) this.target).My4.iterator();
                if (it.hasNext()) {
                    throw com.errors.Failures.unexpectedElement(it);
                }
                break;
            case 20:
                com.alletro.ContentChangeReporter reporter = (com.alletro.ContentChangeReporter) this.target;
                // Runs only when the reporter is enabled. Otherwise nothing changes, and
                // checkPending keeps its value.
                if (reporter.isEnabled()) {
                    AndroidComposeView composeView = reporter.view;
                    // Layout is forced first so the semantics tree read right after it reflects
                    // the latest pass. Both updates receive the previous root snapshot.
                    composeView.measureAndLayout(true);
                    reporter.updateNodes(composeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), reporter.lastSnapshot);
                    reporter.updateSubtree(composeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), reporter.lastSnapshot);
                    com.collections.IntKeyedMap currentNodes = reporter.currentNodes();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // Index of the last metadata word to scan. With fewer than two words it is
                    // negative, and the whole first scan is skipped.
                    int lastGroup = metadata.length - 2;
                    com.collections.IntKeyedMap previousNodes = reporter.previousNodes;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walks the control bytes of each group of eight slots, visiting occupied ones
                        while (true) {
                            long slots = metadata[group];
                            // A group that fails this mask test is skipped without examining its
                            // slots.
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // For any group before lastGroup, group - lastGroup is negative,
                                // its complement is non-negative, the shift gives 0, and slotCount
                                // is 8. At group == lastGroup the complement of 0 is -1, the shift
                                // gives 1, and only 7 slots are scanned.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The current slot's control byte sits in the low byte of
                                    // slots, and a value below 128 marks an occupied slot. The
                                    // shift by 8 at the end of each iteration brings the next
                                    // slot's byte down.
                                    if ((slots & 255) < 128) {
                                        // Slot index is group * 8 + slot. For example, group 2,
                                        // slot 3 reads keys[19].
                                        int nodeKey = keys[(group << 3) + slot];
                                        NodeSnapshot snapshot = (NodeSnapshot) previousNodes.get(nodeKey);
                                        ViewTranslationState viewTranslationState = (ViewTranslationState) currentNodes.get(nodeKey);
                                        TranslationData translationData = viewTranslationState != null ? viewTranslationState.data : null;
                                        // Every current key must have translation data. A missing
                                        // value throws IllegalStateException with "no value for
                                        // specified key".
                                        if (translationData == null) {
                                            AndroidUtils.throwIllegalState("no value for specified key");
                                            throw null;
                                        }
                                        Map<PropertyKey, Object> properties = translationData.properties;
                                        int id = translationData.id;
                                        // A node with no previous snapshot is new, so its text is
                                        // always reported. The text is the first TextValue, or the
                                        // string "null" when the list is absent or empty.
                                        if (snapshot == null) {
                                            for (Map.Entry entry : properties.entrySet()) {
                                                Object key = entry.getKey();
                                                PropertyKey propertyKey = TextKeys.text;
                                                if (Intrinsics.areEqual(key, propertyKey)) {
                                                    List list = (List) PropertyUtils.getOrNull(properties, propertyKey);
                                                    reporter.sendTextChange(id, String.valueOf(list != null ? (TextValue) CollectionsKt.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            // For a known node only the text property is compared,
                                            // first element against first element. A change is
                                            // sent only when they differ, and equal text sends
                                            // nothing.
                                            for (Map.Entry entry2 : properties.entrySet()) {
                                                PropertyKey propertyKey2 = (PropertyKey) entry2.getKey();
                                                PropertyKey propertyKey3 = TextKeys.text;
                                                if (Intrinsics.areEqual(propertyKey2, propertyKey3)) {
                                                    List list2 = (List) PropertyUtils.getOrNull(snapshot.properties, propertyKey3);
                                                    TextValue textValue = list2 != null ? (TextValue) CollectionsKt.firstOrNull(list2) : null;
                                                    List list3 = (List) PropertyUtils.getOrNull(properties, propertyKey3);
                                                    TextValue textValue2 = list3 != null ? (TextValue) CollectionsKt.firstOrNull(list3) : null;
                                                    if (!Intrinsics.areEqual(textValue, textValue2)) {
                                                        reporter.sendTextChange(id, String.valueOf(textValue2));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the scan right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the scan when the last group was skipped by the mask test.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The previous-node map is rebuilt from scratch, so the next run compares
                    // against exactly the nodes present now. Nodes that disappeared drop out of
                    // it.
                    previousNodes.clear();
                    com.collections.IntKeyedMap currentNodes2 = reporter.currentNodes();
                    int[] keys2 = currentNodes2.keys;
                    Object[] values = currentNodes2.values;
                    long[] metadata2 = currentNodes2.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        while (true) {
                            long slots2 = metadata2[group2];
                            if ((((~slots2) << 7) & slots2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((slots2 & 255) < 128) {
                                        int index = (group2 << 3) + slot2;
                                        int nodeKey2 = keys2[index];
                                        ViewTranslationState viewTranslationState2 = (ViewTranslationState) values[index];
                                        // Using the same slot walk as above, each entry pairs the
                                        // node's current translation data with the current node
                                        // map.
                                        previousNodes.put(nodeKey2, new NodeSnapshot(viewTranslationState2.data, reporter.currentNodes()));
                                    }
                                    slots2 >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break;
                            }
                            group2++;
                        }
                    }
                    // The root snapshot is refreshed and checkPending is cleared last, after both
                    // maps have been brought up to date.
                    reporter.lastSnapshot = new NodeSnapshot(composeView.getSemanticsOwner().getUnmergedRootSemanticsNode(), reporter.currentNodes());
                    reporter.checkPending = false;
                    break;
                }
                break;
            case 21:
                com.session.ActiveMarker marker = (com.session.ActiveMarker) this.target;
                // marked limits the increment to once per marker even if this action runs again.
                // The counter's monitor guards activeCount, and onFirstActive fires only on the
                // step from 0 to 1: going from 0 to 1 calls it, going from 1 to 2 does not.
                if (!marker.marked) {
                    marker.marked = true;
                    com.counting.ActiveCounter counter = marker.counter;
                    synchronized (counter) {
                        int count = counter.activeCount + 1;
                        counter.activeCount = count;
                        if (count == 1) {
                            counter.onFirstActive();
                        }
                    }
                    break;
                }
                break;
            case 22:
                ((com.session.StopFlag) this.target).stopped = true;
                break;
            case 23:
                loadEmojiTypeface();
                break;
            case 24:
                com.tasks.PendingOperation operation = (com.tasks.PendingOperation) this.target;
                // finished prevents delivering twice. The listener is optional, but either way the
                // operation is removed from its owner's pending collection and marked finished.
                if (!operation.finished) {
                    com.tasks.CompletionListener listener = operation.listener;
                    if (listener != null) {
                        listener.onComplete(operation.result);
                    }
                    operation.owner.pending.remove(operation);
                    operation.finished = true;
                    break;
                }
                break;
            case 25:
                ((com.tasks.ResultSink) this.target).deliver(null);
                break;
            case 26:
                updateCountryState();
                break;
            case 27:
                releaseWakeLock();
                break;
            case 28:
                releaseWifiLock();
                break;
            default:
                ((XuVodControlBitrateView) this.target).bitrateView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Re-reads the network type and, when it warrants it, resets the bandwidth estimator under the
     * estimator's monitor. When the listener reference yields null, nothing happens. Work proceeds
     * only if the type differs from the recorded one or no country code is known yet.
     */
    private final void updateCountryState() {
        NetworkObserver networkObserver = (NetworkObserver) this.target;
        NetworkListener networkListener = (NetworkListener) networkObserver.listenerRef.get();
        if (networkListener != null) {
            int networkType = networkObserver.typeSource.getNetworkType();
            BandwidthEstimator estimator = networkListener.meter;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Once a type other than 0 has been recorded, later changes are ignored unless
                // resetOnNetworkChange is set.
                if (previousType != 0 && !estimator.resetOnNetworkChange) {
                    return;
                }
                if (previousType != networkType || estimator.countryCode == null) {
                    estimator.networkType = networkType;
                    // Types 0, 1 and 8 only record the new type. Any other type also fills the
                    // country, sets the initial bitrate and resets sampling. For example, a change
                    // from 2 to 4 reaches the reset, while a change from 2 to 1 only stores 1.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String deviceInfo = Util.DEVICE_DEBUG_INFO;
                            String upperCase;
                            // Prefers the network country reported by TelephonyManager. If there
                            // is no context, no service or an empty value, it falls back to the
                            // default locale's country, and both are upper-cased.
                            TelephonyManager telephonyManager = context == null ? null : (TelephonyManager) context.getSystemService("phone");
                            String networkCountryIso = telephonyManager == null ? null : telephonyManager.getNetworkCountryIso();
                            if (!TextUtils.isEmpty(networkCountryIso)) {
                                upperCase = Ascii.toUpperCase(networkCountryIso);
                            } else {
                                upperCase = Ascii.toUpperCase(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = upperCase;
                        }
                        // initialBitrate is set first because reportSample receives it as its
                        // third argument.
                        estimator.initialBitrate = estimator.initialBitrateFor(networkType);
                        estimator.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The time since sampleStartMs is reported only while streams are active.
                        // For example, with a start of 1000, a now of 1600 and one active stream,
                        // 600 is passed. With no active streams, 0 is passed.
                        estimator.reportSample(estimator.activeStreams > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.initialBitrate);
                        // Sampling restarts from now. The per-sample and total counters go to
                        // zero, and the percentile window is emptied so samples taken on the
                        // previous network no longer weigh in.
                        estimator.sampleStartMs = elapsedRealtime;
                        estimator.sampleBytes = 0L;
                        estimator.totalElapsedMs = 0L;
                        estimator.totalBytes = 0L;
                        PercentileWindow percentileWindow = estimator.percentiles;
                        percentileWindow.samples.clear();
                        percentileWindow.sortOrder = -1;
                        percentileWindow.nextSampleIndex = 0;
                        percentileWindow.totalWeight = 0;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Releases the held wake lock while holding the holder's monitor. A null lock means there is
     * nothing to release.
     */
    private final void releaseWakeLock() {
        com.locks.LockHolder holder = (com.locks.LockHolder) this.target;
        synchronized (holder) {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) holder.lock;
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
    }

    /**
     * Fetches a font, builds its Typeface, memory-maps its file, creates emoji metadata from both
     * and hands the result to the callback. Any failure goes to onFailed instead, and cleanUp runs
     * after either outcome.
     */
    private final void loadEmojiTypeface() {
        com.loader.FontMetadataLoader loader = (com.loader.FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            // A null callback means there is no one to receive a result, so the method returns
            // before fetching anything.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo font = loader.fetchFont();
            int status = font.getResultCode();
            if (status == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result code, including 2, becomes an exception that the outer catch
            // reports through onFailed.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            MetadataRepo emojiMetadata;
            try {
                // Trace sections nest: buildTypeface stays open around createFromFontInfo and
                // MetadataRepo.create. Each catch ends one section before rethrowing, so every
                // path closes exactly the sections it opened.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontsContractCompat.FontInfo[] fonts = {font};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                java.nio.ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                // Creating the metadata needs both the typeface and the mapped buffer, so the load
                // fails if either is null.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadata = MetadataRepo.create(typeface, buffer);
                } catch (Throwable th2) {
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
            } catch (Throwable th3) {
                Trace.endSection();
                throw th3;
            }
            Trace.endSection();
            // The callback is read again under the lock rather than reused from the earlier check,
            // and is skipped if it is now null. An exception from onLoaded or cleanUp falls into
            // the catch below and is reported through onFailed.
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(emojiMetadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th4) {
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th4);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Releases the held Wi-Fi lock while holding the holder's monitor. A null lock means there is
     * nothing to release.
     */
    private final void releaseWifiLock() {
        com.locks.LockHolder holder = (com.locks.LockHolder) this.target;
        synchronized (holder) {
            WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) holder.lock;
            if (wifiLock != null) {
                wifiLock.release();
            }
        }
    }

    /**
     * General constructor. obj must be of the type that the branch for i casts target to, and
     * nothing is checked until run.
     */
    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
