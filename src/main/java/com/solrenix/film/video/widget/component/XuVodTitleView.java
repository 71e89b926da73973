package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.TitleView;

/** DKPlayer's fullscreen title bar with a settings and a picture-in-picture button at its end. */
public class XuVodTitleView extends TitleView {
    private final ImageView settingButton;
    private final ImageView pipButton;

    public XuVodTitleView(Context context) {
        super(context);
        LinearLayout container = findViewById(R.id.title_container);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        pipButton = addButton(container, size, android.R.drawable.ic_menu_crop);
        settingButton = addButton(container, size, android.R.drawable.ic_menu_manage);
    }

    private static ImageView addButton(LinearLayout container, int size, int icon) {
        ImageView button = new ImageView(container.getContext());
        button.setImageResource(icon);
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
}
