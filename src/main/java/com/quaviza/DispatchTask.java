/*
 * Runs one of many small deferred jobs, picked by an integer kind and fed by three untyped slots.
 * A constructor stores the kind and the slot objects, and run() later switches on the kind and
 * casts each slot to the types that branch expects. The jobs are varied: they forward media player
 * events to listeners, release an audio track, schedule a transport event, hand a session to a
 * service, send a DNS query and deliver network call results. The kind must match the objects
 * passed, or the casts in run() throw ClassCastException.
 */
package com.quaviza;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.media3.session.MediaSessionService;

import com.google.common.collect.ImmutableList;
import retrofit2.Response;
import com.playback.CommandDispatcher;
import com.player.EventForwarder;
import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.transition.EffectListener;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

/** Runnable whose work is selected by {@link #kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 17 have their own case, and any other value falls to the
     * default failure-delivery branch.
     */
    public final int kind;

    /**
     * Usually the receiver of the work, such as a view, dispatcher, listener adapter or call
     * holder, depending on kind.
     */
    public final Object target;

    /**
     * Second input, often the listener or payload, and cast per kind in run().
     */
    public final Object arg;

    /**
     * Third input, often the event data, error or executor, and cast per kind in run().
     */
    public final Object extra;

    /**
     * Only the kind 8 constructor sets this, so it stays null otherwise, and case 8 checks for
     * null before each call.
     */
    private com.google.android.datatransport.TransportScheduleCallback scheduleCallback;

    /**
     * Always uses kind 8. The dependencies, context and event go into target, arg and extra. The
     * timeout config is kept as the schedule callback.
     */
    public DispatchTask(com.drasator.fetch.FetchDependencies dependencies, com.google.android.datatransport.runtime.TransportContext context, com.google.android.datatransport.TransportScheduleCallback timeoutConfig, com.google.android.datatransport.runtime.EventInternal event) {
        this.kind = 8;
        this.target = dependencies;
        this.arg = context;
        this.extra = event;
        this.scheduleCallback = timeoutConfig;
    }

    /**
     * Builds a kind 9 task in which the service stub, session holder and async result fill target,
     * arg and extra, the same order case 9 reads them back.
     */
    public DispatchTask(com.session.SessionServiceStub manager, com.session.SessionHolder session, com.async.AsyncResult result, com.session.SessionListener listener, boolean flag) {
        this.kind = 9;
        this.target = manager;
        this.arg = session;
        this.extra = result;
    }

    /**
     * General form, where the caller chooses the kind and must pass objects matching that branch's
     * casts; the schedule callback stays null here.
     */
    public DispatchTask(Object target, int kind, Object arg, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Target is the emoji loader, arg the metadata callback and extra the executor that the font
     * load runs on.
     */
    private final void loadEmojiFont() {
        com.emoji.EmojiLoader loader = (com.emoji.EmojiLoader) this.target;
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.arg;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        // Fails fast with NullPointerException on a null loader, and since this is outside the try
        // it escapes run() rather than reaching the callback.
        loader.getClass();
        try {
            com.font.FontProvider provider = com.font.FontProvider.create(loader.context);
            // The RuntimeException thrown here is caught just below, so a missing provider is
            // reported through callback.onFailed, not thrown to the caller.
            if (provider == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            com.font.FontLoader fontLoader = (com.font.FontLoader) provider.loader;
            // The executor is written under the font loader's own lock, so code reading it under
            // that lock sees the new value.
            synchronized (fontLoader.lock) {
                fontLoader.executor = executor;
            }
            provider.loader.load(new com.font.LoadCallback(callback, executor));
            return;
        } catch (Throwable e) {
            callback.onFailed(e);
            executor.shutdown();
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Target holds the sync group, arg is the SurfaceView and extra is the runnable to run
            // once the root surface has joined the group.
            case 0: {
                com.drasator.parse.ResourceHolder holder = (com.drasator.parse.ResourceHolder) this.target;
                holder.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.arg).getRootSurfaceControl();
                // An unattached view has no root surface control, and then nothing runs, including
                // the extra runnable.
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SurfaceSyncHelper.newGroup();
                    holder.delegate = group;
                    // Throws IllegalStateException if the group refuses the root surface, before
                    // the runnable runs.
                    androidx.media3.common.util.Assertions.checkState(group.add(rootSurfaceControl, () -> {}));
                    ((com.player.dispatch.SwitchRunnable) this.extra).run();
                    rootSurfaceControl.applyTransactionOnDraw(new android.view.SurfaceControl.Transaction());
                }
                return;
            }
            case 1: {
                com.audioevent.AudioEventTask task = (com.audioevent.AudioEventTask) this.target;
                task.getClass();
                String tag = com.media.AudioUtil.TAG;
                task.sink.onAudioInputFormatChanged((androidx.media3.common.Format) this.arg, (androidx.media3.exoplayer.DecoderReuseEvaluation) this.extra);
                return;
            }
            case 2: {
                AudioTrack track = (AudioTrack) this.target;
                Handler handler = (Handler) this.arg;
                CommandDispatcher listener = (CommandDispatcher) this.extra;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // Sits in finally so that even a failing flush or release still notifies the
                    // listener and frees its slot in the pending count. The post is skipped when
                    // the handler's thread has died, since nothing would run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new com.player.dispatch.SwitchRunnable(listener, 14));
                    }
                    // The shared count is only changed under the lock. With two pending releases,
                    // 2 becomes 1 and the executor stays, then 1 becomes 0 and it is shut down and
                    // cleared to null.
                    synchronized (com.audiotrack.ReleaseExecutor.releaseLock) {
                        if (--com.audiotrack.ReleaseExecutor.pendingReleaseCount == 0) {
                            ExecutorService releaseExecutor = com.audiotrack.ReleaseExecutor.releaseExecutor;
                            releaseExecutor.getClass();
                            releaseExecutor.shutdown();
                            com.audiotrack.ReleaseExecutor.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 3: {
                ViewGroup container = (ViewGroup) this.target;
                // These null checks throw at once if the container or effect is null, before the
                // view transition is ended.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "$container");
                com.transition.AnimationEffect effect = (com.transition.AnimationEffect) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "this$0");
                // The transition is ended before the effect's listener hears that the effect
                // finished.
                container.endViewTransition((View) this.arg);
                ((EffectListener) effect.operation.listener).onEffectFinished(effect);
                return;
            }
            case 4:
                loadEmojiFont();
                return;
            case 5: {
                // The dispatcher supplies the window index and period id, arg is the listener and
                // extra is the error passed on to it.
                androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher entry = (androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) this.target;
                int windowIndex = entry.windowIndex;
                Object listener = this.arg;
                Exception error = (Exception) this.extra;
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener) listener).onDrmSessionManagerError(windowIndex, entry.mediaPeriodId, error);
                return;
            }
            case 6: {
                // Same shape as case 5, but the listener gets the new downstream format data
                // instead of an error.
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher entry = (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target;
                int windowIndex = entry.windowIndex;
                Object listener = this.arg;
                androidx.media3.exoplayer.source.MediaLoadData data = (androidx.media3.exoplayer.source.MediaLoadData) this.extra;
                ((androidx.media3.exoplayer.source.MediaSourceEventListener) listener).onDownstreamFormatChanged(windowIndex, entry.mediaPeriodId, data);
                return;
            }
            case 7: {
                int mode = XuVodDanmakuView.defaultMode;
                // The display config comes from the list in arg, while the items shown come from
                // extra.
                VodDanmakuConfig font = ((VodDanmakuList) this.arg).getFont();
                XuVodDanmakuView view = (XuVodDanmakuView) this.target;
                view.showDanmaku(font, (List) this.extra);
                return;
            }
            case 8: {
                com.google.android.datatransport.runtime.TransportContext context = (com.google.android.datatransport.runtime.TransportContext) this.arg;
                String backendName = context.getBackendName();
                com.google.android.datatransport.runtime.EventInternal event = (com.google.android.datatransport.runtime.EventInternal) this.extra;
                com.drasator.fetch.FetchDependencies dependencies = (com.drasator.fetch.FetchDependencies) this.target;
                dependencies.getClass();
                Logger logger = com.drasator.fetch.FetchDependencies.LOGGER;
                try {
                    // The backend is found by the name carried in the transport context.
                    com.google.android.datatransport.runtime.backends.TransportBackend backend = dependencies.cache.get(backendName);
                    // For an unknown backend name the warning is logged and the callback receives
                    // an IllegalArgumentException; the event is not scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        IllegalArgumentException error = new IllegalArgumentException(message);
                        if (scheduleCallback != null) {
                            scheduleCallback.onSchedule(error);
                        }
                    } else {
                        // The backend first decorates the event, then the scheduling task runs
                        // inside the guard's critical section. A null passed to the callback
                        // afterwards means success.
                        com.google.android.datatransport.runtime.EventInternal decorated = backend.decorate(event);
                        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard fetcher = dependencies.networkFetcher;
                        com.schedule.ScheduleEventTask task = new com.schedule.ScheduleEventTask(dependencies, context, decorated);
                        fetcher.runCriticalSection(task);
                        if (scheduleCallback != null) {
                            scheduleCallback.onSchedule(null);
                        }
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    if (scheduleCallback != null) {
                        scheduleCallback.onSchedule(e);
                    }
                }
                return;
            }
            case 9: {
                com.async.AsyncResult result = (com.async.AsyncResult) this.extra;
                com.session.SessionServiceStub manager = (com.session.SessionServiceStub) this.target;
                Set sessions = manager.sessions;
                com.session.SessionHolder session = (com.session.SessionHolder) this.arg;
                // The session leaves the stub's set before the add is tried, so it is removed even
                // if adding fails.
                sessions.remove(session);
                try {
                    MediaSessionService service = (MediaSessionService) manager.serviceRef.get();
                    // A null service reference skips the add silently; only exceptions are logged.
                    if (service != null) {
                        new com.session.AddSessionTask(result, new com.session.SessionRef(session)).addTo(service);
                    }
                } catch (Exception e) {
                    androidx.media3.common.util.Log.w("MSessionService", "Failed to add a session to session service", e);
                } finally {
                    // Runs on every path, whether the add succeeded, failed or was skipped.
                    com.lannolin.SessionFinalizer.finish(session);
                }
                return;
            }
            case 10: {
                CompletableFuture future = (CompletableFuture) this.arg;
                Message message = (Message) this.extra;
                ((SimpleResolver) this.target).sendAsync(message).whenComplete((response, error) -> { if (error != null) future.completeExceptionally(error); else future.complete(response); });
                return;
            }
            case 11: {
                com.video.VideoEventTask task = (com.video.VideoEventTask) this.target;
                task.getClass();
                String tag = com.media.AudioUtil.TAG;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.arg;
                androidx.media3.exoplayer.DecoderReuseEvaluation details = (androidx.media3.exoplayer.DecoderReuseEvaluation) this.extra;
                // Video counterpart of case 1, passing the new format and decoder reuse details to
                // the task's sink.
                task.sink.onVideoInputFormatChanged(format, details);
                return;
            }
            case 12: {
                com.ui.dispatch.CallbackDispatcher dispatcher = ((com.registry.NameUpdater) this.target).owner;
                String name = (String) this.arg;
                com.registry.Entry entry = (com.registry.Entry) dispatcher.target;
                // The new name is always stored, even when the source has no item.
                entry.name = name;
                com.registry.ItemSource source = (com.registry.ItemSource) this.extra;
                com.registry.Item item = source.getItem();
                com.registry.EntryState state = entry.state;
                // An item is cached under the source's index, replacing any earlier entry at that
                // key: index 3 maps key 3 to this item. notifyChanged runs in both cases.
                if (item != null) {
                    com.registry.StateStore store = state.store;
                    int index = source.getIndex();
                    com.registry.ItemCache itemCache = store.itemCache;
                    Integer key = index;
                    itemCache.map.put(key, item);
                    state.changed = true;
                }
                state.notifyChanged();
                return;
            }
            case 13: {
                com.player.PlayerListenerAdapter adapter = (com.player.PlayerListenerAdapter) this.target;
                adapter.getClass();
                // The builder is finished here, and an immutable copy becomes the callback's track
                // list.
                List list = ((ImmutableList.Builder) this.arg).build();
                com.britetec.MessageSender sender = adapter.sender;
                androidx.media3.common.Player player = sender.player;
                player.getClass();
                com.transport.ConnectionCallback callback = sender.callback;
                callback.getClass();
                callback.tracks = ImmutableList.copyOf(list);
                // With ids [a, b], first becomes a and last becomes extra; extra must be non-null
                // when the list is non-empty or getClass throws. An empty list leaves first and
                // last as they were.
                if (!list.isEmpty()) {
                    callback.first = (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) list.get(0);
                    androidx.media3.exoplayer.source.MediaSource.MediaPeriodId last = (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.extra;
                    last.getClass();
                    callback.last = last;
                }
                // The pending id is only worked out when none is set, so an existing one is kept.
                if ((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) callback.pending == null) {
                    callback.pending = com.transport.ConnectionCallback.resolvePending(player, (ImmutableList) callback.tracks, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) callback.first, (androidx.media3.common.Timeline.Period) callback.factory);
                }
                // Refreshed from the player's current timeline after the fields above are updated.
                callback.refresh(player.getCurrentTimeline());
                return;
            }
            case 14: {
                com.britetec.MessageSender sender = (com.britetec.MessageSender) ((EventForwarder) this.target).holder.sender;
                // The pair holds the window index first and the media period id second; extra is
                // the load data.
                Pair pair = (Pair) this.arg;
                sender.onEvent((Integer) pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, (androidx.media3.exoplayer.source.MediaLoadData) this.extra);
                return;
            }
            case 15: {
                com.britetec.MessageSender sender = (com.britetec.MessageSender) ((EventForwarder) this.target).holder.sender;
                // Same pair layout as case 14, but extra is the error sent to the error handler.
                Pair pair = (Pair) this.arg;
                sender.onEventError((Integer) pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, (Exception) this.extra);
                return;
            }
            case 16: {
                com.request.RequestCallback callback = (com.request.RequestCallback) this.target;
                callback.getClass();
                // Passes the activity, the list from extra and the callback on to the request
                // helper.
                com.activity.ActivityRequests.request((Activity) this.arg, (List) this.extra, callback);
                return;
            }
            case 17: {
                retrofit2.Call call = (retrofit2.Call) ((com.bririzo.TypedHolder) this.target).secondary;
                // A call cancelled before delivery gets onFailure with an IOException saying
                // "Canceled" instead of its response.
                boolean canceled = call.isCanceled();
                retrofit2.Callback callback = (retrofit2.Callback) this.arg;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) this.extra);
                }
                return;
            }
            // Reached by any kind other than 0 to 17, and extra must be a Throwable, which goes to
            // onFailure for the call held in target.
            default: {
                retrofit2.Call call = (retrofit2.Call) ((com.bririzo.TypedHolder) this.target).secondary;
                ((retrofit2.Callback) this.arg).onFailure(call, (Throwable) this.extra);
                return;
            }
        }
    }
}
