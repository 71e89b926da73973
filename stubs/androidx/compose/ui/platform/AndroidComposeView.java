// Stand-in for Compose ui's AndroidComposeView (Compose does not link here): the view hosting a
// composition, its semantics root and its hover-exit bookkeeping.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import androidx.compose.ui.semantics.SemanticsOwner;

public class AndroidComposeView extends FrameLayout {
    public boolean hoverExitReceived;
    public MotionEvent previousMotionEvent;
    private final SemanticsOwner semanticsOwner;

    public AndroidComposeView(Context context, SemanticsOwner semanticsOwner) {
        super(context);
        this.semanticsOwner = semanticsOwner;
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Measures and lays out at the current size; with sendPointerUpdate, hover state is re-sent. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
        if (sendPointerUpdate && previousMotionEvent != null && !hoverExitReceived) {
            dispatchGenericMotionEvent(previousMotionEvent);
        }
    }

    public void sendMotionEvent(MotionEvent event) {
        previousMotionEvent = MotionEvent.obtain(event);
        dispatchGenericMotionEvent(event);
    }
}
