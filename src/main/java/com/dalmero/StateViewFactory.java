/*
 * Builds state views for a StateLayout by constructing a SimpleStateView reflectively through its
 * public one-argument Context constructor, using the layout's context. Every variant, from 0
 * through 28 and the default, runs the same construction, so the stored variant never changes the
 * result. Each invoke returns a new view instance. Any failure from the reflective call is
 * rethrown unchanged through sneakyThrow rather than wrapped.
 */
package com.dalmero;

import android.content.Context;
import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateViewFactory implements Function0 {
    /**
     * Chooses a switch case in invoke. Since every case is identical, any int value, negative or
     * above 28, gives the same view.
     */
    public final int variant;
    /**
     * Only its context is used, and it is read at the time of each invoke rather than at
     * construction.
     */
    public final StateLayout stateLayout;

    /**
     * Stores both values without checks, so a null layout only shows up on invoke, when its
     * context is read.
     */
    public StateViewFactory(StateLayout stateLayout, int i) {
        this.variant = i;
        this.stateLayout = stateLayout;
    }

    /**
     * Declared to return Object because Function0 is used as a raw type; every branch returns a
     * View.
     */
    @Override // com.functions.Action2
    public final Object invoke() {
        // The try covers the reflective lookup, the construction and the cast.
        // NoSuchMethodException, InstantiationException, IllegalAccessException and
        // InvocationTargetException are checked exceptions that invoke cannot declare, hence the
        // catch below.
        try {
            switch (this.variant) {
                case 0:
                    // getConstructor finds only a public constructor taking exactly a Context, and
                    // the lookup repeats on every call. A failure inside that constructor arrives
                    // wrapped in an InvocationTargetException, and that wrapper, not its cause, is
                    // what gets rethrown.
                    Object newInstance = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    // Throws a Kotlin NullPointerException carrying the text shown if the result
                    // is null, before the cast runs.
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    // Casting to View throws ClassCastException if SimpleStateView is not a View.
                    // That exception is also caught below and rethrown as is.
                    return (View) newInstance;
                // Identical to case 0; the case number does not alter the view type or its
                // context.
                case 1:
                    Object newInstance2 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance2, "newInstance(...)");
                    return (View) newInstance2;
                case 2:
                    Object newInstance3 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance3, "newInstance(...)");
                    return (View) newInstance3;
                case 3:
                    Object newInstance4 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance4, "newInstance(...)");
                    return (View) newInstance4;
                case 4:
                    Object newInstance5 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance5, "newInstance(...)");
                    return (View) newInstance5;
                case 5:
                    Object newInstance6 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance6, "newInstance(...)");
                    return (View) newInstance6;
                case 6:
                    Object newInstance7 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance7, "newInstance(...)");
                    return (View) newInstance7;
                // A new view is created per call, so results of two calls are never the same
                // object and can each be given their own parent.
                case 7:
                    Object newInstance8 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance8, "newInstance(...)");
                    return (View) newInstance8;
                case 8:
                    Object newInstance9 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance9, "newInstance(...)");
                    return (View) newInstance9;
                case 9:
                    Object newInstance10 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance10, "newInstance(...)");
                    return (View) newInstance10;
                case 10:
                    Object newInstance11 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance11, "newInstance(...)");
                    return (View) newInstance11;
                case 11:
                    Object newInstance12 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance12, "newInstance(...)");
                    return (View) newInstance12;
                case 12:
                    Object newInstance13 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance13, "newInstance(...)");
                    return (View) newInstance13;
                case 13:
                    Object newInstance14 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance14, "newInstance(...)");
                    return (View) newInstance14;
                case 14:
                    Object newInstance15 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance15, "newInstance(...)");
                    return (View) newInstance15;
                case 15:
                    Object newInstance16 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance16, "newInstance(...)");
                    return (View) newInstance16;
                case 16:
                    Object newInstance17 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance17, "newInstance(...)");
                    return (View) newInstance17;
                case 17:
                    Object newInstance18 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance18, "newInstance(...)");
                    return (View) newInstance18;
                case 18:
                    Object newInstance19 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance19, "newInstance(...)");
                    return (View) newInstance19;
                case 19:
                    Object newInstance20 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance20, "newInstance(...)");
                    return (View) newInstance20;
                // Like each case above, this branch does nothing with the variant beyond reaching
                // it; the only per-call input is the layout's context.
                case 20:
                    Object newInstance21 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance21, "newInstance(...)");
                    return (View) newInstance21;
                case 21:
                    Object newInstance22 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance22, "newInstance(...)");
                    return (View) newInstance22;
                case 22:
                    Object newInstance23 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance23, "newInstance(...)");
                    return (View) newInstance23;
                case 23:
                    Object newInstance24 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance24, "newInstance(...)");
                    return (View) newInstance24;
                case 24:
                    Object newInstance25 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance25, "newInstance(...)");
                    return (View) newInstance25;
                case 25:
                    Object newInstance26 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance26, "newInstance(...)");
                    return (View) newInstance26;
                case 26:
                    Object newInstance27 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance27, "newInstance(...)");
                    return (View) newInstance27;
                case 27:
                    Object newInstance28 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance28, "newInstance(...)");
                    return (View) newInstance28;
                case 28:
                    Object newInstance29 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance29, "newInstance(...)");
                    return (View) newInstance29;
                // Catches every variant outside 0 to 28, including negative numbers, and still
                // builds the same SimpleStateView.
                default:
                    Object newInstance30 = SimpleStateView.class.getConstructor(Context.class).newInstance(this.stateLayout.getContext());
                    Intrinsics.checkNotNullExpressionValue(newInstance30, "newInstance(...)");
                    return (View) newInstance30;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw in front of its call tells the compiler this
            // path ends, so no return value is needed after the switch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object propagates
        // untouched. At the call site T is inferred as RuntimeException, which is why no throws
        // clause is needed there.
        throw (T) thrown;
    }
}
