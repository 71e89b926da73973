/*
 * Reacts to a dialog's dismissal in one of two ways chosen by kind: kind 0 empties DialogStack's
 * current-dialog reference and runs clearCurrent, and any other kind adds one to the shared
 * counter in StateStore.
 */
package com.app.dialog;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;
import com.lanvotro.CounterState;
import com.lanvotro.StateStore;

import java.lang.ref.WeakReference;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DialogStack.currentDialog = new WeakReference(null);
                DialogStack.clearCurrent();
                return;
            default:
                CounterState counterState = StateStore.counterState;
                // The new value is written through the delegate for the first delegated property,
                // e.g. a count of 4 becomes 5.
                int count = counterState.getCount() + 1;
                KProperty property = CounterState.delegatedProperties[0];
                StateStore.countDelegate.setValue(counterState, property, Integer.valueOf(count));
                return;
        }
    }
}
