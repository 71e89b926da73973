/*
 * Click listener that runs its action only when more than minIntervalMillis has passed since the
 * last accepted click on the same view, keeping that time in the view's tag.
 */
package com.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.ncatC200000V251228.T210121.R;

public final class DebouncedClickListener implements android.view.View.OnClickListener {
  public final long minIntervalMillis;
  public final Function1 action;

  public DebouncedClickListener(long minIntervalMillis, Function1 action) {
    this.minIntervalMillis = minIntervalMillis;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    Object tag = view.getTag(R.id.tag_last_click_time);
    // A missing tag counts as 0, so the first click passes; with an interval of 500 and a last
    // click at 1000, a click at 1400 is dropped and one at 1501 runs.
    long lastClick = tag instanceof Long ? ((Number) tag).longValue() : 0L;
    long now = System.currentTimeMillis();
    if (now - lastClick > minIntervalMillis) {
      action.invoke(view);
      // Only accepted clicks store their time, so dropped clicks do not push the next allowed
      // click later.
      view.setTag(R.id.tag_last_click_time, now);
    }
  }
}
