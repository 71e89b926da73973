package com.prinolix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.player.PlayerSettings;

/** The small window showing the music volume for two seconds after the volume keys change it. */
public final class VolumePopup {
    public final ProgressBar bar;
    private final PopupWindow window;
    private final Runnable hide;

    public VolumePopup(Context context) {
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int width = (int) (160 * context.getResources().getDisplayMetrics().density);
        window = new PopupWindow(bar, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        hide = window::dismiss;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Shows volume under anchor, or keeps it showing two seconds longer. */
    public void show(View anchor, int volume) {
        bar.setMax(PlayerSettings.maxVolume);
        updateVolume(volume);
        if (!window.isShowing()) {
            window.showAsDropDown(anchor);
        }
        bar.removeCallbacks(hide);
        bar.postDelayed(hide, 2000);
    }

    public void updateVolume(int volume) {
        bar.setProgress(volume);
    }
}
