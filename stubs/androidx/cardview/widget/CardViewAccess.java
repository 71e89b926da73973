// Stand-in for the CardView members its shadow delegate uses, which cardview 1.0.0 keeps
// package-private: the shadow bounds, the content padding, and FrameLayout's setPadding (CardView
// overrides setPadding, so the delegate calls the super method through CardView's accessor).
package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
        try {
            Method method = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class,
                    int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, view, left, top, right, bottom);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
