// Stand-in for a part of the wgw PhotoPreview library (not served), under its shrunk name: one
// photo's page in a preview, tied to the preview holder (hoM) that a tap on the photo closes
// (com.dalmero.ClickActionListener case 27).
package com.wgw.photo.preview;

public class m64 {
    public final hoM hoM;

    public m64(hoM holder) {
        this.hoM = holder;
    }
}
