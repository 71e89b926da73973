package com.solrenix.film.video.widget.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.player.PipManager;

import kotlin.jvm.functions.Function1;

/**
 * The "media_control" receiver of {@link PipManager}: hands the control_type of a tapped
 * picture-in-picture button (1 play, 2 pause, 3 rewind, 4 forward, 5 replay) to its onAction.
 */
public final class XuPipManager$init$1 extends BroadcastReceiver {
    private final PipManager manager;

    public XuPipManager$init$1(PipManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"media_control".equals(intent.getAction())) {
            return;
        }
        Function1<Integer, ?> action = manager.onAction;
        if (action != null) {
            action.invoke(intent.getIntExtra("control_type", 0));
        }
    }
}
