package com.api;

import com.sKS.Ovs;
import com.sKS.QcT;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResponseCallback extends Lambda implements Function1 {
    final Function1 onResult;

    public ResponseCallback(Function1 function1) {
        super(1);
        this.onResult = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Ovs<Object>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Ovs<Object> ovs) {
        Intrinsics.checkNotNullParameter(ovs, "response");
        // onResult runs only when ovs.m64.u2N() holds and the body is non-null. A null body throws
        // Pun, and a failed check throws QcT carrying the response.
        if (ovs.m64.u2N()) {
            Object obj = ovs.gzN;
            if (obj != null) {
                this.onResult.invoke(obj);
                return;
            }
            throw new com.ddl.Pun("response body was null");
        }
        throw new QcT(ovs);
    }
}
