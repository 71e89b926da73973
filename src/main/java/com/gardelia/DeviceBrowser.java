package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import com.devices.DeviceListener;
import com.player.dispatch.DispatchRunnable;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Passes the DLNA renderers that discovery finds to the device list's listener on the main
 * thread: the devices already known when browsing starts, then each
 * newly found one.
 */
public final class DeviceBrowser {
    public final DeviceListener deviceListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DeviceBrowser(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void onKnownDevices(Collection<Device> devices) {
        mainHandler.post(new DispatchRunnable(new ArrayList<>(devices), deviceListener, 22));
    }

    public void onDeviceAdded(Device device) {
        mainHandler.post(new DispatchRunnable(this, device, 23));
    }
}
