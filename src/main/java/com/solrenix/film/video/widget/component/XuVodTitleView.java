/*
 * Extends the full-screen title bar with four buttons appended to its title container: a text cast
 * button, then picture-in-picture, more and settings icons, each sized from 40 dp. The screen
 * gives each button its click action through a setter, and a later call replaces the earlier
 * listener; until one is set, a tap on an icon does nothing.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmero.ClickActionListener;
import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * DKPlayer's fullscreen title bar with a cast, a picture-in-picture, a "more" and a settings button at
 * its end; its back button leaves full screen.
 */
public class XuVodTitleView extends TitleView {
    public static int classInit;

    /** The player's controls, given when the bar is added to a controller. */
    public ControlWrapper controlWrapper;

    /**
     * Private, so the settings and picture-in-picture buttons get their actions only through their
     * setters.
     */
    private final ImageView settingButton;
    private final ImageView pipButton;
    public final TextView castButton;
    /** Opens the player's "more" menu. */
    public final ImageView menuButton;

    public XuVodTitleView(Context context) {
        super(context);
        LinearLayout container = findViewById(R.id.title_container);
        // 40 dp in pixels; at a density of 3 that is 120px, so icon buttons are 120px squares and
        // the cast label is 120px tall.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        castButton = new TextView(context);
        castButton.setText("投屏");
        castButton.setTextColor(0xFFFFFFFF);
        castButton.setGravity(android.view.Gravity.CENTER);
        // Added after the bar's existing children, so the new buttons follow in the order cast,
        // picture-in-picture, more, settings.
        container.addView(castButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
        pipButton = addButton(container, size, android.R.drawable.ic_menu_crop);
        menuButton = addButton(container, size, android.R.drawable.ic_menu_more);
        settingButton = addButton(container, size, android.R.drawable.ic_menu_manage);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 13));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        this.controlWrapper = controlWrapper;
    }

    private static ImageView addButton(LinearLayout container, int size, int icon) {
        ImageView button = new ImageView(container.getContext());
        button.setImageResource(icon);
        // A fifth of the size on each side insets the icon; for 120px that is 24px, leaving a 72px
        // area for the icon.
        button.setPadding(size / 5, size / 5, size / 5, size / 5);
        container.addView(button, new LinearLayout.LayoutParams(size, size));
        return button;
    }

    public void setSettingOnClickListener(View.OnClickListener listener) {
        settingButton.setOnClickListener(listener);
    }

    public void setPipOnClickListener(View.OnClickListener listener) {
        pipButton.setOnClickListener(listener);
    }

    public void setMenuOnClickListener(View.OnClickListener listener) {
        menuButton.setOnClickListener(listener);
    }

    public void setCastOnClickListener(View.OnClickListener listener) {
        castButton.setOnClickListener(listener);
    }
}
