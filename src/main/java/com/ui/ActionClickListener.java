/*
 * Click listener that passes each clicked view to a one-argument action. For mode 1 and any value
 * other than 0 it first reads SimpleStateView.Companion, which initializes that class on first
 * use, and every mode then invokes the action exactly once.
 */
package com.ui;

import android.view.View;

import com.c.ui.state.SimpleStateView;
import kotlin.jvm.functions.Function1;
import com.stateview.StateViewCompanion;

public final class ActionClickListener implements android.view.View.OnClickListener {
  public final int mode;
  public final Function1 action;

  public ActionClickListener(Function1 action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 1: {
        StateViewCompanion companion = SimpleStateView.Companion;
        action.invoke(view);
        break;
      }
      case 0:
        action.invoke(view);
        break;
      default: {
        StateViewCompanion companion = SimpleStateView.Companion;
        action.invoke(view);
        break;
      }
    }
  }
}
