package com.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The dialog a comment is written in; its send button hands the text to onSend and stays open. */
public final class CommentDialog {
    public final EditText input;
    private final AlertDialog dialog;

    public CommentDialog(Context context, Function1<String, Unit> onSend) {
        input = new EditText(context);
        input.setHint(R.string.vod_detail_comment_hint);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.vod_detail_comment)
                .setView(input)
                .setPositiveButton(R.string.vod_detail_comment_send, null)
                .create();
        // Its own listener, made once the button exists, sends without closing: the result decides that.
        dialog.create();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> onSend.invoke(input.getText().toString()));
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Closes the dialog, clearing the sent text. */
    public void close() {
        input.setText("");
        dialog.dismiss();
    }
}
