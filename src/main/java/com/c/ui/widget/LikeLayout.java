package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ui.handlers.AnimationCallbacks;
import com.ui.handlers.ServiceFactory;

import kotlin.jvm.functions.Function0;

/**
 * A frame that takes a double tap as a like: a heart rises and fades where the finger was, and is
 * then removed, and the like listener is called (by default one that does nothing more).
 * The frame only watches the taps, so its children still get them.
 */
public class LikeLayout extends FrameLayout {
    public static int CLASS_INIT;

    private static final int HEART_SIZE_DP = 72;

    private Function0 onLike = new ServiceFactory(0);

    private final GestureDetector detector;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                onLike.invoke();
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        int size = (int) (HEART_SIZE_DP * getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.star_big_on);
        addView(heart, new LayoutParams(size, size));
        heart.setX(x - size / 2f);
        heart.setY(y - size / 2f);
        heart.animate()
                .translationYBy(-size)
                .alpha(0f)
                .setDuration(600)
                .setListener(new AnimationCallbacks(this, heart, 0));
    }
}
