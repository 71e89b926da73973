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

import com.collect.ImmutableTrackList;
import com.collect.ListSource;
import com.http.HttpResponse;
import com.playback.ReleaseListener;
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
     * Selects the branch in run(). Values 0 to 17 have their own branches, and any other value
     * takes the default branch. Each branch casts target, arg and extra to the types it expects.
     */
    public final int kind;

    public final Object target;

    public final Object arg;

    public final Object extra;

    /**
     * Always uses kind 8. The dependencies, context and event go into target, arg and extra. The
     * timeout config is not stored.
     */
    public DispatchTask(com.drasator.fetch.FetchDependencies dependencies, com.transport.TransportContext context, com.schedule.TimeoutConfig timeoutConfig, com.transport.TransportEvent event) {
        this.kind = 8;
        this.target = dependencies;
        this.arg = context;
        this.extra = event;
    }

    /**
     * Always uses kind 9. Only the manager, session and result are stored. The listener and flag
     * are not kept.
     */
    public DispatchTask(com.session.SessionManager manager, com.session.SessionHolder session, com.async.AsyncResult result, com.session.SessionListener listener, boolean flag) {
        this.kind = 9;
        this.target = manager;
        this.arg = session;
        this.extra = result;
    }

    /**
     * The caller must pass objects that match the casts of the branch chosen by kind. Otherwise
     * run() throws ClassCastException.
     */
    public DispatchTask(Object target, int kind, Object arg, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Every failure, including a missing provider, goes to callback.onFailed, and the executor is
     * then shut down. A failed load therefore leaves no executor running.
     */
    private final void loadEmojiFont() {
        com.emoji.EmojiLoader loader = (com.emoji.EmojiLoader) this.target;
        com.selection.SelectionArgs callback = (com.selection.SelectionArgs) this.arg;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        // getClass() is used only as a null check here, as in the other branches. It throws
        // NullPointerException on null.
        loader.getClass();
        try {
            com.font.FontProvider provider = com.peldanex.Animatable.findFontProvider(loader.context);
            if (provider == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            com.font.FontLoader fontLoader = (com.font.FontLoader) provider.loader;
            // The executor is assigned under the loader's lock, so readers holding that lock see
            // the new value.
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
            case 0: {
                com.drasator.parse.ResourceHolder holder = (com.drasator.parse.ResourceHolder) this.target;
                holder.getClass();
                // This is null while the view is not attached to a window. In that case nothing
                // runs, including the task in extra.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.arg).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SurfaceSyncHelper.newGroup();
                    holder.delegate = group;
                    // Fails the state check if the group refuses the root surface control.
                    com.check.Checks.checkState(group.add(rootSurfaceControl, new com.zalvilix.SwitchAction(1)));
                    ((com.player.dispatch.SwitchRunnable) this.extra).run();
                    // The transaction is applied after extra has run, so the changes extra makes
                    // happen inside the sync group.
                    com.view.ViewTranslationHelper.applyOnDraw(rootSurfaceControl, com.surface.Transactions.newTransaction());
                }
                return;
            }
            case 1: {
                com.audioevent.AudioEventTask task = (com.audioevent.AudioEventTask) this.target;
                task.getClass();
                String tag = com.util.AudioUtil.TAG;
                ((com.audiotrack.AudioRenderer) task.sink).onInputFormatChanged((androidx.media3.common.gzN) this.arg, (com.player.FormatDetails) this.extra);
                return;
            }
            case 2: {
                AudioTrack track = (AudioTrack) this.target;
                Handler handler = (Handler) this.arg;
                ReleaseListener listener = (ReleaseListener) this.extra;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // A handler whose looper thread has died would never run the posted task, so
                    // the post is skipped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new com.player.dispatch.SwitchRunnable(listener, 14));
                    }
                    synchronized (com.audiotrack.ReleaseExecutor.releaseLock) {
                        // The last pending release shuts down the shared executor and clears the
                        // field. Both the counter and the field change only under releaseLock.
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
                com.params.ParameterChecks.checkParameter(container, "$container");
                com.transition.AnimationEffect effect = (com.transition.AnimationEffect) this.extra;
                com.params.ParameterChecks.checkParameter(effect, "this$0");
                // The view transition ends before the effect's listener hears that the effect
                // finished.
                container.endViewTransition((View) this.arg);
                ((EffectListener) effect.operation.listener).onEffectFinished(effect);
                return;
            }
            case 4:
                loadEmojiFont();
                return;
            case 5: {
                com.source.DispatchEntry entry = (com.source.DispatchEntry) this.target;
                int windowIndex = entry.windowIndex;
                Object listener = this.arg;
                Exception error = (Exception) this.extra;
                ((com.source.SourceEventListener) listener).onEventError(windowIndex, entry.value, error);
                return;
            }
            case 6: {
                com.source.DispatchEntry entry = (com.source.DispatchEntry) this.target;
                int windowIndex = entry.windowIndex;
                Object listener = this.arg;
                com.source.EventData data = (com.source.EventData) this.extra;
                ((com.source.SourceEventListener) listener).onEvent(windowIndex, entry.value, data);
                return;
            }
            case 7: {
                int mode = XuVodDanmakuView.defaultMode;
                VodDanmakuConfig font = ((VodDanmakuList) this.arg).getFont();
                XuVodDanmakuView view = (XuVodDanmakuView) this.target;
                view.showDanmaku(font, (List) this.extra);
                return;
            }
            case 8: {
                // Any kind 8 task built with the general constructor must also put a
                // TransportContext in arg.
                com.transport.TransportContext context = (com.transport.TransportContext) this.arg;
                String backendName = context.backendName;
                com.transport.TransportEvent event = (com.transport.TransportEvent) this.extra;
                com.drasator.fetch.FetchDependencies dependencies = (com.drasator.fetch.FetchDependencies) this.target;
                dependencies.getClass();
                Logger logger = com.drasator.fetch.FetchDependencies.LOGGER;
                try {
                    com.backend.TransportBackend backend = dependencies.cache.get(backendName);
                    // For an unregistered backend name, a warning is logged and the event is
                    // dropped. Nothing is scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        com.transport.TransportEvent decorated = ((com.backends.DefaultBackend) backend).decorate(event);
                        com.network.NetworkFetcher fetcher = dependencies.networkFetcher;
                        com.schedule.ScheduleEventTask task = new com.schedule.ScheduleEventTask(dependencies, context, decorated);
                        ((com.schedule.GuardedFetcher) fetcher).execute(task);
                    }
                } catch (Exception e) {
                    // Errors from lookup, decoration or scheduling are logged here and do not
                    // leave run().
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            case 9: {
                com.async.AsyncResult result = (com.async.AsyncResult) this.extra;
                com.session.SessionManager manager = (com.session.SessionManager) this.target;
                Set sessions = manager.sessions;
                com.session.SessionHolder session = (com.session.SessionHolder) this.arg;
                // The session leaves the set before the service is asked to add it.
                sessions.remove(session);
                try {
                    MediaSessionService service = (MediaSessionService) manager.serviceRef.get();
                    // When the reference holds no service, the session is not added. The finalizer
                    // still runs.
                    if (service != null) {
                        service.u2N(new com.session.AddSessionTask(result, new com.session.SessionRef(session)));
                    }
                } catch (Exception e) {
                    com.util.Tracer.warn("MSessionService", "Failed to add a session to session service", e);
                } finally {
                    // This runs whether the add succeeded, threw, or was skipped.
                    com.lannolin.SessionFinalizer.finish(session);
                }
                return;
            }
            case 10: {
                CompletableFuture future = (CompletableFuture) this.arg;
                Message message = (Message) this.extra;
                SimpleResolver.m64((SimpleResolver) this.target, future, message);
                return;
            }
            case 11: {
                com.video.VideoEventTask task = (com.video.VideoEventTask) this.target;
                task.getClass();
                String tag = com.util.AudioUtil.TAG;
                androidx.media3.common.gzN format = (androidx.media3.common.gzN) this.arg;
                com.player.FormatDetails details = (com.player.FormatDetails) this.extra;
                ((com.videorender.VideoRenderer) task.sink).onInputFormatChanged(format, details);
                return;
            }
            case 12: {
                com.ui.dispatch.CallbackDispatcher dispatcher = ((com.registry.NameUpdater) this.target).owner;
                String name = (String) this.arg;
                com.registry.Entry entry = (com.registry.Entry) dispatcher.target;
                entry.name = name;
                com.registry.ItemSource source = (com.registry.ItemSource) this.extra;
                com.registry.Item item = source.getItem();
                com.registry.EntryState state = entry.state;
                // A null item leaves the cache and the changed flag untouched. The name is still
                // set and listeners are still notified.
                if (item != null) {
                    com.registry.StateStore store = state.store;
                    int index = source.getIndex();
                    com.registry.ItemCache itemCache = store.itemCache;
                    // Items are cached by the source's index, so a second item with the same index
                    // replaces the first.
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
                List list = ((ListSource) this.arg).toList();
                com.britetec.MessageSender sender = adapter.sender;
                com.player.PlayerState player = sender.player;
                player.getClass();
                com.transport.ConnectionCallback callback = sender.callback;
                callback.getClass();
                // The track list is replaced on every call, even when the list is empty.
                callback.tracks = ImmutableTrackList.copyOf(list);
                // An empty list keeps the previous first and last keys.
                if (!list.isEmpty()) {
                    callback.first = (com.media.MediaKey) list.get(0);
                    com.media.MediaKey last = (com.media.MediaKey) this.extra;
                    // A null extra throws here, after tracks and first have already been updated.
                    last.getClass();
                    callback.last = last;
                }
                // A pending key that is already set is kept. It is resolved only when unset.
                if ((com.media.MediaKey) callback.pending == null) {
                    callback.pending = com.transport.ConnectionCallback.resolvePending(player, (ImmutableTrackList) callback.tracks, (com.media.MediaKey) callback.first, (com.factory.TrackFactory) callback.factory);
                }
                callback.refresh(player.snapshot());
                return;
            }
            case 14: {
                com.britetec.MessageSender sender = (com.britetec.MessageSender) ((EventForwarder) this.target).holder.sender;
                // The pair holds the window index first and the media key second.
                Pair pair = (Pair) this.arg;
                sender.onEvent((Integer) pair.first, (com.media.MediaKey) pair.second, (com.source.EventData) this.extra);
                return;
            }
            case 15: {
                com.britetec.MessageSender sender = (com.britetec.MessageSender) ((EventForwarder) this.target).holder.sender;
                Pair pair = (Pair) this.arg;
                sender.onEventError((Integer) pair.first, (com.media.MediaKey) pair.second, (Exception) this.extra);
                return;
            }
            case 16: {
                com.request.RequestCallback callback = (com.request.RequestCallback) this.target;
                callback.getClass();
                com.activity.ActivityRequests.request((Activity) this.arg, (List) this.extra, callback);
                return;
            }
            case 17: {
                com.http.HttpCall call = (com.http.HttpCall) ((com.bririzo.TypedHolder) this.target).secondary;
                // Cancellation is checked when this task runs. A call canceled after its response
                // arrived still gets onFailure with an IOException whose message is "Canceled".
                boolean canceled = call.rawCall.isCanceled();
                com.http.HttpCallback callback = (com.http.HttpCallback) this.arg;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (HttpResponse) this.extra);
                }
                return;
            }
            // Every kind outside 0 to 17 reports extra as a failure for the call.
            default: {
                com.http.HttpCall call = (com.http.HttpCall) ((com.bririzo.TypedHolder) this.target).secondary;
                ((com.http.HttpCallback) this.arg).onFailure(call, (Throwable) this.extra);
                return;
            }
        }
    }
}
