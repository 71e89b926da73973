package com.api;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.KotlinNullPointerException;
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
        invoke((Response<Object>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Response<Object> ovs) {
        Intrinsics.checkNotNullParameter(ovs, "response");
        // onResult runs only when the response is successful and the body is non-null. A null body
        // throws KotlinNullPointerException, and a failed check throws HttpException carrying it.
        if (ovs.isSuccessful()) {
            Object obj = ovs.body();
            if (obj != null) {
                this.onResult.invoke(obj);
                return;
            }
            throw new KotlinNullPointerException("response body was null");
        }
        throw new HttpException(ovs);
    }
}
