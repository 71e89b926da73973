package com.comment;

import androidx.recyclerview.widget.RecyclerView;

/** The comment section's item: the list of comments, which a posted runnable scrolls to the top. */
public class CommentHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public CommentHolder(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }
}
