// Stand-in for Toaster's ToastParams (com.github.getActivity:Toaster, not served): what one
// toast shows, how long and in which style.
package com.toastparams;

import com.toast.ToastStyle;

public final class ToastParams {
    public CharSequence text;
    public int duration;
    public ToastStyle style;
}
