// Stand-in for Compose material-ripple's RippleHostView (Compose does not link here): the view
// that draws a ripple, pressed while the ripple shows.
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;

public class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }

    /** The delayed reset of a ripple: the view goes back to its resting, unpressed state. */
    public static void resetRipple(RippleHostView view) {
        view.setPressed(false);
        view.invalidate();
    }
}
