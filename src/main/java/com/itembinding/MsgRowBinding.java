package com.itembinding;

import android.view.View;
import android.widget.TextView;

import com.solrenix.film.user.R;

/** The views a message-centre row binds: its title, its text and the unread mark. */
public abstract class MsgRowBinding extends ItemRowBinding {
    public final TextView msgTitle;
    public final TextView msgContent;
    public final View msgUnread;

    protected MsgRowBinding(View root) {
        super(root);
        msgTitle = root.findViewById(R.id.msg_title);
        msgContent = root.findViewById(R.id.msg_content);
        msgUnread = root.findViewById(R.id.msg_unread);
    }
}
