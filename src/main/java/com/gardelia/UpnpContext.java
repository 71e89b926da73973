/*
 * Bundles the control point and service used for UPnP actions with a handler on the main looper,
 * which the action callbacks use to move their results onto the main thread.
 */
package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

public final class UpnpContext {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ControlPoint controlPoint;
    public final Service service;
 

    public UpnpContext(ControlPoint controlPoint, Service service) {
 
    this.controlPoint = controlPoint;
    this.service = service;
    
    }
    
}
