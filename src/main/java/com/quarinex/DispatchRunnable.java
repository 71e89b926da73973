/*
 * Bundles many small, unrelated jobs into one Runnable. Each instance stores a taskId, an owner
 * and a payload, and run picks a branch by taskId and casts owner and payload to the types that
 * branch expects. Branches cover delivering task results to listeners, a socket accept loop that
 * submits per-connection jobs of this same class, walking a connection chain, applying cast device
 * and application status to a client or session, API connection and sign-in results, showing a
 * toast, batching coroutine tasks, and several single calls. Some branches post, dispatch or
 * submit this same instance again, and branch 13 replaces payload between tasks, so payload is not
 * final.
 */
package com.quarinex;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.session.legacy.MediaBrowserServiceAccess;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewAccess;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import com.castutil.CastDeviceClient;
import com.connpool.Loggers;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.gmscommon.AccessorProxy;
import com.ncatC200000V251228.T210121.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherAccess;

import java.util.Objects;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Callers must pair taskId with an owner and a payload of the types that the matching branch of
 * run casts to; with any other pairing, the cast in that branch throws ClassCastException when the
 * job runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 23 each have a branch in run; any other value falls through to the default
     * branch, which unlinks a media browser binder.
     */
    public final int taskId;
    public final Object owner;
    /**
     * Mutable because branch 13 overwrites it with the next polled task, so that a later dispatch
     * of this same object runs that task.
     */
    public Object payload;

    /**
     * Used for the swipe settle loop, which is branch 18; owner is the behavior and payload is the
     * view that the runnable reposts itself on.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.taskId = 18;
        this.owner = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Argument order is owner, taskId, payload; branch 2 uses this form to build a branch-1 job
     * for each accepted socket.
     */
    public DispatchRunnable(Object owner, int taskId, Object payload, boolean flag) {
        this.taskId = taskId;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Note the reversed order compared with the other constructor: payload comes first and owner
     * second.
     */
    public DispatchRunnable(Object payload, Object owner, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Calls the cached reflective stop method on payload, with owner and false as arguments. It
     * prefers the form that also takes a reason string and falls back to the shorter form when
     * that one is not cached.
     */
    private final void invokePerformStop() {
        try {
            Method method = com.recreate.ReflectionCache.stopMethod;
            if (method != null) {
                method.invoke(this.payload, this.owner, Boolean.FALSE, "AppCompat recreation");
            } else {
                com.recreate.ReflectionCache.fallbackStopMethod.invoke(this.payload, this.owner, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // Only a plain RuntimeException whose message starts with "Unable to stop" is
            // rethrown. Any RuntimeException subclass, or one with another message, is dropped
            // without logging, while other Throwables, such as InvocationTargetException from the
            // reflective call, are logged.
            if (e.getClass() == RuntimeException.class &&
                    e.getMessage() != null &&
                    e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable th) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
        }
    }

    /**
     * Reads the listener and calls onSuccess with the task's result, all while holding the entry's
     * lock, so the call is serialized with any other code that synchronizes on that same lock
     * object.
     */
    private final void deliverSuccess() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            com.tasks.SuccessListener listener =
                    (com.tasks.SuccessListener) ((com.tasks.ListenerEntry) this.owner).listener;
            listener.onSuccess(((com.tasks.PendingTask) this.payload).getResult());
        }
    }

    private final void deliverFailure() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            com.tasks.FailureListener listener =
                    (com.tasks.FailureListener) ((com.tasks.ListenerEntry) this.owner).listener;
            Exception exception = ((com.tasks.PendingTask) this.payload).getException();
            // If the task reports no exception, this throws NullPointerException before the
            // listener is reached, so onFailure never receives null.
            Preconditions.checkNotNull(exception);
            listener.onFailure(exception);
        }
    }

    private final void deliverCompletion() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            com.tasks.CompleteListener listener =
                    (com.tasks.CompleteListener) ((com.tasks.ListenerEntry) this.owner).listener;
            listener.onComplete((com.tasks.PendingTask) this.payload);
        }
    }

    /**
     * Walks a chain of steps that starts at the connection itself. Each advance returns the next
     * step, and the walk ends when a step returns itself or when advance throws; the connection is
     * closed afterwards in every case.
     */
    private final void drainConnection() {
        com.connpool.ConnectionPool pool = (com.connpool.ConnectionPool) this.owner;
        com.connpool.PooledConnection connection = (com.connpool.PooledConnection) this.payload;
        com.chain.ChainStep step = connection;
        try {
            while (true) {
                com.chain.ChainStep next;
                try {
                    next = step.advance();
                } catch (IOException e) {
                    // An interrupted I/O only produces a warning and ends the walk, leaving the
                    // pool's count and queue as they are. Any other IOException is logged as an
                    // error and also updates the pool.
                    if (e instanceof InterruptedIOException) {
                        ((com.logging.ErrorLogger) Loggers.DEFAULT).warn(e);
                        break;
                    }
                    ((com.logging.ErrorLogger) Loggers.DEFAULT).error(e);
                    // The decrement and the dequeue happen under the pool's monitor, so other code
                    // that synchronizes on the pool sees both changes together.
                    synchronized (pool) {
                        pool.activeCount--;
                        if (pool.pendingCalls.size() > 0) {
                            com.connpool.PendingCall call = (com.connpool.PendingCall) pool.pendingCalls.remove(0);
                            // The oldest pending call is removed whether or not setStatus(9)
                            // succeeds, but onError is sent only when it returns true.
                            if (call.setStatus(9)) {
                                call.getEventListener().onError(e);
                            }
                        }
                    }
                    break;
                }
                // The chain is finished once a step returns itself
                if (next == step) {
                    break;
                }
                step = next;
            }
        } finally {
            // Runs on every exit from the walk, whether it ended normally, was interrupted or
            // failed. An IOException thrown by close is logged; any other exception propagates to
            // the caller.
            try {
                pool.close(connection, true);
            } catch (Exception e) {
                // close may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
                ((com.logging.ErrorLogger) Loggers.DEFAULT).error((IOException) e);
            }
        }
    }

    /**
     * Replaces the placeholder view with the real button in the same slot, reusing the
     * placeholder's layout params, and then tells the player control view to show the button.
     */
    private final void attachRouteButton(com.callbacks.RouteButtonCallback callback, View mediaRouteButton) {
        View mediaRouteButtonPlaceHolder = (View) callback.placeholder;
        ViewGroup.LayoutParams layoutParams = mediaRouteButtonPlaceHolder.getLayoutParams();
        // Without the placeholder's params the button would have no layout to take over, so this
        // fails fast instead of inserting the button.
        if (layoutParams == null) {
            throw new IllegalStateException(
                    "The media route button placeholder missing layout params.");
        }

        // Takes over the placeholder's id, so any later lookup by that id finds the button.
        mediaRouteButton.setId(R.id.exo_media_route_button_placeholder);
        mediaRouteButton.setLayoutParams(layoutParams);

        ViewGroup container = (ViewGroup) callback.container;
        // The index is read before removeView. After removal, indexOfChild would give -1, and
        // addView with -1 appends at the end instead of using the placeholder's position.
        int index = container.indexOfChild(mediaRouteButtonPlaceHolder);
        container.removeView(mediaRouteButtonPlaceHolder);
        container.addView(mediaRouteButton, index);

        mediaRouteButton.setVisibility(View.VISIBLE);

        PlayerControlView playerControlView = (PlayerControlView) callback.target;
        PlayerControlViewAccess.setShowButton(playerControlView, mediaRouteButton, true);
    }

    /**
     * Copies a device status from owner into the session that payload holds, then notifies the
     * listener for each part that changed. Metadata, volume and mute, active input, standby state
     * and vkW are compared in that order. The first-update flag forces the volume, input and
     * standby callbacks on the first call even when nothing changed.
     */
    private final void applySessionDeviceStatus() {
        com.castsession.DeviceSession session = ((com.castsession.SessionCallbacks) this.payload).session;
        com.castutil.CastLogger logger = com.castsession.DeviceSession.LOGGER;
        zzac status = (zzac) this.owner;
        ApplicationMetadata metadata = status.oHR;
        boolean sameMetadata = Objects.equals(metadata, session.metadata);
        com.castframework.CastListener listener = session.listener;
        if (!sameMetadata) {
            session.metadata = metadata;
            listener.onMetadataChanged(metadata);
        }

        double volume = status.N5U;
        // Volume counts as changed only when the new value is not NaN and differs by more than
        // 1e-7. For example, 0.5 against a stored 0.50000005 is no change, and a NaN leaves the
        // stored volume as it is.
        boolean volumeChanged = !Double.isNaN(volume) && Math.abs(volume - session.volume) > 1.0E-7d;
        if (volumeChanged) {
            session.volume = volume;
        }

        boolean isMute = status.IuK;
        // A change in mute state is reported through the same onVolumeChanged callback, by setting
        // volumeChanged even when the level itself is unchanged.
        if (isMute != session.muted) {
            session.muted = isMute;
            volumeChanged = true;
        }

        Object[] logArgs = new Object[]{Boolean.valueOf(volumeChanged), Boolean.valueOf(session.firstDeviceStatusUpdate)};
        logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (volumeChanged || session.firstDeviceStatusUpdate)) {
            listener.onVolumeChanged();
        }

        Double.isNaN(status.wX5);

        int activeInput = status.V3Y;
        boolean inputChanged = false;
        if (activeInput != session.activeInput) {
            session.activeInput = activeInput;
            inputChanged = true;
        }

        logArgs = new Object[]{Boolean.valueOf(inputChanged), Boolean.valueOf(session.firstDeviceStatusUpdate)};
        logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (inputChanged || session.firstDeviceStatusUpdate)) {
            listener.onActiveInputChanged(session.activeInput);
        }

        int standbyState = status.fF4;
        boolean standbyChanged = false;
        if (standbyState != session.standbyState) {
            session.standbyState = standbyState;
            standbyChanged = true;
        }

        logArgs = new Object[]{Boolean.valueOf(standbyChanged), Boolean.valueOf(session.firstDeviceStatusUpdate)};
        logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (standbyChanged || session.firstDeviceStatusUpdate)) {
            listener.onStandbyChanged(session.standbyState);
        }

        // vkW is stored when it differs, but no callback is sent for it.
        zzat oldState = session.deviceInfo;
        zzat newState = status.vkW;
        if (!Objects.equals(oldState, newState)) {
            session.deviceInfo = newState;
        }

        // Cleared only after all three checks have read the flag, so each of them sees true on the
        // first status and false afterwards.
        session.firstDeviceStatusUpdate = false;
    }

    /**
     * Follows the same steps and callbacks as applySessionDeviceStatus. Here payload is a
     * CastDeviceClient that holds the state and its own first-update flag, and owner holds the
     * incoming status.
     */
    private final void applyDeviceStatus() {
        zzac status = (zzac) this.owner;
        ApplicationMetadata metadata = status.oHR;
        CastDeviceClient client = (CastDeviceClient) this.payload;
        boolean sameMetadata = Objects.equals(metadata, client.metadata);
        com.castframework.CastListener listener = client.listener;
        if (!sameMetadata) {
            client.metadata = metadata;
            listener.onMetadataChanged(metadata);
        }

        double volume = status.N5U;
        // Uses the same NaN check and 1e-7 tolerance as the session version, so tiny
        // floating-point differences do not trigger a callback.
        boolean volumeChanged = !Double.isNaN(volume) && Math.abs(volume - client.volume) > 1.0E-7d;
        if (volumeChanged) {
            client.volume = volume;
        }

        boolean isMute = status.IuK;
        if (isMute != client.muted) {
            client.muted = isMute;
            volumeChanged = true;
        }

        Double.isNaN(status.wX5);

        com.castutil.CastLogger logger = CastDeviceClient.LOGGER;
        Object[] logArgs = new Object[]{Boolean.valueOf(volumeChanged), Boolean.valueOf(client.firstDeviceStatusUpdate)};
        logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (volumeChanged || client.firstDeviceStatusUpdate)) {
            listener.onVolumeChanged();
        }

        int activeInput = status.V3Y;
        boolean inputChanged = false;
        if (activeInput != client.activeInput) {
            client.activeInput = activeInput;
            inputChanged = true;
        }

        logArgs = new Object[]{Boolean.valueOf(inputChanged), Boolean.valueOf(client.firstDeviceStatusUpdate)};
        logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (inputChanged || client.firstDeviceStatusUpdate)) {
            listener.onActiveInputChanged(client.activeInput);
        }

        int standbyState = status.fF4;
        boolean standbyChanged = false;
        if (standbyState != client.standbyState) {
            client.standbyState = standbyState;
            standbyChanged = true;
        }

        logArgs = new Object[]{Boolean.valueOf(standbyChanged), Boolean.valueOf(client.firstDeviceStatusUpdate)};
        logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", logArgs);
        if ((listener != null) && (standbyChanged || client.firstDeviceStatusUpdate)) {
            listener.onStandbyChanged(client.standbyState);
        }

        zzat oldState = client.deviceInfo;
        zzat newState = status.vkW;
        if (!Objects.equals(oldState, newState)) {
            client.deviceInfo = newState;
        }

        // Cleared last, so the forced callbacks fire only for the first status this client
        // receives.
        client.firstDeviceStatusUpdate = false;
    }

    /**
     * Selects the job by taskId. Every branch ends by returning; branch 13 returns either when no
     * task is left or after handing itself back to the dispatcher.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Finishes a route-button future. A failure available through the internal fast path
            // is reported without calling getDone. Otherwise getDone yields the view or throws: an
            // ExecutionException is unwrapped to its cause, and any other Throwable, such as a
            // cancellation, is passed on as it is.
            case 0: {
                java.util.concurrent.Future future = (java.util.concurrent.Future) this.payload;
                com.callbacks.RouteButtonCallback callback = (com.callbacks.RouteButtonCallback) this.owner;
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // Reached only when the future completed with a value, which is cast to View here.
                attachRouteButton(callback, (View) result);
                return;
            }
            case 1: {
                // Handles one accepted socket: reads a request from its input stream, URL-decodes
                // the uri as UTF-8, and hands the request and socket to the clients returned for
                // that decoded uri.
                Socket socket = (Socket) this.payload;
                com.Cfb.Pun server = (com.Cfb.Pun) this.owner;
                try {
                    com.proxyserver.ProxyRequest request = com.proxyserver.ProxyRequest.read(socket.getInputStream());
                    request.toString();
                    server.getClients(java.net.URLDecoder.decode(request.uri, "utf-8"))
                            .processRequest(request, socket);
                } catch (SocketException e) {
                    // Ignored
                } catch (com.proxyserver.ServerException e) {
                    Log.e("DispatchRunnable", "Error processing request",
                            new com.proxyserver.ServerException("Error processing request", e));
                } catch (IOException e) {
                    Log.e("DispatchRunnable", "Error processing request",
                            new com.proxyserver.ServerException("Error processing request", e));
                } finally {
                    com.Cfb.Pun.releaseSocket(socket);
                    server.afterRequest();
                }
                return;
            }
            case 2: {
                ((CountDownLatch) this.payload).countDown();
                com.Cfb.Pun server = (com.Cfb.Pun) this.owner;
                try {
                    // The interrupt flag is checked only between accepts. The loop ends on the
                    // first IOException from accept, for example the SocketException thrown once
                    // the server socket is closed.
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socket = ((ServerSocket) server.serverSocket).accept();
                        Objects.toString(socket);
                        ((ExecutorService) server.executor).submit(new DispatchRunnable(server, 1, socket, false));
                    }
                } catch (IOException e) {
                    Log.e("DispatchRunnable", "Error during waiting connection",
                            new com.proxyserver.ServerException("Error during waiting connection", e));
                }
                return;
            }
            case 3: {
                // Forwards the update in payload to vkW of the expanded controller activity held
                // by the owner callback.
                ExpandedControllerActivity activity = ((com.castframework.ControllerCallback) this.owner).activity;
                int activityConstant = ExpandedControllerActivity.Qki;
                activity.vkW((com.dorririx.ControllerUpdate) this.payload);
                return;
            }
            // The task-listener branches are 4 for completion, 5 for failure and 6 for success. In
            // each, owner is the listener entry and payload is the task.
            case 4:
                deliverCompletion();
                return;
            case 5:
                deliverFailure();
                return;
            case 6:
                deliverSuccess();
                return;
            case 7:
                applyDeviceStatus();
                return;
            // Handles application status text for a CastDeviceClient. The text from owner replaces
            // the stored text when Objects.equals says they differ, so two nulls count as the
            // same. onStatusChanged fires on a change or on the first application status update.
            case 8: {
                String statusText = ((zza) this.owner).N5U;
                CastDeviceClient client = (CastDeviceClient) this.payload;
                boolean changed;
                if (!Objects.equals(statusText, client.statusText)) {
                    client.statusText = statusText;
                    changed = true;
                } else {
                    changed = false;
                }
                Object[] logArgs = new Object[]{Boolean.valueOf(changed), Boolean.valueOf(client.firstApplicationStatusUpdate)};
                CastDeviceClient.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", logArgs);
                com.castframework.CastListener listener = client.listener;
                if (listener != null && (changed || client.firstApplicationStatusUpdate)) {
                    listener.onStatusChanged();
                }
                // Cleared after the check, so the forced notification happens only on the first
                // application status.
                client.firstApplicationStatusUpdate = false;
                return;
            }
            case 9: {
                // Nothing is done when the manager no longer holds a connection for this api key.
                com.apimanager.ApiConnection connection = (com.apimanager.ApiConnection) this.owner;
                com.apimanager.ClientConnection clientConnection = (com.apimanager.ClientConnection)
                        ((com.apimanager.ApiManager) connection.manager).connections
                                .get((com.apimanager.ApiKey) connection.apiKey);
                if (clientConnection != null) {
                    ConnectionResult result = (ConnectionResult) this.payload;
                    // An IuK of 0 marks the connection resolved and moves on to fetching the
                    // remote service. Any other value is passed to onConnectionFailed unchanged.
                    if (result.IuK == 0) {
                        connection.resolved = true;
                        com.apiclient.ApiClient apiClient = (com.apiclient.ApiClient) connection.client;
                        // A client that needs sign-in fetches its service only once branch 10 has
                        // stored an account accessor and scopes on the same connection. Branch 10
                        // fetches too if resolved is already set, so whichever of the two branches
                        // runs second makes the call.
                        if (apiClient.requiresSignIn()) {
                            if (connection.resolved) {
                                com.gmscommon.AccountAccessor accessor =
                                        (com.gmscommon.AccountAccessor) connection.accountAccessor;
                                if (accessor != null) {
                                    apiClient.getRemoteService(accessor, (Set) connection.scopes);
                                }
                            }
                        } else {
                            try {
                                apiClient.getRemoteService(null, apiClient.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                apiClient.disconnect("Failed to get service from broker.");
                                clientConnection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        clientConnection.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            // Handles a sign-in result. When the outer IuK is 0, the resolve response must be
            // present, and its own result must also be 0; otherwise sign-in is reported failed
            // with that inner result. The sign-in client is disconnected on every path, including
            // that early return.
            case 10: {
                zak response = (zak) this.payload;
                ConnectionResult result = response.IuK;
                com.apimanager.SignInHandler handler = (com.apimanager.SignInHandler) this.owner;
                if (result.IuK == 0) {
                    zav resolveResponse = response.V3Y;
                    Preconditions.checkNotNull(resolveResponse);
                    ConnectionResult accountResult = resolveResponse.V3Y;
                    if (accountResult.IuK != 0) {
                        String description = String.valueOf(accountResult);
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(description), new Exception());
                        handler.connection.onSignInFailed(accountResult);
                        handler.signInClient.disconnect();
                        return;
                    }
                    com.apimanager.ApiConnection connection = handler.connection;
                    IBinder binder = resolveResponse.IuK;
                    com.gmscommon.AccountAccessor accessor = null;
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process. Any other binder is wrapped in an AccessorProxy, and a null binder
                    // leaves the accessor null.
                    if (binder != null) {
                        int stubCode = com.gmscommon.AccessorStub.code;
                        IInterface localInterface =
                                binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof com.gmscommon.AccountAccessor) {
                            accessor = (com.gmscommon.AccountAccessor) localInterface;
                        } else {
                            accessor = new AccessorProxy(binder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes;
                    // Both an accessor and the handler's scopes are needed. If either is missing,
                    // the failure is logged and reported as ConnectionResult(4).
                    if (accessor != null && (scopes = handler.scopes) != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = scopes;
                        // Fetches now only if branch 9 has already marked the connection resolved;
                        // otherwise branch 9 does the fetch when it runs.
                        if (connection.resolved) {
                            ((com.apiclient.ApiClient) connection.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onSignInFailed(new ConnectionResult(4));
                    }
                } else {
                    handler.connection.onSignInFailed(result);
                }
                handler.signInClient.disconnect();
                return;
            }
            case 11:
                ((com.zalvilix.EventDispatcher) this.payload).deliver((com.events.Event) this.owner);
                return;
            case 12:
                drainConnection();
                return;
            case 13: {
                // Runs up to 16 tasks in a row before handing the worker back to the dispatcher
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // Each task's Throwable goes to the coroutine exception handler with an
                        // empty context, so one failing task does not stop the rest of the batch.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th);
                    }
                    CoroutineDispatcher worker = (CoroutineDispatcher) this.owner;
                    Runnable next = LimitedDispatcherAccess.pollTask(worker);
                    if (next == null) {
                        return;
                    }
                    // The polled task becomes payload before any dispatch, so when the dispatcher
                    // later runs this object it starts with that task.
                    this.payload = next;
                    // For example, the first task plus 15 polled tasks run inline. The 16th poll
                    // sets runCount to 16, and that task is the one offered to the dispatcher. If
                    // no dispatch is needed, the loop continues; runCount is never reset, so the
                    // check repeats after every further task.
                    if (++runCount < 16) {
                        continue;
                    }
                    CoroutineDispatcher dispatcher = LimitedDispatcherAccess.dispatcher(worker);
                    if (dispatcher.isDispatchNeeded(worker)) {
                        dispatcher.dispatch(worker, this);
                        return;
                    }
                }
            }
            case 14: {
                // Cancels the previous toast if the weak reference still reaches it, then chooses
                // an implementation. The choice is a WindowToast on the app context when overlays
                // are allowed, else a WindowToast on the top activity if it is neither finishing
                // nor destroyed, else SafeSystemToast on API 25, else a system toast or a
                // NotificationlessToast depending on whether notifications are enabled.
                com.toast.ToastStrategy strategy = (com.toast.ToastStrategy) this.owner;
                Reference lastReference = strategy.lastToast;
                com.toastapi.ToastHandle lastToast;
                if (lastReference != null) {
                    lastToast = (com.toastapi.ToastHandle) lastReference.get();
                } else {
                    lastToast = null;
                }
                if (lastToast != null) {
                    lastToast.cancel();
                }
                Activity activity = com.toast.ActivityTracker.getInstance().topActivity;
                int sdkInt = Build.VERSION.SDK_INT;
                boolean canDrawOverlays = Settings.canDrawOverlays(strategy.context);
                com.toastparams.ToastParams params = (com.toastparams.ToastParams) this.payload;
                com.toastapi.ToastHandle toast;
                if (canDrawOverlays) {
                    toast = new com.toast.WindowToast(strategy.context);
                } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    toast = new com.toast.WindowToast(activity);
                } else if (sdkInt == 25) {
                    toast = new com.toast.SafeSystemToast(strategy.context);
                } else {
                    boolean notificationsEnabled = true;
                    // From API 29 on, no check is made and notificationsEnabled stays true.
                    if (sdkInt < 29) {
                        Context context = strategy.context;
                        if (sdkInt >= 24) {
                            notificationsEnabled = context.getSystemService(NotificationManager.class)
                                    .areNotificationsEnabled();
                        } else {
                            // Before API 24 the notification op is queried through reflection
                            AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                            try {
                                Class appOpsClass = appOps.getClass();
                                Method checkOp = appOpsClass.getMethod("checkOpNoThrow",
                                        int.class, int.class, String.class);
                                Integer op = (Integer) appOps.getClass()
                                        .getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                                // checkOpNoThrow returns 0 for an allowed op, so only 0 counts as
                                // enabled. Any listed reflection failure falls back to enabled.
                                notificationsEnabled = ((Integer) checkOp.invoke(appOps, op,
                                        Integer.valueOf(context.getApplicationInfo().uid),
                                        context.getPackageName())).intValue() == 0;
                            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                                    | IllegalAccessException | RuntimeException e) {
                                e.printStackTrace();
                                notificationsEnabled = true;
                            }
                        }
                    }
                    if (!notificationsEnabled) {
                        toast = new com.toast.NotificationlessToast(strategy.context);
                    } else {
                        toast = new com.toast.SystemToast(strategy.context);
                    }
                }
                boolean customViewBlocked = false;
                // The compat-change query runs only for toasts other than WindowToast, on API 30
                // or later, for apps targeting 30 or later. In every other case the flag stays
                // false and the style is applied.
                if (!(toast instanceof com.toast.WindowToast) && Build.VERSION.SDK_INT >= 30
                        && strategy.context.getApplicationInfo().targetSdkVersion >= 30) {
                    // Query the platform compat change flag
                    try {
                        Method isChangeEnabled = Class.forName("android.app.compat.CompatChanges")
                                .getMethod("isChangeEnabled", long.class);
                        isChangeEnabled.setAccessible(true);
                        // The returned value is read through its string form, so only a value that
                        // prints as "true" sets the flag.
                        customViewBlocked = Boolean.parseBoolean(String.valueOf(isChangeEnabled.invoke(null,
                                Long.valueOf(147798919L))));
                    } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                            | IllegalAccessException e) {
                        e.printStackTrace();
                        customViewBlocked = false;
                    }
                }
                // When the flag is set, the style's view, gravity and margin are not applied, and
                // only duration and text are set.
                if (!customViewBlocked) {
                    com.toast.ToastStyle style = (com.toast.ToastStyle) params.style;
                    toast.setView(style.createView(strategy.context));
                    toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                    toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
                }
                // Stored before show, and held only weakly, so the next call can cancel this toast
                // without this class keeping it alive.
                strategy.lastToast = new WeakReference<>(toast);
                toast.setDuration(params.duration);
                toast.setText((CharSequence) params.text);
                toast.show();
                return;
            }
            case 15:
                ((com.recreate.ActivityLifecycleCallbacks) this.payload).currentlyRecreatingToken = this.owner;
                return;
            case 16:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks(
                        (com.recreate.ActivityLifecycleCallbacks) this.owner);
                return;
            case 17:
                invokePerformStop();
                return;
            case 18: {
                // Settle loop: while continueSettling(true) reports more movement, this same
                // runnable is posted for the next animation frame. The loop stops when settling
                // ends or when there is no drag helper.
                androidx.customview.widget.ViewDragHelper dragHelper = SwipeDismissAccess.getViewDragHelper((SwipeDismissBehavior) this.owner);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ((View) this.payload).postOnAnimation(this);
                }
                return;
            }
            case 19:
                // Resumes through the intercepted continuation, so the failure built from owner is
                // delivered through that continuation's interceptor rather than directly.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation) this.payload)
                        .resumeWith(kotlin.ResultKt.createFailure((Throwable) this.owner));
                return;
            case 20:
                applySessionDeviceStatus();
                return;
            case 21: {
                // Same logic as branch 8, but the state and the first-application-status flag live
                // on the session that the payload callbacks hold.
                com.castsession.DeviceSession session = ((com.castsession.SessionCallbacks) this.payload).session;
                String statusText = ((zza) this.owner).N5U;
                boolean changed;
                if (!Objects.equals(statusText, session.statusText)) {
                    session.statusText = statusText;
                    changed = true;
                } else {
                    changed = false;
                }
                Object[] logArgs = new Object[]{Boolean.valueOf(changed), Boolean.valueOf(session.firstApplicationStatusUpdate)};
                com.castsession.DeviceSession.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", logArgs);
                com.castframework.CastListener listener = session.listener;
                if (listener != null && (changed || session.firstApplicationStatusUpdate)) {
                    listener.onStatusChanged();
                }
                session.firstApplicationStatusUpdate = false;
                return;
            }
            case 22: {
                ResourcesCompat.FontCallback callback =
                        (ResourcesCompat.FontCallback) ((com.drasator.parse.ResourceHolder) this.payload).delegate;
                // A null delegate means nobody waits for the font, so the typeface in owner is
                // dropped.
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) this.owner);
                }
                return;
            }
            case 23:
                ((java.util.function.Consumer) this.payload).accept(this.owner);
                return;
            default: {
                // For any taskId outside 0 to 23: removes the record for the payload messenger's
                // binder from the service's connections, and unlinks its death recipient only when
                // a record was present.
                IBinder binder = ((Messenger) ((com.mediabrowser.BinderHolder) this.payload).target).getBinder();
                IBinder.DeathRecipient record = (IBinder.DeathRecipient) MediaBrowserServiceAccess.connections(
                        (MediaBrowserServiceCompat) ((com.mediabrowser.BinderHolder) this.owner).target).remove(binder);
                if (record != null) {
                    binder.unlinkToDeath(record, 0);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only branch 0 prints the owner callback; every other taskId uses Object's default form.
        switch (this.taskId) {
            case 0: {
                return MoreObjects.toStringHelper(DispatchRunnable.class.getSimpleName())
                        .addValue((com.callbacks.RouteButtonCallback) this.owner).toString();
            }
            default:
                return super.toString();
        }
    }
}
