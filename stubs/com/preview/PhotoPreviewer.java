// Stand-in for the wgw PhotoPreview library's preview dialog (the library isn't served), under the
// name the app's code uses: a full-screen dialog that shows a photo; with dismissOnClick set, a tap
// on the photo closes it (com.dalmero.ClickActionListener). Its open transition
// (com.zalvilix.DispatchRunnable) grows contentView and imageView to full size over
// duration ms and then marks the preview opened; its page (m64) shows a loading view while the photo has
// none.
package com.preview;

import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.wgw.photo.preview.hoM;
import com.wgw.photo.preview.m64;

public class PhotoPreviewer extends Dialog {
    public static final TimeInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public boolean dismissOnClick;
    public long duration = 250L;
    public final FrameLayout contentView;
    public final ImageView imageView;
    /** The photo's page: imageView and the loading view under it, shown while it has no picture. */
    public final m64 page;
    /** True until the open transition finds the photo's drawable in imageView. */
    public boolean awaitingImage = true;
    /** Whether the last transition opened the preview (false: it closed, and the dialog goes). */
    public boolean opened;

    public PhotoPreviewer(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        contentView = new FrameLayout(context);
        imageView = new ImageView(context);
        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        contentView.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        contentView.addView(imageView);
        page = new m64(new hoM(this), imageView, loading);
        root.addView(contentView);
        setContentView(root);
    }

    /** Sets view's layout width and height (-1 fills its parent). */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public void completeTransition(boolean opened) {
        this.opened = opened;
        if (!opened) {
            dismiss();
        }
    }
}
