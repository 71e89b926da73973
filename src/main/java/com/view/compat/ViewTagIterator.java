package com.view.compat;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompatAccess;

import com.google.flatbuffers.Utf8;

import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.MapBuilderAccess;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Serves two roles through shared public fields. As an iterator over a Kotlin MapBuilder, index
 * scans slots and advance skips those with a negative presence value. position marks the last
 * returned slot, or -1 when there is none, and remove checks the modification count before
 * deleting and resyncing it. As a view helper, subclasses supply getTag, isSameTag and applyTag,
 * which setTagValue uses to write a tag value.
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
     * Creates the shared UTF-8 codec only if none exists yet.
     */
    public ViewTagIterator() {
        Utf8.getDefault();
    }

    /**
     * Snapshots the modification count and advances index to the first present slot. position -1
     * makes remove throw until an entry is returned.
     */
    public ViewTagIterator(MapBuilder instance) {
        target = instance;
        position = -1;
        expectedModCount = MapBuilderAccess.modCount(instance);
        advance();
    }

    public boolean hasNext() {
        return index < MapBuilderAccess.length((MapBuilder) target);
    }

    public int getShort2(int i) {
        if (i < expectedModCount) {
            return ((ByteBuffer) target).getShort(position + i);
        }
        return 0;
    }

    public void remove() {
        checkForComodification();
        if (position == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ((MapBuilder) target).checkIsMutable$kotlin_stdlib();
        MapBuilderAccess.removeEntryAt((MapBuilder) target, position);
        position = -1;
        // Rereading the count after removal keeps this iterator's own change from tripping
        // checkForComodification, and position -1 blocks a second remove.
        expectedModCount = MapBuilderAccess.modCount((MapBuilder) target);
    }


    public void advance() {
        // For example, presence values [-1, -1, 3] read from index 0 leave index at 2.
        while (index < MapBuilderAccess.length((MapBuilder) target) && MapBuilderAccess.presenceArray((MapBuilder) target)[index] < 0) {
            index++;
        }
    }

    public void checkForComodification() {
        if (MapBuilderAccess.modCount((MapBuilder) target) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }


    public void setTagValue(View view, Object tag) {
        // position serves as an API level threshold here: at or above it, the value is applied
        // directly.
        if (Build.VERSION.SDK_INT >= position) {
            applyTag(view, tag);
            return;
        }
        Object prevTag;
        if (Build.VERSION.SDK_INT >= position) {
            prevTag = getTag(view);
        } else {
            // Below the threshold, the old value is read from the view tag and set to null unless
            // it is an instance of the Class held in target.
            prevTag = view.getTag(index);
            if (!(((Class) target)).isInstance(prevTag)) {
                prevTag = null;
            }
        }
        // Store the value as a view tag and report the accessibility change.
        if (isSameTag(prevTag, tag)) {
            View.AccessibilityDelegate delegate = ViewCompatAccess.getDelegate(view);
            AccessibilityDelegateCompat original;
            if (delegate == null) original = null;
            else if (ViewCompatAccess.isAdapter(delegate)) {
                original = ViewCompatAccess.compatOf(delegate);
            } else original = new AccessibilityDelegateCompat(delegate);
            ViewCompat.setAccessibilityDelegate(view, original == null ? new AccessibilityDelegateCompat() : original);
            view.setTag(index, tag);
            ViewCompatAccess.notifyChanged(view, expectedModCount);
        }
    }

    public ViewTagIterator(int ignored) {
    }
}
