// Stand-in for cling's org.fourthline.cling.support.avtransport.callback.Stop (cling is not
// served here): the AVTransport Stop action for instance 0. The subclass reports success and
// failure.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends ActionCallback {

    public Stop(Service service) {
        super(new ActionInvocation(service, "Stop"));
        getActionInvocation().setInput("InstanceID", 0L);
    }
}
