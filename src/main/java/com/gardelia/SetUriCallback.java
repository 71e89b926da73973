/*
 * Sends the UPnP SetAVTransportURI action for a service and hands the outcome to a CastCallback on
 * the main thread. Success passes the stored uri and failure passes the error message, each
 * wrapped in a DispatchRunnable with the same codes StopCallback uses.
 */
package com.gardelia;

import android.os.Looper;

import com.player.dispatch.DispatchRunnable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public final class SetUriCallback extends SetAVTransportURI {
    public final CastCallback callback;
    public final UpnpContext context;
    public final String uri;

    @Override
    
    public final void success(ActionInvocation actionInvocation) {
    DispatchRunnable r = new DispatchRunnable(this.callback, this.uri, 15);
    // deliver on the main thread
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Off the main thread the runnable is posted to the context's main-looper handler; on the
        // main thread it runs at once below.
        this.context.handler.post(r);
        return;
    }
    r.run();
    
    } 

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String errorMessage) {
    DispatchRunnable r = new DispatchRunnable(this.callback, errorMessage, 14);
    // deliver on the main thread
    if (Looper.myLooper() != Looper.getMainLooper()) {
        this.context.handler.post(r);
        return;
    }
    r.run();
    
    }

    /**
     * uri and md go to the action itself, while uri2 is the value later handed to the callback on
     * success.
     */
    public SetUriCallback(UpnpContext c, Service service, String uri, String md, CastCallback callback, String uri2) {
    super(service, uri, md);
    this.context = c;
    this.callback = callback;
    this.uri = uri2;
    
    }

    
    
}
