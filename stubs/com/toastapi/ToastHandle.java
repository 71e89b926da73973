// Stand-in for Toaster's IToast (com.github.getActivity:Toaster, not served): the calls every
// kind of toast answers.
package com.toastapi;

import android.view.View;

public interface ToastHandle {
    void show();

    void cancel();

    void setView(View view);

    void setText(CharSequence text);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);
}
