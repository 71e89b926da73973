// Stand-in for cling's org.fourthline.cling.model.meta.Device (cling is not served here), reduced to
// what the device list of the cast screen needs: the device's unique id, its friendly name and its
// services (each with its control URL, see Service).
package org.fourthline.cling.model.meta;

import java.util.List;

public class Device {
    private final String udn;
    private final String friendlyName;
    private final List<Service> services;

    public Device(String udn, String friendlyName, List<Service> services) {
        this.udn = udn;
        this.friendlyName = friendlyName;
        this.services = services;
    }

    public String getUdn() {
        return udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public List<Service> getServices() {
        return services;
    }

    /** The first service of the given type, or null. */
    public Service findService(String serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + friendlyName + " " + udn;
    }
}
