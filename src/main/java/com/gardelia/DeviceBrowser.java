package com.gardelia;

import com.devices.DeviceListener;

/** Holds the device list's listener, to which each DLNA renderer that discovery finds is passed. */
public final class DeviceBrowser {
    public DeviceListener deviceListener;
}
