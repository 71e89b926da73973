// Stand-in for Toaster's NotificationToast (com.github.getActivity:Toaster, not served): with
// notifications off the platform drops an app's toasts, so the toast service is wrapped to
// enqueue them under the system package.
package com.toast;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class NotificationlessToast extends SystemToast {
    private static boolean hooked;

    public NotificationlessToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        hookService();
        super.show();
    }

    private static synchronized void hookService() {
        if (hooked) {
            return;
        }
        hooked = true;
        try {
            Method getService = Toast.class.getDeclaredMethod("getService");
            getService.setAccessible(true);
            Object service = getService.invoke(null);
            Class<?> type = Class.forName("android.app.INotificationManager");
            Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (p, method, args) -> {
                        String name = method.getName();
                        if (name.equals("enqueueToast") || name.equals("enqueueToastEx")
                                || name.equals("cancelToast")) {
                            args[0] = "android";
                        }
                        return method.invoke(service, args);
                    });
            Field field = Toast.class.getDeclaredField("sService");
            field.setAccessible(true);
            field.set(null, proxy);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("NotificationToast", e);
        }
    }
}
