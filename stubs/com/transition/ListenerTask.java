// Stand-in for the wgw PhotoPreview library's transition listener (the library isn't served): when
// the preview's open transition (com.zalvilix.DispatchRunnable) ends, it marks its owner,
// the preview, opened; tag picks the transition it listens to (1: the open transition).
package com.transition;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.preview.PhotoPreviewer;
import com.zalvilix.DispatchRunnable;

public final class ListenerTask extends TransitionListenerAdapter {
    public final Object owner;
    private final int tag;

    public ListenerTask(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // The open transition's end is posted, after the frame it ends in.
        if (tag == 1) {
            ((PhotoPreviewer) owner).contentView.post(new DispatchRunnable(this, 24));
        } else {
            ((PhotoPreviewer) owner).completeTransition(false);
        }
    }
}
