/*
 * Watches drags on a RecyclerView and reports to a ViewPagerInputToggle. Touch-down sends false,
 * and the first move that is more horizontal than vertical sends true. Release or cancel only
 * clears the state, and the listener never intercepts.
 */
package com.ui.handlers;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeLockTouchListener implements RecyclerView.OnItemTouchListener {
    public float startX;
    public boolean dragging;
    public float startY;
    public final ViewPagerInputToggle listener;

    public SwipeLockTouchListener(ViewPagerInputToggle listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case 0:
                this.startX = e.getX();
                this.startY = e.getY();
                this.listener.invoke(Boolean.FALSE);
                break;
            case 1:
            case 3:
                this.dragging = false;
                this.startX = 0.0f;
                this.startY = 0.0f;
                break;
            case 2:
                // Example: down at (100, 200), then a move to (130, 210) gives deltaX 30 against
                // dy 10, so true is sent. A move to (105, 240) instead fails the test and leaves
                // the start point unchanged.
                float deltaX = e.getX() - this.startX;
                // Only a mostly horizontal drag locks the pager.
                if (deltaX != 0.0f && Math.abs(e.getY() - this.startY) < Math.abs(deltaX)) {
                    if (!this.dragging) {
                        this.listener.invoke(Boolean.TRUE);
                    }
                    this.dragging = true;
                    this.startX = e.getX();
                    this.startY = e.getY();
                    break;
                }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
