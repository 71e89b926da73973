/*
 * Wraps one SkeletonLayout as a no-argument Kotlin function, so each invoke calls that layout's
 * invalidateMask and returns Unit. This lets it sit in a list of Function0 callbacks such as the
 * one CallbackNotifier runs.
 */
package com.belrolin.bridge;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// 指向 SkeletonLayout 的 invalidateMask 的函数引用。
public final class SkeletonMaskInvalidator extends FunctionReferenceImpl implements Function0 {

    public SkeletonMaskInvalidator(final SkeletonLayout skeletonLayout) {
        // Arity 0 with the given layout bound as receiver; the name and JVM signature strings
        // identify the referenced method for reflection and reference equality.
        super(0, skeletonLayout, SkeletonLayout.class, "invalidateMask", "invalidateMask()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        SkeletonLayout receiver = (SkeletonLayout) this.receiver;
        SkeletonLayout.Companion companion = SkeletonLayout.Companion;
        receiver.invalidateMask();
    }
}
