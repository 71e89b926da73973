// Stand-in for a part of the wgw PhotoPreview library (not served), under its shrunk name: the
// holder of one open preview; hoM() closes that preview, and IuK keeps the states the preview was
// last moved to (com.zalvilix.DispatchRunnable moves it to state 2).
package com.wgw.photo.preview;

import com.preview.PhotoPreviewer;

public class hoM {
    private final PhotoPreviewer preview;
    public final States IuK = new States();

    public hoM(PhotoPreviewer preview) {
        this.preview = preview;
    }

    public void hoM() {
        preview.dismiss();
    }

    public static final class States {
        public int[] states = new int[0];

        public void m64(int[] states) {
            this.states = states.clone();
        }
    }
}
