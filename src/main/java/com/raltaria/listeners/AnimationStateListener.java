/*
 * Animator callback that applies start and end updates to one of several kinds of target, picked
 * by the mode integer given at construction. The cancelled flag is shared between the callbacks.
 * In modes 0 and 1, onAnimationCancel sets it so that the following onAnimationEnd skips its usual
 * work. In the other modes a constructor presets it and it picks which direction the start and end
 * updates take. Each callback casts the target to the type its mode expects, so a target of the
 * wrong type fails with ClassCastException.
 */
package com.raltaria.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.recyclerview.widget.FastScrollerAccess;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.refreshhost.RefreshHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayoutAccess;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.search.SearchAnimationHelper;

public final class AnimationStateListener extends AnimatorListenerAdapter {

    public final Object target;
    /**
     * Modes 0 and 1 set this on cancel; in the other modes it is a direction flag supplied by the
     * constructor.
     */
    public boolean cancelled;
    // Kind of target: 0 fast scrollbar, 1 tab container, 2 plain view, 3 search animation, otherwise refresh host
    public final int mode;

    /**
     * With expanding true the view is made visible at start and left visible at end; with false it
     * is untouched at start and made invisible at end.
     */
    public AnimationStateListener(View target, boolean expanding) {
        this.mode = 2;
        this.target = target;
        this.cancelled = expanding;
    }

    public AnimationStateListener(Object target, int type) {
        this.mode = type;
        this.target = target;
        this.cancelled = false;
    }

    public AnimationStateListener(Object target, boolean dismiss, int type) {
        this.mode = type;
        this.target = target;
        this.cancelled = dismiss;
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        // Modes 2, 3 and the refresh host leave the flag alone on cancel, so their end handling
        // still follows the constructor's choice.
        switch (mode) {
            case 0:
                cancelled = true;
                break;
            case 1:
                cancelled = true;
                break;
            default:
                super.onAnimationCancel(anim);
                break;
        }


    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                boolean wasCancelled = this.cancelled;
                Object scrollbar = target;
                // A cancelled run only resets the flag, so the next run starts clean and the
                // scrollbar states stay as they were.
                if (wasCancelled) {
                    cancelled = false;
                } else {
                    float f = ((Float) FastScrollerAccess.showHideAnimator(scrollbar).getAnimatedValue()).floatValue();
                    // An animated value of exactly 0 sets both animation state and state to 0; any
                    // other value, such as 0.5, sets animation state 2 and redraws the
                    // RecyclerView.
                    if (f == 0.0f) {
                        FastScrollerAccess.setAnimationState(scrollbar, 0);
                        FastScrollerAccess.setState(scrollbar, 0);
                    } else {
                        FastScrollerAccess.setAnimationState(scrollbar, 2);
                        FastScrollerAccess.recyclerView(scrollbar).invalidate();
                    }
                }
                break;
            case 1:
                // Start has already made the container visible; a cancel stops end from setting it
                // visible again.
                if (!cancelled) {
                    ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!this.cancelled) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                // With the flag false the content alpha goes from 1 at start to 0 at end, and with
                // it true from 0 to 1; end also clears the clip path and corner radius before
                // redrawing.
                float f = 0.0f;
                if (cancelled) f = 1;
                SearchAnimationHelper helper = (SearchAnimationHelper) target;
                SearchAnimationHelper.setContentAlpha(helper, f);
                ClippableRoundedCornerLayout clipLayout = (ClippableRoundedCornerLayout) helper.rootLayout;
                clipLayout.path = null;
                clipLayout.cornerRadius = 0.0f;
                clipLayout.invalidate();
                break;
            default:
                // A zero-duration animator skips all refresh handling, while a null animator still
                // runs it.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout layout = ((RefreshHost) target).refreshLayout;
                    SmartRefreshLayoutAccess.setFooterLocked(layout, false);
                    // Here the flag asks the layout to mark that there is no more data, after the
                    // footer has been unlocked.
                    if (this.cancelled) {
                        layout.setNoMoreData(true);
                    }
                    // Only a layout still in LoadFinish is moved to None; any other state is kept.
                    if (SmartRefreshLayoutAccess.state(layout) == RefreshState.LoadFinish) {
                        SmartRefreshLayoutAccess.notifyStateChanged(layout, RefreshState.None);
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                // Clearing here keeps a cancel from an earlier run from suppressing this run's end
                // update.
                cancelled = false;
                break;
            case 2:
                // Only an expanding listener reveals the view at start; a collapsing one waits for
                // end to hide it.
                if (cancelled) {
                    ((View) this.target).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                float f = 1.0f;
                if (cancelled) f = 0;
                SearchAnimationHelper.setContentAlpha((SearchAnimationHelper) target, f);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
