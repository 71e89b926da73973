package com.app.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

public abstract class BottomSlideDialog extends BaseSlideDialog {

    /**
     * The int argument is ignored, so the theme always resolves via dialogTheme.
     */
    public BottomSlideDialog(Context context, int i) {
        super(context, 0);
        // Enter starts one full own height below (type 1 is RELATIVE_TO_SELF) and slides up to
        // rest in 250 ms; exit reverses it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0f, 0, 0.0f, 1, 1.0f, 1, 0.0f);
        translateAnimation.setDuration(250L);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0.0f, 0, 0.0f, 1, 0.0f, 1, 1.0f);
        translateAnimation2.setDuration(250L);
        this.enterAnimation = translateAnimation;
        this.exitAnimation = translateAnimation2;
        Window window = getWindow();
        if (window != null) {
            // 87 is BOTTOM (80) | FILL_HORIZONTAL (7). The window is full width with wrapped
            // height.
            window.setGravity(87);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -2);
            window.getDecorView().setLayoutParams(layoutParams);
            window.setLayout(-1, -2);
        }
        // Outside taps go through dismiss and so play the exit animation.
        setCanceledOnTouchOutside(true);
    }
}
