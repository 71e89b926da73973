package com.api;

import com.handler.RequestHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Call;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestLauncher {
    public static RequestHandler defaultHandler = null;
    public final ResponseCallback responseCallback;
    public final Call call;
    public final ArrayList results;
    public Function1 callback;

    /** The actions run when the request ends, whether it succeeded or failed. */
    public final List<Function0<Unit>> getCompleteCallbacks() {
        return results;
    }

    /** The same actions, as the feed pages name them. */
    public final ArrayList getOnComplete() {
        return results;
    }

    /** The same actions, as the start-up logging names them. */
    public final ArrayList getHandlers() {
        return results;
    }

    /** The action run with the error when the request fails (the callback field). */
    public final Function1 getOnError() {
        return callback;
    }

    public final void setOnError(Function1 onError) {
        this.callback = onError;
    }

    public RequestLauncher(Call call, CoroutineScope scope, ResponseCallback responseCallback) {
        Intrinsics.checkNotNullParameter(call, "call");
        // call and responseCallback are assigned before the launch, because the coroutine receives
        // this and starts running in scope as soon as the constructor reaches it.
        this.call = call;
        this.responseCallback = responseCallback;
        this.results = new ArrayList();
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new RequestCoroutine(this, null));
    }
}
