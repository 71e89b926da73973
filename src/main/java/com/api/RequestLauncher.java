package com.api;

import com.VBW.SIZ;
import com.handler.RequestHandler;
import com.nfH.eww;
import com.sKS.hoM;
import com.wM9.Qkd;
import com.wM9.fF4;
import com.wM9.tYG;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RequestLauncher {
    public static RequestHandler defaultHandler = null;
    public final ResponseCallback responseCallback;
    public final hoM call;
    public final ArrayList results;
    public Function1 callback;

    public RequestLauncher(hoM call, fF4 scope, ResponseCallback responseCallback) {
        Intrinsics.checkNotNullParameter(call, "call");
        // call and responseCallback are assigned before the launch, because the coroutine receives
        // this and starts running in scope as soon as the constructor reaches it.
        this.call = call;
        this.responseCallback = responseCallback;
        this.results = new ArrayList();
        eww dispatcher = Qkd.m64;
        tYG.acs(scope, SIZ.m64, null, new RequestCoroutine(this, null), 2);
    }
}
