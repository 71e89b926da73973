package com.solrenix.film.video.ui.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gardelia.CastCallback;
import com.gardelia.CastController;
import com.b.widget.CenteredTitleBar;
import com.listeners.ClickHandler;

import java.net.MalformedURLException;

/**
 * The cast screen (route "video/cast"): casts the video of the extras "url" and "title" to the
 * renderer whose AVTransport control URL is the extra "controlUrl" (else the setting, the system
 * property "cast.controlUrl"; renderers are not discovered), and stops it when the screen goes.
 * A failed cast shows the failure toast.
 */
public class VodCastActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTROL_URL = "controlUrl";
    public static final String CONTROL_URL_PROPERTY = "cast.controlUrl";

    public static int classFlag;

    private CastController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String controlUrl = getIntent().getStringExtra(EXTRA_CONTROL_URL);
        if (controlUrl == null) {
            controlUrl = System.getProperty(CONTROL_URL_PROPERTY);
        }
        // The bar shows the title; its back arrow closes the screen.
        CenteredTitleBar bar = new CenteredTitleBar(this);
        bar.setTitle(title);
        bar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        bar.setNavigationOnClickListener(new ClickHandler(this, 4));
        setContentView(bar);
        CastCallback result = new CastCallback(this, 1);
        if (url == null || controlUrl == null) {
            result.onFailure(url == null ? "no video" : "no renderer");
            return;
        }
        try {
            controller = new CastController(controlUrl);
        } catch (MalformedURLException e) {
            result.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        controller.cast(url, title == null ? "" : title, result);
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.stop(null);
            controller.release();
        }
        super.onDestroy();
    }
}
