// Stand-in for the semantics change check of Compose ui's accessibility delegate (Compose does
// not link here): when the root node's properties changed since the last check, accessibility
// services are told that the window content changed.
package com.accessibility;

import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.platform.AndroidComposeView;
import com.semantics.PropertyKey;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChangeChecker {
    public final AndroidComposeView view;
    public boolean checkingForChanges;
    private Map<PropertyKey, Object> lastProperties;

    public ChangeChecker(AndroidComposeView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        Map<PropertyKey, Object> properties =
                new LinkedHashMap<>(view.getSemanticsOwner().getUnmergedRootSemanticsNode().properties);
        if (lastProperties != null && !lastProperties.equals(properties)) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
        lastProperties = properties;
    }
}
