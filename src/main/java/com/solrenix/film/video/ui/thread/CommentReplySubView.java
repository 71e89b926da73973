/*
 * Shows one reply as a TextView padded 4dp above and below, with the dp converted by density
 * (density 2.5 gives 10 px, cut to an int).
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.widget.TextView;

import com.solrenix.film.video.data.ThreadCommentReply;

/** One reply under a comment, as "nickname: content". */
public class CommentReplySubView extends TextView {
    public CommentReplySubView(Context context) {
        super(context);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    public void setReply(ThreadCommentReply reply) {
        setText(reply.getNickname() + ": " + reply.getContent());
    }
}
