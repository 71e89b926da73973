// Stands in for RecyclerView's FastScroller (package-private in recyclerview 1.1.0, most of its state
// private) as the app's scroll listener sees it: the host list, its size, the scrollbar needs,
// the thumbs and the state. Reads and writes the scroller's own fields, so the scroller draws what
// the listener computes.
package com.raltaria.listeners;

import androidx.recyclerview.widget.FastScrollerAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.reflect.PrivateMembers;

public final class ScrollbarController {
    private final Object scroller;

    /** [scroller] is a FastScroller. */
    public ScrollbarController(Object scroller) {
        this.scroller = scroller;
    }

    private Object get(String name) {
        return PrivateMembers.get(scroller.getClass(), scroller, name);
    }

    private void set(String name, Object value) {
        PrivateMembers.set(scroller.getClass(), scroller, name, value);
    }

    public RecyclerView getRecyclerView() {
        return FastScrollerAccess.recyclerView(scroller);
    }

    public int getRecyclerViewHeight() {
        return (Integer) get("mRecyclerViewHeight");
    }

    public int getRecyclerViewWidth() {
        return (Integer) get("mRecyclerViewWidth");
    }

    public int getMinimumScrollRange() {
        return (Integer) get("mScrollbarMinimumRange");
    }

    public boolean getNeedVerticalScrollbar() {
        return (Boolean) get("mNeedVerticalScrollbar");
    }

    public void setNeedVerticalScrollbar(boolean need) {
        set("mNeedVerticalScrollbar", need);
    }

    public boolean getNeedHorizontalScrollbar() {
        return (Boolean) get("mNeedHorizontalScrollbar");
    }

    public void setNeedHorizontalScrollbar(boolean need) {
        set("mNeedHorizontalScrollbar", need);
    }

    public int getState() {
        return (Integer) get("mState");
    }

    public void updateState(int state) {
        FastScrollerAccess.setState(scroller, state);
    }

    public int getVerticalThumbCenterY() {
        return (Integer) get("mVerticalThumbCenterY");
    }

    public void setVerticalThumbCenterY(int y) {
        set("mVerticalThumbCenterY", y);
    }

    public int getVerticalThumbHeight() {
        return (Integer) get("mVerticalThumbHeight");
    }

    public void setVerticalThumbHeight(int height) {
        set("mVerticalThumbHeight", height);
    }

    public int getHorizontalThumbCenterX() {
        return (Integer) get("mHorizontalThumbCenterX");
    }

    public void setHorizontalThumbCenterX(int x) {
        set("mHorizontalThumbCenterX", x);
    }

    public int getHorizontalThumbWidth() {
        return (Integer) get("mHorizontalThumbWidth");
    }

    public void setHorizontalThumbWidth(int width) {
        set("mHorizontalThumbWidth", width);
    }
}
