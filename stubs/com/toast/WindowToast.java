// Stand-in for Toaster's window toast (com.github.getActivity:Toaster, not served): the toast's
// view is added to the window manager of an activity (or, with the overlay permission, of the
// application) and removed again after its duration.
package com.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import com.toastapi.ToastHandle;

public final class WindowToast implements ToastHandle {
    private final Context context;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = this::cancel;
    private View view;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int xOffset;
    private int yOffset;
    private float horizontalMargin;
    private float verticalMargin;
    private int duration = Toast.LENGTH_SHORT;
    private boolean showing;

    public WindowToast(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void show() {
        if (view == null) {
            throw new IllegalStateException("setView must have been called");
        }
        cancel();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.type = context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        params.horizontalMargin = horizontalMargin;
        params.verticalMargin = verticalMargin;
        try {
            windowManager.addView(view, params);
            showing = true;
            handler.postDelayed(hide, duration == Toast.LENGTH_LONG ? 3500 : 2000);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            Log.w("WindowToast", e);
        }
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(hide);
        if (showing) {
            showing = false;
            windowManager.removeViewImmediate(view);
        }
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setText(CharSequence text) {
        TextView message = view instanceof TextView ? (TextView) view
                : view == null ? null : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }
}
