// Stand-in for cling's org.fourthline.cling.model.action.ActionException (cling is not served
// here): why an action failed, with the UPnP error code (e.g. 718 Invalid InstanceID) or, for a
// transport failure, -1.
package org.fourthline.cling.model.action;

public class ActionException extends Exception {
    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ActionException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
