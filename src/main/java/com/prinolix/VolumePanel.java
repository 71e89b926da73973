/*
 * Builds a focusable pop-up holding two sliders and wires each to its target: dragging the volume
 * slider calls PlayerSettings.setVolume, and dragging the brightness slider posts its value to the
 * LiveData passed in. Only drags by the user are passed on, so the programmatic setProgress in
 * updateVolume never writes back. The panel is opened through show, which sets the volume slider's
 * maximum from PlayerSettings.maxVolume before placing it.
 */
package com.prinolix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.player.PlayerSettings;

/**
 * The detail screen's sliders: the music volume (0 to its maximum, into PlayerSettings.volume) and
 * the window brightness on a 0-255 scale (into brightness).
 */
public final class VolumePanel {
    public final SeekBar volume;
    public final SeekBar brightness;
    private final PopupWindow window;

    public VolumePanel(Context context, MutableLiveData<Float> brightnessValue) {
        volume = new SeekBar(context);
        brightness = new SeekBar(context);
        // With the maximum fixed at 255, the slider's progress is already the brightness value;
        // for example, dragging to 128 posts 128f.
        brightness.setMax(255);
        volume.setOnSeekBarChangeListener(new Slider(progress -> PlayerSettings.setVolume(progress)));
        brightness.setOnSeekBarChangeListener(new Slider(progress -> brightnessValue.setValue((float) progress)));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(volume);
        content.addView(brightness);
        // 240 dp in pixels; at density 2.0 that is 480 px.
        int width = (int) (240 * context.getResources().getDisplayMetrics().density);
        window = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Opens the panel under anchor at the current music volume. */
    public void show(View anchor, int currentVolume) {
        // The maximum is set first because setProgress clamps to the current maximum, so a stale,
        // smaller maximum would cut the value.
        volume.setMax(PlayerSettings.maxVolume);
        updateVolume(currentVolume);
        window.showAsDropDown(anchor);
    }

    public void updateVolume(int value) {
        volume.setProgress(value);
    }

    /** Passes on the positions the user drags a slider to. */
    private static final class Slider implements SeekBar.OnSeekBarChangeListener {
        private final java.util.function.IntConsumer onChange;

        Slider(java.util.function.IntConsumer onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                onChange.accept(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }
    }
}
