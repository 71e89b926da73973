/*
 * Holds static dialog bookkeeping, a weak reference to the current dialog and a queue. Both are
 * set up in a static initializer run as a state loop, where integer states from helper lookups
 * select each step and some steps compute the next state from shared static fields. clearCurrent
 * runs the same kind of loop, reading the current reference in one state and returning once its
 * exit state comes up.
 */
package com.app.dialog;

import androidx.compose.animation._u6e7u6e0u6e0u6e2;
import androidx.compose.foundation.lazy.staggeredgrid._u6e3u6e5u6e8u6e3;
import androidx.compose.ui.platform.u6e6u6dfu6dfu6e4;
import androidx.core.content.res.u6e5u6e0u6e7u6df;

import com.branch.BranchFlow;
import com.bumptech.glide.gifdecoder._u6e3u6e0u6e7u6df;
import com.divisor.DivisorValues;
import com.entry.EntryFlow;
import com.google.android.gms.common.images._u6e8u6e2u6e1u6e5;
import com.google.android.material.appbar._u6e1u6e3u6e2;
import com.google.android.material.behavior._u6e4u6e1u6e5u6e2;
import com.loop.LoopFlow;
import com.lzf.easyfloat.widget._u6e1u6e0u6e3u6e7;
import com.marker.MarkerValues;
import com.mask.MaskValues;
import com.minuend.MinuendValues;
import com.modulus.ModulusValues;
import com.numerator.NumeratorValues;
import com.operand.OperandValues;
import com.ratio.dividend.DividendValues;
import com.retry.RetryFlow;
import com.solrenix.film.video.ui.video.VideoUiFlags;
import com.torvelia.StartupFlow;
import com.subtrahend.SubtrahendValues;
import com.tick.TickCalls;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import np.dcc.protect._u6dfu6e3u6dfu6e2u6e0;

import q.rorbin.badgeview.u6e6u6e6u6e2u6df;

public abstract class DialogStack {

    /**
     * Weak, so a tracked dialog can still be garbage collected; the initializer starts it empty.
     */
    public static WeakReference currentDialog;
    /**
     * Raw list, created empty in the initializer; nothing in this file adds to it.
     */
    public static LinkedList dialogQueue;

    // Control flow is driven by the state values returned from the lookups below.
    static {
        // The start state comes from a lookup on a fixed key, and the loop only leaves at state
        // 1753608.
        int state = StartupFlow.initialState("\u06e7\u06e6\u06e7");
        stateLoop:
        while (true) {
            switch (state) {
                case 1749635:
                    // Cases ending in break take their next state from LoopFlow.nextState below;
                    // cases ending in continue have already set it.
                    currentDialog = new WeakReference<>(null);
                    break;
                case 1753608:
                    break stateLoop;
                case 1754600:
                    dialogQueue = new LinkedList<>();
                    // A nonzero quotient clears the flag in VideoUiFlags and defers to the shared
                    // lookup; otherwise the state is minuend minus subtrahend plus a fixed offset.
                    if (NumeratorValues.numerator / (u6e6u6dfu6dfu6e4._ۡ۟ۤۡ + 6588) != 0) {
                        VideoUiFlags.resetFlag = 0;
                        break;
                    }
                    state = MinuendValues.minuend - SubtrahendValues.subtrahend + 1749170;
                    continue;
                case 1755500:
                    state = _u6e7u6e0u6e0u6e2._۠ۨ۠ >= 0 ? BranchFlow.branchState("\u06e5\u06e5")
                            : (_u6dfu6e3u6dfu6e2u6e0._ۣ۟ۥ۠۠ | MaskValues.mask) + 1753755;
                    continue;
                default:
                    continue;
            }
            state = LoopFlow.nextState("\u06e6\u06e5\u06e7");
        }
    }

    public static void clearCurrent() {
        // Loops from a looked-up start state until state 1750533 returns.
        int state = EntryFlow.entryState("\u06e2\u06e5\u06e1");
        while (true) {
            String stateKey;
            switch (state) {
                case 1747806:
                case 1753452:
                    if (_u6e3u6e5u6e8u6e3._۟ۦۤۡۧ() >= 0) {
                        MarkerValues.marker = 67;
                        stateKey = "\u06e3\u06df\u06e7";
                        break;
                    }
                    state = DividendValues.dividend / DivisorValues.divisor + 1750532;
                    continue;
                case 1749758:
                    {
                        // The reference must be non-null here; the dismiss listener assigns an
                        // empty one just before calling, and the result of get is discarded.
                        currentDialog.get();
                        stateKey = "\u06e4\u06e5\u06df";
                        break;
                    }
                case 1750533:
                    return;
                case 1750752:
                    if ((_u6e8u6e2u6e1u6e5._ۡۧ۟۠ ^ _u6e4u6e1u6e5u6e2._۠ۥۢۢ / 2806) >= 0) {
                        TickCalls.tick();
                        state = _u6e1u6e0u6e3u6e7._۠ۥۦۦ("\u06e5\u06e3");
                        continue;
                    }
                    state = (MarkerValues.marker ^ OperandValues.operand) + 1749089;
                    continue;
                case 1751678:
                    if (u6e6u6e6u6e2u6df._ۣ۟ۡۨۤ % (ModulusValues.modulus % -8856) <= 0) {
                        _u6e3u6e0u6e7u6df._ۣ۠ۤ۟();
                        state = RetryFlow.retryState("\u06e2\u06e5\u06e1");
                        continue;
                    }
                    state = (u6e5u6e0u6e7u6df._ۣ۟ۢۢ۠ | DividendValues.dividend) ^ 0xffe53e23;
                    continue;
                default:
                    continue;
            }
            // Cases that break choose their next state by a lookup on the key set in that case.
            state = _u6e1u6e3u6e2.ۥۡۡۨ(stateKey);
        }
    }
}
