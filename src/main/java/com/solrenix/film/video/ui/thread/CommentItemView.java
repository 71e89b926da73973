/*
 * Builds, in code, a vertical column of author text, comment text and a RecyclerView of replies.
 * One adapter serves the replies for the view's whole life, and setComment replaces its items in
 * one go, so a reused view can show another comment. ReplyBinder is a two-argument function that
 * hands a reply to its row's CommentReplySubView.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ViewHolder;
import com.meldeto.SingleTypeAdapter;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.ui.handlers.ServiceFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A comment of a thread: its author and text, and under them its replies, each a
 * CommentReplySubView.
 */
public class CommentItemView extends LinearLayout {
    public static int CLASS_INIT;

    /**
     * Created once per view and reused by every setComment call.
     */
    private final SingleTypeAdapter replyAdapter = (SingleTypeAdapter) new ServiceFactory(25).invoke();
    private final TextView author;
    private final TextView content;

    public CommentItemView(Context context) {
        this(context, null);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        author = new TextView(context);
        content = new TextView(context);
        RecyclerView replies = new RecyclerView(context);
        replies.setLayoutManager(new LinearLayoutManager(context));
        replies.setAdapter(replyAdapter);
        // The order of adding sets the order on screen, from top to bottom: author, text, replies.
        addView(author);
        addView(content);
        addView(replies);
    }

    /** Shows a comment with its replies in place of the one shown so far. */
    @SuppressWarnings("unchecked")
    public void setComment(String nickname, String text, List<ThreadCommentReply> replies) {
        author.setText(nickname);
        content.setText(text);
        // Clearing first keeps rows of the previous comment from staying; an empty list leaves no
        // reply rows.
        replyAdapter.items.clear();
        replyAdapter.items.addAll(replies);
        // A full refresh, since the whole list was swapped.
        replyAdapter.notifyDataSetChanged();
    }

    /** Binds a reply into its CommentReplySubView row. */
    public static final class ReplyBinder extends Lambda<Unit>
            implements Function2<ViewHolder<CommentReplySubView>, ThreadCommentReply, Unit> {
        public ReplyBinder() {
            // Arity 2 matches the Function2 it implements.
            super(2);
        }

        @Override
        public Unit invoke(ViewHolder<CommentReplySubView> holder, ThreadCommentReply reply) {
            holder.view.setReply(reply);
            return Unit.INSTANCE;
        }
    }
}
