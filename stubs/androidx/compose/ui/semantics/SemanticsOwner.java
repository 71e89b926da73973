// Stand-in for Compose ui's SemanticsOwner (Compose does not link here): the root of a compose
// view's semantics tree.
package androidx.compose.ui.semantics;

import com.semantics.TranslationData;

public final class SemanticsOwner {
    private final TranslationData root;

    public SemanticsOwner(TranslationData root) {
        this.root = root;
    }

    public TranslationData getUnmergedRootSemanticsNode() {
        return root;
    }
}
