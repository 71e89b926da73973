/*
 * Shared base for indicator drawers. It holds the options it draws from, one anti-aliased Paint, a
 * pool of six entries, and a colour evaluator that only some modes create. Subclasses supply draw
 * from IndicatorDrawer.
 */
package com.norrevan;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import androidx.core.util.Pools;
import kotlin.jvm.internal.Intrinsics;
import com.brisavex.IndicatorOptions;

public abstract class IndicatorBase implements IndicatorDrawer {

    public final Paint paint;
    public final IndicatorOptions options;
    public final Pools.SimplePool pool;

    public float totalDuration;
    public float frameCount;
    /**
     * Null unless the options mode was 4 or 5 at construction.
     */
    public ArgbEvaluator argbEvaluator;

    public IndicatorBase(IndicatorOptions indicatorOptions) {
        // Fails fast, naming mIndicatorOptions, when the options are null.
        Intrinsics.checkNotNullParameter(indicatorOptions, "mIndicatorOptions");
        options = indicatorOptions;
        paint = new Paint();
        paint.setAntiAlias(true);
        pool = new Pools.SimplePool(6);
        // Only modes 4 and 5 need a colour evaluator
        if (indicatorOptions.mode == 4 || indicatorOptions.mode == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    public int getIndicatorSize() {
        // Truncates the float size and adds 3, so a size of 10.7 gives 13.
        return (int) options.getSize() + 3;
    }
}
