/*
 * Lets a horizontal RecyclerView share drags with an outer view by switching a boolean callback on
 * and off during each gesture. onInterceptTouchEvent watches the raw touch actions. On touch-down
 * it passes false to the target, and on release or cancel it passes true. On the first nonzero
 * horizontal move it passes true only when the list cannot scroll further in that direction, and
 * false otherwise. dragging and lastX carry state between calls within one gesture and are reset
 * when the gesture ends. The five variants run the same logic and differ only in the type the
 * target is cast to.
 */
package com.ui.handlers;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class LinearScrollTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Set by the first nonzero move of a gesture, so the scroll-edge check runs once per gesture;
     * cleared on release or cancel.
     */
    public boolean dragging;
    /**
     * X of the last event seen, used to find the sign of each move; zeroed when a gesture ends.
     */
    public float lastX;
    /**
     * Variants 0, 2 and 3 hold a ScrollToggle target, and 1 and 4 hold a ViewPagerInputToggle.
     * Each branch of onInterceptTouchEvent casts target to its type, so a mismatch throws ClassCastException.
     */
    public final int merged_openClass;
    /**
     * Source of the visible-item positions and item count that decide whether the list can still
     * scroll.
     */
    public final LinearLayoutManager manager;
    /**
     * Receives Boolean.FALSE at touch-down, Boolean.TRUE at release or cancel, and the negated
     * scroll check on the first move.
     */
    public final Function1<Object, Object> target;

    /**
     * Variant 1: the value passed to the target turns the pager's user input on or off.
     */
    public LinearScrollTouchListener(LinearLayoutManager manager, ViewPagerInputToggle target) {
        this.merged_openClass = 1;
        this.manager = manager;
        this.target = target;
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; it gives
     * variant 4.
     */
    public LinearScrollTouchListener(LinearLayoutManager manager, ViewPagerInputToggle target, byte b) {
        this.merged_openClass = 4;
        this.manager = manager;
        this.target = target;
    }

    public LinearScrollTouchListener(LinearLayoutManager manager, ScrollToggle disableCallback) {
        this.merged_openClass = 0;
        this.manager = manager;
        this.target = disableCallback;
    }

    /**
     * The byte parameter only selects this overload over the two-argument ScrollToggle one, giving
     * variant 2 instead of 0.
     */
    public LinearScrollTouchListener(LinearLayoutManager manager, ScrollToggle target, byte b) {
        this.merged_openClass = 2;
        this.manager = manager;
        this.target = target;
    }

    /**
     * The char parameter selects this overload, giving variant 3.
     */
    public LinearScrollTouchListener(LinearLayoutManager manager, ScrollToggle target, char c) {
        this.merged_openClass = 3;
        this.manager = manager;
        this.target = target;
    }

    /**
     * Always returns false, so RecyclerView never takes the gesture from its children and
     * scrolling works as usual; the method only reports to the target. Actions are matched against
     * the raw codes 0 down, 1 up, 2 move and 3 cancel, so other actions, such as a second pointer
     * going down, match no case and leave the state as it was.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // merged_openClass is fixed by the constructor, so every call on one listener takes the
        // same branch.
        switch (this.merged_openClass) {
            case 0:
                {
                    int action = e.getAction();
                    ScrollToggle targetSetting = (ScrollToggle) this.target;
                    switch (action) {
                        // Touch-down records the start X and sends false before any direction is
                        // known.
                        case 0:
                            this.lastX = e.getX();
                            targetSetting.invoke(Boolean.FALSE);
                            break;
                        // Up and cancel both end the gesture: send true and reset the state so the
                        // next touch-down starts fresh.
                        case 1:
                        case 3:
                            targetSetting.invoke(Boolean.TRUE);
                            this.dragging = false;
                            this.lastX = 0.0f;
                            break;
                        case 2:
                            // A move with the same X as the last event returns early without
                            // setting dragging, so the first move with real horizontal travel
                            // makes the decision.
                            float deltaX = e.getX() - this.lastX;
                            if (deltaX == 0.0f) {
                                return false;
                            }
                            // Only the first real move checks the list edges; later moves of the
                            // same gesture just track lastX.
                            if (!this.dragging) {
                                LinearLayoutManager layoutManager = this.manager;
                                // The outer view may move only when the list cannot scroll further that way.
                                boolean canScroll = deltaX < 0.0f
                                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                                        : deltaX > 0.0f && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                                // Example with 10 items and the finger moving left (deltaX < 0):
                                // if item 9 is the last fully visible item, 9 < 9 is false, so
                                // canScroll is false and true is sent; if item 6 is, canScroll is
                                // true and false is sent.
                                targetSetting.invoke(!canScroll);
                            }
                            this.dragging = true;
                            this.lastX = e.getX();
                            break;
                    }
                    return false;
                }
            case 1:
                {
                    int action = e.getAction();
                    ViewPagerInputToggle targetSetting = (ViewPagerInputToggle) this.target;
                    switch (action) {
                        case 0:
                            this.lastX = e.getX();
                            // Here Boolean.FALSE turns the pager's user input off while the finger
                            // is down on the list.
                            targetSetting.invoke(Boolean.FALSE);
                            break;
                        case 1:
                        case 3:
                            targetSetting.invoke(Boolean.TRUE);
                            this.dragging = false;
                            this.lastX = 0.0f;
                            break;
                        case 2:
                            float deltaX = e.getX() - this.lastX;
                            if (deltaX == 0.0f) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager layoutManager = this.manager;
                                // With an empty list, getItemCount() - 1 and the last fully
                                // visible position are both -1, so a left move gives canScroll
                                // false and the target gets true.
                                boolean canScroll = deltaX < 0.0f
                                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                                        : deltaX > 0.0f && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                                // Pager input is switched back on only when the list already sits
                                // at the edge it is being dragged toward; otherwise it stays off
                                // from touch-down.
                                targetSetting.invoke(!canScroll);
                            }
                            this.dragging = true;
                            this.lastX = e.getX();
                            break;
                    }
                    return false;
                }
            case 2:
                {
                    int action = e.getAction();
                    ScrollToggle targetSetting = (ScrollToggle) this.target;
                    switch (action) {
                        case 0:
                            this.lastX = e.getX();
                            targetSetting.invoke(Boolean.FALSE);
                            break;
                        case 1:
                        case 3:
                            targetSetting.invoke(Boolean.TRUE);
                            this.dragging = false;
                            this.lastX = 0.0f;
                            break;
                        case 2:
                            // deltaX is measured from the previous move, not from touch-down,
                            // because lastX is updated after every nonzero move.
                            float deltaX = e.getX() - this.lastX;
                            if (deltaX == 0.0f) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager layoutManager = this.manager;
                                boolean canScroll = deltaX < 0.0f
                                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                                        : deltaX > 0.0f && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                                targetSetting.invoke(!canScroll);
                            }
                            this.dragging = true;
                            this.lastX = e.getX();
                            break;
                    }
                    return false;
                }
            case 3:
                {
                    int action = e.getAction();
                    ScrollToggle targetSetting = (ScrollToggle) this.target;
                    switch (action) {
                        case 0:
                            this.lastX = e.getX();
                            targetSetting.invoke(Boolean.FALSE);
                            break;
                        case 1:
                        case 3:
                            targetSetting.invoke(Boolean.TRUE);
                            this.dragging = false;
                            // lastX is zeroed here; a normal event stream sets it again at the
                            // next touch-down before any move reads it.
                            this.lastX = 0.0f;
                            break;
                        case 2:
                            float deltaX = e.getX() - this.lastX;
                            if (deltaX == 0.0f) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager layoutManager = this.manager;
                                boolean canScroll = deltaX < 0.0f
                                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                                        : deltaX > 0.0f && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                                targetSetting.invoke(!canScroll);
                            }
                            // dragging stays true until up or cancel, so a change of direction
                            // later in the same gesture is not re-checked.
                            this.dragging = true;
                            this.lastX = e.getX();
                            break;
                    }
                    return false;
                }
            // Any value other than 0 to 3 lands here, and only the constructor that gives 4
            // produces one.
            default:
                {
                    int action = e.getAction();
                    ViewPagerInputToggle targetSetting = (ViewPagerInputToggle) this.target;
                    switch (action) {
                        case 0:
                            this.lastX = e.getX();
                            targetSetting.invoke(Boolean.FALSE);
                            break;
                        case 1:
                        case 3:
                            targetSetting.invoke(Boolean.TRUE);
                            this.dragging = false;
                            this.lastX = 0.0f;
                            break;
                        case 2:
                            float deltaX = e.getX() - this.lastX;
                            if (deltaX == 0.0f) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager layoutManager = this.manager;
                                boolean canScroll = deltaX < 0.0f
                                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                                        : deltaX > 0.0f && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                                // Example moving right: if item 0 is the first fully visible, 0 >
                                // 0 is false, so canScroll is false and pager input is enabled; if
                                // item 3 is first, canScroll is true and input stays off.
                                targetSetting.invoke(!canScroll);
                            }
                            this.dragging = true;
                            this.lastX = e.getX();
                            break;
                    }
                    return false;
                }
        }
    }

    /**
     * No-op: a child asking the list not to intercept does not change this listener's state.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Empty because onInterceptTouchEvent never returns true; RecyclerView calls this only for a
     * listener that claimed the gesture.
     */
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
