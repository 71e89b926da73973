package com.activity;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.request.RequestCallback;

import java.util.List;

/** Runtime permission requests from an activity. */
public final class ActivityRequests {
    public static final int REQUEST_CODE = 0x5e;

    private ActivityRequests() {
    }

    /**
     * Permissions all granted already are reported at once; otherwise the system asks the user and
     * the result reaches the activity's onRequestPermissionsResult with REQUEST_CODE.
     */
    public static void request(Activity activity, List<String> permissions, RequestCallback callback) {
        String[] names = permissions.toArray(new String[0]);
        int[] results = new int[names.length];
        boolean allGranted = true;
        for (int i = 0; i < names.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(activity, names[i]);
            allGranted &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onResult(names, results);
        } else {
            ActivityCompat.requestPermissions(activity, names, REQUEST_CODE);
        }
    }
}
