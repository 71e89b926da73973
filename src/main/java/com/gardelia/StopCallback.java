/*
 * Sends the UPnP Stop action for a service and reports the result to an optional ResultListener on
 * the main thread. A null listener means both outcomes are dropped. Otherwise failure passes the
 * error message and success passes null, each wrapped in a DispatchRunnable.
 */
package com.gardelia;

import android.os.Looper;

import com.player.dispatch.DispatchRunnable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public final class StopCallback extends Stop {
  public final UpnpContext context;
  public final ResultListener listener;
  
  
  public StopCallback(UpnpContext arg1, Service service, ResultListener resultListener) {
  super(service);
  this.context = arg1;
  this.listener = resultListener;
  
  }

  
  @Override
  
  public final void failure(ActionInvocation actionInvocation,
      UpnpResponse upnpResponse, String str) {

  if (this.listener != null) {
      DispatchRunnable r = new DispatchRunnable(this.listener, str, 14);
      // deliver on the main thread
      if (Looper.myLooper() != Looper.getMainLooper()) {
          // Calls from a worker thread are posted to the handler built on the main looper; calls
          // already on the main thread run directly.
          this.context.handler.post(r);
          return;
      }
      r.run();
  }
  
  }

  @Override
  
  public final void success(ActionInvocation actionInvocation) {
  if (this.listener != null) {
      DispatchRunnable r = new DispatchRunnable(this.listener, null, 15);
      // deliver on the main thread
      if (Looper.myLooper() != Looper.getMainLooper()) {
          this.context.handler.post(r);
          return;
      }
      r.run();
  }
  
  }
  
}
