// Stand-in for the CardView members its shadow delegate uses, which cardview 1.0.0 keeps
// package-private: the shadow bounds, the content padding, and FrameLayout's setPadding (CardView
// overrides setPadding, so the delegate calls the super method through CardView's accessor).
package androidx.cardview.widget;

import static com.reflect.PrivateMembers.call;

import android.graphics.Rect;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView view) {
        return view.mShadowBounds;
    }

    public static Rect contentPadding(CardView view) {
        return view.mContentPadding;
    }

    public static void setSuperPadding(CardView view, int left, int top, int right, int bottom) {
        call(CardView.class, null, "access$001",
                new Class<?>[]{CardView.class, int.class, int.class, int.class, int.class}, view, left, top, right, bottom);
    }
}
