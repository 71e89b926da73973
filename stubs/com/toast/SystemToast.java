// Stand-in for Toaster's SystemToast (com.github.getActivity:Toaster, not served): a platform
// Toast whose text goes into the message view of the custom view it was given.
package com.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.toastapi.ToastHandle;

public class SystemToast extends Toast implements ToastHandle {
    private TextView messageView;

    public SystemToast(Context context) {
        super(context);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        messageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
    }

    @Override
    public void setText(CharSequence text) {
        if (messageView != null) {
            messageView.setText(text);
        } else {
            super.setText(text);
        }
    }
}
