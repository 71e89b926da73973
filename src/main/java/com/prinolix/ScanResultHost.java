package com.prinolix;

/** A screen that takes the result of a QR-code scan it started. */
public interface ScanResultHost {
    /** The text a QR-code scan started from this screen read (the "scanResult" extra). */
    void onScanResult(String text);
}
