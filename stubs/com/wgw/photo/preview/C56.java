// Stand-in for a part of the wgw PhotoPreview library (not served), under its shrunk name: the
// indicator row of a preview (TFu, the photos' dot container), its moving dot (Qki) and the dot
// step (nby, the number of dots the moving dot has advanced).
package com.wgw.photo.preview;

import android.view.View;
import android.view.ViewGroup;

public final class C56 {
    public final ViewGroup TFu;
    public final View Qki;
    public int nby;

    public C56(ViewGroup dots, View movingDot) {
        this.TFu = dots;
        this.Qki = movingDot;
    }
}
