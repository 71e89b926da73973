/*
 * Turns the outcome of a cast action into app reactions, chosen by the mode fixed at construction.
 * In mode 0 the target must be a PendingLayout, and the outcome goes to its CAST listener only if
 * one is set. In any other mode the target must be a VodCastActivity: success only logs, while
 * failure shows a toast and resets the saved cast URL and title to empty strings.
 */
package com.gardelia;

import com.layout.PendingLayout;
import com.file.export.AppLog;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.lanvotro.CastState;
import com.toast.SelectionArgs;

// mode 0 forwards to the listener registered for CAST; any other mode reports to the cast activity
public final class CastCallback implements ResultListener {
    public final int mode;
    public final Object target;

    
    public CastCallback(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

       
    @Override
           public final void onSuccess(Object result) {
    switch (mode)
    {
    
    case (0):
    {
    // A result that is not a String throws ClassCastException here.
    String str = (String) result;
    ResultListener listener = ((PendingLayout)(target)).getListener( ListenerType.CAST);
    if (listener != null) {
        listener.onSuccess(str);
    }

    break;
}
    
    default:
    
    {
    String str = (String) result;
    AppLog.log("cast Cast: start");

    }
    
    
    
    }
    
        }
    

    @Override 
    public final void onFailure(String str) {
    switch (mode)
    {
    
    case (0):
    {
    ResultListener listener = ((PendingLayout)(target)).getListener( ListenerType.CAST);
    if (listener != null) {
        listener.onFailure(str);
    }

    break;
}
    
    default:
    
    {
    String concat = "投屏失败了".concat("\n").concat(str);
    SelectionArgs.toastText((VodCastActivity) (target), concat);
    CastState.castUrl = "";
    CastState.castTitle = "";

    }
    
    
    
    }
    
    }
    
    
}
