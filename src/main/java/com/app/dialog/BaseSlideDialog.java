/*
 * Provides a dialog whose content sits inside one vertical container that slides in when attached
 * and slides out before closing. Subclasses supply enterAnimation and exitAnimation, the content
 * setters add views to the container, and onCreate installs that container as the window's real
 * content. While either animation runs, touches and back presses are swallowed. Outside taps are
 * judged against the container's bounds, using a flag mirrored from setCanceledOnTouchOutside.
 */
package com.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.peldanex.DialogAnimationListener;
import com.ncatC200000V251228.T210121.R;

public abstract class BaseSlideDialog extends Dialog {
    public View contentView;
    public TranslateAnimation enterAnimation;
    public TranslateAnimation exitAnimation;
    public boolean cancelOnTouchOutside;
    /**
     * Holds every view passed to setContentView and is the only view handed to the dialog itself,
     * so lookups and animations act on it.
     */
    public final LinearLayoutCompat container;

    public BaseSlideDialog(Context context, int i) {
        super(context, getThemeResId(context, i));
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(getContext());
        linearLayoutCompat.setOrientation(1);
        this.container = linearLayoutCompat;
        // Feature 1 is the no-title feature, which must be requested before any content is set,
        // hence its place in the constructor.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Zero clears the window animation so only the container's own translation is seen.
        window.setWindowAnimations(0);
    }

    public static boolean isAnimating(TranslateAnimation enterAnimation) {
        // True only while an animation exists, has started and has not ended; a null or finished
        // one counts as idle.
        return (enterAnimation == null || !enterAnimation.hasStarted() || enterAnimation.hasEnded()) ? false : true;
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        LinearLayoutCompat linearLayoutCompat = this.container;
        // With no content or no exit animation, the dialog closes at once through the call to
        // super.dismiss below.
        if (linearLayoutCompat.getChildCount() != 0) {
            TranslateAnimation translateAnimation = this.exitAnimation;
            if (translateAnimation != null) {
                // A second dismiss during a running exit is ignored instead of restarting it; the
                // reset lets the same object replay.
                if (!isAnimating(translateAnimation)) {
                    Animation animation = this.exitAnimation;
                    if (animation != null) {
                        animation.reset();
                    }
                    Animation animation2 = this.exitAnimation;
                    if (animation2 != null) {
                        animation2.setAnimationListener(new DialogAnimationListener(this, 3));
                    }
                    // This path never calls super.dismiss itself; the listener attached above is
                    // the only hook on the animation's end.
                    linearLayoutCompat.startAnimation(this.exitAnimation);
                    return;
                }
                return;
            }
        }
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is consumed and dropped while either slide runs.
        if (!isAnimating(this.enterAnimation)) {
            if (!isAnimating(this.exitAnimation)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect rect = new Rect();
                    this.container.getHitRect(rect);
                    // A down event outside the container's hit rectangle, with the flag set, goes
                    // through the animated dismiss and is consumed.
                    if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && this.cancelOnTouchOutside) {
                        dismiss();
                        return true;
                    }
                }
                return super.dispatchTouchEvent(motionEvent);
            }
            return true;
        }
        return true;
    }

    @Override // android.app.Dialog
    public final View findViewById(int i) {
        View findViewById = this.container.findViewById(i);
        if (findViewById == null) {
            return null;
        }
        return findViewById;
    }

    public final void setBackgroundDim(float f) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A positive amount turns on dim-behind (flag 2), e.g. 0.5 dims halfway; zero or a
        // negative value removes the dim.
        if (f > 0.0f) {
            window.addFlags(2);
            window.setDimAmount(f);
            return;
        }
        window.clearFlags(2);
        window.setDimAmount(0.0f);
    }

    public final void dismissImmediately() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        LinearLayoutCompat linearLayoutCompat = this.container;
        // The enter slide replays on each attach unless it is already running.
        if (linearLayoutCompat.getChildCount() != 0) {
            TranslateAnimation translateAnimation = this.enterAnimation;
            if (translateAnimation != null && !isAnimating(translateAnimation)) {
                Animation animation = this.enterAnimation;
                animation.reset();
                linearLayoutCompat.startAnimation(this.enterAnimation);
            }
        }
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // Back is ignored mid-slide; otherwise the base handling runs, which may end in the
        // animated dismiss.
        if (!isAnimating(this.enterAnimation) && !isAnimating(this.exitAnimation)) {
            super.onBackPressed();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base setter is required because this class's overrides only add to the container; -1
        // and -2 give full width and wrapped height.
        super.setContentView(this.container, new ViewGroup.LayoutParams(-1, -2));
    }

    @Override // android.app.Dialog
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Kept locally because dispatchTouchEvent decides outside taps itself.
        this.cancelOnTouchOutside = z;
    }

    @Override // android.app.Dialog
    public final void setContentView(int i) {
        // The container is passed only so the layout's root params are built for it; attaching
        // happens in setContentView(View).
        View inflate = LayoutInflater.from(getContext()).inflate(i, this.container, false);
        setContentView(inflate);
    }

    @Override // android.app.Dialog
    public final void setContentView(View view) {
        // Each call adds another child, and contentView keeps only the latest.
        this.contentView = view;
        this.container.addView(view);
    }

    @Override // android.app.Dialog
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.contentView = view;
        this.container.addView(view, layoutParams);
    }

    // Without an explicit theme resource, the theme's dialogTheme attribute is used.
    private static int getThemeResId(Context context, int themeResId) {
        // The top byte of a resource id is its package id, so 0 is replaced by the resolved
        // attribute while an id such as 0x7f0a0001, top byte 127, is kept.
        if (((themeResId >>> 24) & 255) < 1) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        return themeResId;
    }

    public final View requireView(int id) {
        LinearLayoutCompat linearLayoutCompat = this.container;
        View findViewById = linearLayoutCompat.findViewById(id);
        // Unlike findViewById, a missing id is an error here.
        if (findViewById == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Dialog");
        }
        return findViewById;
    }
}
