package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dalmero.ClickActionListener;
import com.popups.MenuPopup;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * DKPlayer's control bar with a pop-up ({@link #popupView}) that a tap on {@link #anchorView} shows
 * just above it.
 */
public class XuVideoControlView extends VodControlView {
    public final View popupView;
    public final PopupWindow popupWindow;
    public final View anchorView;

    public XuVideoControlView(Context context, View anchorView, View popupView) {
        super(context);
        this.anchorView = anchorView;
        this.popupView = popupView;
        // A tap on the pop-up's content closes it.
        this.popupWindow = new MenuPopup(popupView);
        anchorView.setOnClickListener(new ClickActionListener(this, 9));
    }
}
