/*
 * Serves as one Animator listener shared by several unrelated animations, with the int kind fixed
 * at construction choosing which branch each callback runs. The two Object fields hold the
 * participants of that branch and are cast to the expected types only when a callback fires, so a
 * kind paired with the wrong objects throws ClassCastException at that moment. Some kinds work as
 * start/end pairs: kind 2 sets an overlay drawable on start and clears it on end, and kind 3 adds
 * the animator to a running list on start and removes it on end.
 */
package com.ui.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.raltaria.AnimatorHolder;
import com.animators.AnimatorCollection;
import com.c.ui.widget.LikeLayout;
import kotlin.jvm.internal.Intrinsics;
import com.common.FadeTransition;
import com.common.TransitionCallbacks;
import com.common.ViewAlpha;
import com.google.android.material.navigation.NavigationView;
import com.ralvelio.CircularRevealView;
import com.ixletra.ResultCallback;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback; values outside 0 to 5 reach the default branch, which
     * calls the adapter's method on start and cancel but needs a FadeTransition and a View on end.
     */
    public final int kind;
    public final Object secondRef;
    public final Object firstRef;

    /**
     * Stores obj as secondRef and obj2 as firstRef, the reverse of the three-argument constructor;
     * the boolean is not stored.
     */
    public AnimationCallbacks(Object obj, int i, Object obj2, boolean z) {
        super();
        this.kind = i;
        this.secondRef = obj;
        this.firstRef = obj2;
    }

    /**
     * Stores the first argument as firstRef and the second as secondRef.
     */
    public AnimationCallbacks(Object obj, Object obj2, int i) {
        super();
        this.kind = i;
        this.firstRef = obj;
        this.secondRef = obj2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Only kind 5 reacts to cancellation, forwarding it to its TransitionCallbacks; every
        // other kind gets the adapter's default.
        switch (this.kind) {
            case 5:
                ((TransitionCallbacks) this.firstRef).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // Kotlin null check that throws before any view is touched if animation is null.
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                ((LikeLayout) this.firstRef).removeView((ImageView) this.secondRef);
                return;
            case 1:
                NavigationView navigationView = (NavigationView) this.secondRef;
                DrawerLayout drawerLayout = (DrawerLayout) this.firstRef;
                // The drawer is closed with animate set to false, then the scrim color is set back
                // to a fixed value.
                drawerLayout.closeDrawer(navigationView, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 2:
                ((CircularRevealView) this.firstRef).setCircularRevealOverlayDrawable(null);
                return;
            case 3:
                ((AnimatorCollection) this.firstRef).remove(animation);
                ((AnimatorHolder) this.secondRef).runningAnimators.remove(animation);
                return;
            case 4:
                QRCodeView qRCodeView = (QRCodeView) this.secondRef;
                // A result is handled only while mSpotAble is set.
                if (qRCodeView.mSpotAble) {
                    String str = (String) this.firstRef;
                    // TextUtils.isEmpty treats null and "" alike: no text means nothing was read,
                    // so the view registers itself for one more preview frame and scanning goes
                    // on; a null camera skips this.
                    if (TextUtils.isEmpty(str)) {
                        try {
                            Camera camera = qRCodeView.mCamera;
                            if (camera == null) {
                                return;
                            }
                            camera.setOneShotPreviewCallback(qRCodeView);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Clearing the flag before the delegate call makes later results return early
                    // until the flag is set again, so one decoded text reaches the delegate once.
                    qRCodeView.mSpotAble = false;
                    try {
                        ResultCallback resultCallback = qRCodeView.mDelegate;
                        if (resultCallback != null) {
                            resultCallback.onScanResult(str);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                ((TransitionCallbacks) this.firstRef).onEnd();
                return;
            default:
                // Any kind not handled above ends here, so firstRef must be a FadeTransition and
                // secondRef a View.
                FadeTransition fadeTransition = (FadeTransition) this.firstRef;
                fadeTransition.alphaTarget.applyAlpha(1.0f);
                ViewAlpha.reset((View) this.secondRef);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((CircularRevealView) this.firstRef).setCircularRevealOverlayDrawable((Drawable) this.secondRef);
                return;
            case 3:
                ((AnimatorHolder) this.secondRef).runningAnimators.add(animator);
                return;
            case 5:
                ((TransitionCallbacks) this.firstRef).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
