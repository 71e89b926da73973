package com.comment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One danmaku (bullet comment) line over the video; a posted runnable hides its text. */
public class DanmakuHolder extends RecyclerView.ViewHolder {
    public final TextView txtDan;

    public DanmakuHolder(TextView txtDan) {
        super(txtDan);
        this.txtDan = txtDan;
    }
}
