/*
 * Receives scanner outcomes: decoded text, changes in ambient brightness, and failures to open the
 * camera.
 */
package com.ixletra;

public interface ResultCallback {

    void onAmbientBrightnessChanged(boolean z);

    void onCameraOpenError();

    void onScanResult(String str);
}
