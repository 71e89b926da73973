/*
 * Hands touches that land outside a dialog's content view to the dialog. The constructor captures
 * the window's left and top insets and its touch slop. Each onTouch call rebuilds the content
 * rectangle and passes a rewritten copy of any outside touch to Dialog.onTouchEvent.
 */
package com.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that fall outside the dialog's content area on to the dialog.
 */
public final class OutsideTouchListener
  implements View.OnTouchListener
{
	public final Dialog dialog;
	public final int leftInset;
	public final int topInset;
	public final int touchSlop;
	
	public OutsideTouchListener(Dialog dialog, Rect windowInset) {
		this.dialog = dialog;
		leftInset = windowInset.left;
		topInset = windowInset.top;
		touchSlop = ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
	    boolean handled = false;
	    View contentView = v.findViewById(android.R.id.content);
	    // The content view's bounds are relative to its parent, so the insets shift them into the
	    // touched view's frame. For example, left 10 plus inset 24 with width 300 spans x 34 to
	    // 334.
	    RectF dialogRect = new RectF((float)(contentView.getLeft() + leftInset), (float)(contentView.getTop() + topInset), (float)(contentView.getLeft() + leftInset + contentView.getWidth()), (float)(contentView.getTop() + topInset + contentView.getHeight()));
	    float x = event.getX();
	    float y = event.getY();
	    // Returning false for inside touches lets the normal view dispatch handle them.
	    if (dialogRect.contains(x, y)) {
	      return handled;
	    } else {
	      // The copy lets the action and location change without altering the caller's event, and
	      // the copy is recycled after use.
	      event = MotionEvent.obtain(event);
	      if (event.getAction() == MotionEvent.ACTION_UP) {
	        event.setAction(MotionEvent.ACTION_OUTSIDE);
	      }

	      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
	        event.setAction(MotionEvent.ACTION_DOWN);
	        // Below P, every outside event becomes a down at one pixel beyond the slop up and to
	        // the left, so it lands outside the window bounds.
	        event.setLocation(- touchSlop - 1, - touchSlop - 1);
	      }

	      v.performClick();
	      Boolean result = dialog.onTouchEvent(event);
	      event.recycle();
	      return result;
	    }
	}
}
