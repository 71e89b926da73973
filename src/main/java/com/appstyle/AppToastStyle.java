package com.appstyle;

import android.view.Gravity;

import com.defaultstyle.DefaultToastStyle;

/** The app's toast style: the default look, shown in the middle of the screen. */
public class AppToastStyle extends DefaultToastStyle {
    public AppToastStyle(int textSizeSp) {
        super(textSizeSp);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
