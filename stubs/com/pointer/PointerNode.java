// Stand-in for Compose ui's pointer-input hit-path Node (Compose is not served): a modifier node,
// the pointer ids it tracks and its child nodes.
package com.pointer;

import androidx.collection.LongSparseArray;

import com.event.PointerEventData;
import com.layout.LayoutPosition;
import com.vector.NodeVector;

public class PointerNode {
    public final ModifierNode modifierNode;
    public final NodeVector pointerIds = new NodeVector(new Long[4]);
    public final NodeVector children = new NodeVector(new PointerNode[4]);

    public PointerNode(ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    /** True when a change for one of this node's pointers, or of a child's, was dispatched. */
    public boolean dispatchMainPass(LongSparseArray changes, LayoutPosition coordinates, PointerEventData event, boolean isInBounds) {
        if (!modifierNode.isAttached) {
            return false;
        }
        boolean handled = false;
        for (int i = 0; i < pointerIds.size; i++) {
            if (changes.indexOfKey((Long) pointerIds.content[i]) >= 0) {
                handled = true;
            }
        }
        for (int i = 0; i < children.size; i++) {
            handled = ((PointerNode) children.content[i]).dispatchMainPass(changes, coordinates, event, isInBounds) || handled;
        }
        return handled;
    }

    public void dispatchCancel() {
        for (int i = 0; i < children.size; i++) {
            ((PointerNode) children.content[i]).dispatchCancel();
        }
        while (pointerIds.size > 0) {
            pointerIds.removeAt(pointerIds.size - 1);
        }
    }

    public void removeDetachedChildren() {
        int i = 0;
        while (i < children.size) {
            PointerNode child = (PointerNode) children.content[i];
            if (!child.modifierNode.isAttached) {
                child.dispatchCancel();
                children.removeAt(i);
            } else {
                i++;
                child.removeDetachedChildren();
            }
        }
    }

    /** Stand-in for Compose's Modifier.Node: whether it is attached to the layout. */
    public static final class ModifierNode {
        public boolean isAttached;
    }
}
