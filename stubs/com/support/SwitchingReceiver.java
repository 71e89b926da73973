// Stands in for a library's merged BroadcastReceiver under an obfuscated name (a switch on the
// kind). Here it is media3 NetworkTypeObserver's receiver: each connectivity broadcast makes the
// observer re-read the network type on its executor (DispatchRunnable).
package com.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.core.NetworkTypeObserver;
import com.player.dispatch.DispatchRunnable;

public final class SwitchingReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public SwitchingReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                ((NetworkTypeObserver) target).executor.execute(new DispatchRunnable(this, context, 20));
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
