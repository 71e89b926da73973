package com.belrolin.bridge;

import com.X62.uZR;
import com.ddl.vkW;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.lds.W5K;
import com.zOo.m64;

// 指向 SkeletonLayout 的 invalidateMask 的函数引用。
public final class SkeletonMaskInvalidator extends uZR implements m64 {

    /**
     * Binds the layout as receiver. "invalidateMask()V" is the JVM descriptor of a void method
     * taking no arguments.
     */
    public SkeletonMaskInvalidator(final SkeletonLayout skeletonLayout) {
        super(0, skeletonLayout, SkeletonLayout.class, "invalidateMask", "invalidateMask()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return vkW.m64;
    }

    public final void invokeTarget() {
        // The cast throws ClassCastException if the bound receiver is not a SkeletonLayout.
        SkeletonLayout receiver = (SkeletonLayout) this.receiver;
        W5K companion = SkeletonLayout.fF4;
        receiver.hoM();
    }
}
