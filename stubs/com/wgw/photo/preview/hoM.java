// Stand-in for a part of the wgw PhotoPreview library (not served), under its shrunk name: the
// holder of one open preview; hoM() closes that preview.
package com.wgw.photo.preview;

import com.preview.PhotoPreviewer;

public class hoM {
    private final PhotoPreviewer preview;

    public hoM(PhotoPreviewer preview) {
        this.preview = preview;
    }

    public void hoM() {
        preview.dismiss();
    }
}
