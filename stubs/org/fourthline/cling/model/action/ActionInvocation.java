// Stand-in for cling's org.fourthline.cling.model.action.ActionInvocation (cling is not served
// here): one call of a named action on a service, with its input arguments in order, the output
// arguments the device answered with, and the failure if it failed.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();
    private ActionException failure;

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    /** A null value is sent as an empty argument. */
    public void setInput(String argumentName, Object value) {
        input.put(argumentName, value == null ? "" : value.toString());
    }

    public Map<String, String> getInputMap() {
        return Collections.unmodifiableMap(input);
    }

    public void setOutput(String argumentName, String value) {
        output.put(argumentName, value);
    }

    public String getOutput(String argumentName) {
        return output.get(argumentName);
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + actionName + " " + input;
    }
}
