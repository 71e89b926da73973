// Stand-in for cling's org.fourthline.cling.model.meta.Service (cling is not served here), reduced
// to what a control point needs to call a renderer's service: its service type and the absolute
// URL of its control endpoint (in cling, RemoteService's controlURI resolved against the device's
// base URL). Device discovery is not part of this stand-in: the caller gives the control URL.
package org.fourthline.cling.model.meta;

import java.net.URL;

public class Service {
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String serviceType;
    private final URL controlURL;

    public Service(String serviceType, URL controlURL) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
    }

    public String getServiceType() {
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + serviceType + " at " + controlURL;
    }
}
