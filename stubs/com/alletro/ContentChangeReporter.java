// Stand-in for Compose ui's AndroidContentCaptureManager (Compose does not link here): reports a
// compose view's semantics nodes to the content-capture session, tracking the nodes seen in the
// last pass.
package com.alletro;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.ui.platform.AndroidComposeView;
import com.accessibility.NodeSnapshot;
import com.collections.IntKeyedMap;
import com.semantics.TranslationData;
import com.viewtranslation.ViewTranslationState;

public final class ContentChangeReporter {
    public final AndroidComposeView view;
    public final IntKeyedMap previousNodes = new IntKeyedMap();
    public NodeSnapshot lastSnapshot;
    public boolean checkPending;

    public ContentChangeReporter(AndroidComposeView view) {
        this.view = view;
    }

    private ContentCaptureSession session() {
        return view.getContentCaptureSession();
    }

    public boolean isEnabled() {
        return session() != null;
    }

    /** The nodes of the current semantics tree, by id. */
    public IntKeyedMap currentNodes() {
        IntKeyedMap nodes = new IntKeyedMap();
        TranslationData root = view.getSemanticsOwner().getUnmergedRootSemanticsNode();
        nodes.put(root.id, new ViewTranslationState(root));
        return nodes;
    }

    /** Reports the root as appeared when it is new since the last pass. */
    public void updateNodes(TranslationData root, NodeSnapshot last) {
        if (last == null || last.id != root.id) {
            ContentCaptureSession session = session();
            session.notifyViewAppeared(session.newVirtualViewStructure(view.getAutofillId(), root.id));
        }
    }

    /** Reports the last pass's root as disappeared when another root took its place. */
    public void updateSubtree(TranslationData root, NodeSnapshot last) {
        if (last != null && last.id != root.id) {
            session().notifyViewsDisappeared(view.getAutofillId(), new long[]{last.id});
        }
    }

    public void sendTextChange(int id, String text) {
        ContentCaptureSession session = session();
        AutofillId autofillId = session.newAutofillId(view.getAutofillId(), id);
        session.notifyViewTextChanged(autofillId, text);
    }
}
