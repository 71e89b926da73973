package com.view.compat;

import android.os.Build;
import android.view.View;

import com.accessibility.AccessibilityDelegateWrapper;
import com.accessibility.DelegateBridge;
import com.accessibility.ViewAccessibility;
import com.collections.BuilderMap;
import com.events.Listener;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Fields are shared by subclasses and hold different kinds of values depending on the constructor
 * used.
 */
public abstract class ViewTagIterator {
    public Object target;
    public int index;
    public int position;
    public int expectedModCount;
    public abstract Object getTag(View view);
    public abstract boolean isSameTag(Object tag1, Object tag2);
    public abstract void applyTag(View view, Object value);

    /**
     * Creates the shared Listener only if none exists yet.
     */
    public ViewTagIterator() {
        // The shared listener is created on first use.
        if (Listener.instance == null) {
            Listener.instance = new Listener();
        }
    }

    /**
     * position -1 means no current element; advance moves index to the first present slot.
     */
    public ViewTagIterator(BuilderMap instance) {
        target = instance;
        position = -1;
        expectedModCount = instance.modCount;
        advance();
    }

    /**
     * advance keeps index either on a present slot or at length.
     */
    public boolean hasNext() {
        return index < ((BuilderMap) target).length;
    }

    /**
     * Reads a short at byte offset position + i; any i at or above expectedModCount gives 0.
     */
    public int getShort2(int i) {
        if (i < expectedModCount) {
            return ((ByteBuffer) target).getShort(position + i);
        }
        return 0;
    }

    public void remove() {
        checkForComodification();
        // position is -1 before next() and right after a remove, so a second remove throws.
        if (position == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ((BuilderMap) target).checkIsMutable$kotlin_stdlib();
        ((BuilderMap) target).removeEntryAt(position);
        position = -1;
        // Resyncs with the map after its own removal so the iterator stays usable.
        expectedModCount = ((BuilderMap) target).modCount;
    }


    public void advance() {
        // Negative presenceArray entries mark removed slots and are skipped.
        while (index < ((BuilderMap) target).length && ((BuilderMap) target).presenceArray[index] < 0) {
            index++;
        }
    }

    public void checkForComodification() {
        if (((BuilderMap) target).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }


    public void setTagValue(View view, Object tag) {
        // At or above the SDK level held in position, the subclass applies the value directly.
        if (Build.VERSION.SDK_INT >= position) {
            applyTag(view, tag);
            return;
        }
        Object prevTag;
        if (Build.VERSION.SDK_INT >= position) {
            prevTag = getTag(view);
        } else {
            // Below that level the value lives in view tag index; a tag not an instance of the
            // Class in target counts as absent.
            prevTag = view.getTag(index);
            if (!(((Class) target)).isInstance(prevTag)) {
                prevTag = null;
            }
        }
        // Store the value as a view tag and report the accessibility change.
        if (isSameTag(prevTag, tag)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(view);
            AccessibilityDelegateWrapper original;
            if (delegate == null) original = null;
            else if (delegate instanceof DelegateBridge) {
                original = ((DelegateBridge) delegate).wrapper;
            } else original = new AccessibilityDelegateWrapper(delegate);
            // Installs a wrapper delegate before the tag changes.
            ViewAccessibility.setDelegate(view, original == null ? new AccessibilityDelegateWrapper() : original);
            view.setTag(index, tag);
            ViewAccessibility.notifyChanged(view, expectedModCount);
        }
    }

    public ViewTagIterator(int ignored) {
    }
}
