package com.devices;

import org.fourthline.cling.model.meta.Device;

/** Hears the DLNA renderers found on the network, one at a time, on the main thread. */
public interface DeviceListener {
    void addDevice(Device device);
}
