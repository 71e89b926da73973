// Stand-in for Toaster's SafeToast (com.github.getActivity:Toaster, not served): on API 25 a
// toast whose window token is gone throws BadTokenException from the toast's handler; this one
// wraps that handler so the failure is logged instead of crashing.
package com.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;
import java.lang.reflect.Field;

public final class SafeSystemToast extends SystemToast {
    public SafeSystemToast(Context context) {
        super(context);
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(handler.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        handler.handleMessage(msg);
                    } catch (WindowManager.BadTokenException e) {
                        Log.w("SafeToast", e);
                    }
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("SafeToast", e);
        }
    }
}
