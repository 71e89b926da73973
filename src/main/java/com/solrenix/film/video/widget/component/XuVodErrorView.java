package com.solrenix.film.video.widget.component;

import android.content.Context;

import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.doikki.videocontroller.component.ErrorView;

/** DKPlayer's error layer whose retry button runs the action the screen sets. */
public class XuVodErrorView extends ErrorView {
    public XuVodErrorView(Context context) {
        super(context);
    }

    /** What the retry button does instead of replaying the failed source. */
    public void setSite(Function0<Unit> retry) {
        findViewById(R.id.status_btn).setOnClickListener(v -> {
            setVisibility(GONE);
            retry.invoke();
        });
    }
}
