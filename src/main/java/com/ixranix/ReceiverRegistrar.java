package com.ixranix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Registers the app's own broadcast receivers the way each API level asks. */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /** From API 33 a receiver must say whether other apps may reach it; these are the app's own. */
    public static void registerForApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerForApi26(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, null, null, 0);
    }
}
