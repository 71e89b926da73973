/*
 * Produces, on each call, an object owned by the activity that hosts the subscription tip view.
 * Each call walks from the view's context to its ComponentActivity, so nothing is cached between
 * calls. As a Function0 it fits wherever a Kotlin no-argument lambda is expected.
 */
package com.dalmero;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.contexts.Animatable;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 returns getViewModelStore() of the enclosing activity, and every other value returns
 * getDefaultViewModelProviderFactory().
 */
public final class ActivityResolver implements Function0 {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int variant;
    public final VodSubscribeTipView tipView;

    public ActivityResolver(VodSubscribeTipView vodSubscribeTipView, int i) {
        this.variant = i;
        this.tipView = vodSubscribeTipView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.tipView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity activity = Animatable.findActivity(context);
                // If findActivity returns null, this throws a Kotlin NullPointerException instead
                // of handing null back to the caller.
                Intrinsics.checkNotNull(activity);
                return activity.getViewModelStore();
            default:
                Context context2 = this.tipView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity activity2 = Animatable.findActivity(context2);
                Intrinsics.checkNotNull(activity2);
                return activity2.getDefaultViewModelProviderFactory();
        }
    }
}
