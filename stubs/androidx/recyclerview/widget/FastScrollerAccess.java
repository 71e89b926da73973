// Reaches RecyclerView's FastScroller (package-private in recyclerview 1.1.0): its show/hide
// animator, animation state, state change and host list, for the scroller's show/hide end listener
// (com.raltaria.listeners.AnimationStateListener). The scroller is passed as Object because
// its class can't be named outside this package.
package androidx.recyclerview.widget;

import static com.reflect.PrivateMembers.get;

import android.animation.ValueAnimator;

public final class FastScrollerAccess {
    private FastScrollerAccess() {
    }

    public static ValueAnimator showHideAnimator(Object scroller) {
        return ((FastScroller) scroller).mShowHideAnimator;
    }

    public static void setAnimationState(Object scroller, int state) {
        ((FastScroller) scroller).mAnimationState = state;
    }

    public static void setState(Object scroller, int state) {
        ((FastScroller) scroller).setState(state);
    }

    public static RecyclerView recyclerView(Object scroller) {
        return (RecyclerView) get(FastScroller.class, scroller, "mRecyclerView");
    }
}
