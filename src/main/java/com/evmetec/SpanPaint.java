/*
 * Abstract TextPaint subtype that adds no fields or methods.
 */
package com.evmetec;

import android.text.TextPaint;

@SuppressWarnings("ALL")
public abstract class SpanPaint extends TextPaint {
}
