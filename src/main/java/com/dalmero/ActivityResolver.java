package com.dalmero;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.contexts.Animatable;
import com.functions.Action2;
import com.ixtafen.Intrinsics;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;

/**
 * Variant 0 returns hoM() of the enclosing activity, and every other value returns My4().
 */
public final class ActivityResolver implements Action2 {
    public final int variant;
    public final VodSubscribeTipView tipView;

    public ActivityResolver(VodSubscribeTipView vodSubscribeTipView, int i) {
        this.variant = i;
        this.tipView = vodSubscribeTipView;
    }

    @Override // com.functions.Action2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.tipView.getContext();
                Intrinsics.checkExpressionValue(context, "getContext(...)");
                ComponentActivity activity = Animatable.findActivity(context);
                // Fails if the tip view's Context does not lead to a ComponentActivity. The view
                // must therefore be attached under an activity before this runs.
                Intrinsics.checkNotNull(activity);
                return activity.hoM();
            default:
                Context context2 = this.tipView.getContext();
                Intrinsics.checkExpressionValue(context2, "getContext(...)");
                ComponentActivity activity2 = Animatable.findActivity(context2);
                Intrinsics.checkNotNull(activity2);
                return activity2.My4();
        }
    }
}
