/*
 * Configures the base dialog as a full-width sheet pinned to the bottom of the window that slides
 * up on show and back down on dismiss.
 */
package com.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BottomSlideDialog extends BaseSlideDialog {

    public BottomSlideDialog(Context context, int i) {
        // The constructor's i is not used; passing 0 makes the base resolve the theme from the
        // dialogTheme attribute.
        super(context, 0);
        // Enter starts one full own height below and slides up to rest in 250 ms; exit reverses it.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(250L);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation2.setDuration(250L);
        this.enterAnimation = translateAnimation;
        this.exitAnimation = translateAnimation2;
        Window window = getWindow();
        if (window != null) {
            // The window is full width with wrapped height.
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setLayoutParams(layoutParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // This goes through the base override, so an outside tap runs the exit slide rather than
        // closing at once.
        setCanceledOnTouchOutside(true);
    }
}
