package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuList;

import java.util.ArrayList;
import java.util.List;

/**
 * The danmaku layer over the episode player: each comment crosses the view from right to left in
 * SCROLL_MILLIS, starting at its time of playback, on one of ROWS rows.
 */
public class XuVodDanmakuView extends View {
    public static final int MODE_HIDDEN = 0;
    public static final int MODE_SCROLL = 1;
    /** The display mode new views start in. */
    public static int defaultMode = MODE_SCROLL;
    static final long SCROLL_MILLIS = 8000;
    static final int ROWS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<VodDanmakuList.Item> items = new ArrayList<>();
    private long positionMs;
    /** MODE_SCROLL shows the comments, MODE_HIDDEN hides them. */
    public int mode = defaultMode;

    public XuVodDanmakuView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDanmakuList(VodDanmakuList danmakuList) {
        items.clear();
        items.addAll(danmakuList.getList());
        invalidate();
    }

    /** Shows the given comments, drawn with the text size of the font config. */
    public void showDanmaku(VodDanmakuConfig font, List<VodDanmakuList.Item> danmaku) {
        paint.setTextSize(font.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        items.clear();
        items.addAll(danmaku);
        invalidate();
    }

    /** Moves the comments to the playback position (ms). */
    public void setPosition(long positionMs) {
        this.positionMs = positionMs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == MODE_HIDDEN) {
            return;
        }
        float rowHeight = paint.getTextSize() * 1.5f;
        int width = getWidth();
        for (int i = 0; i < items.size(); i++) {
            VodDanmakuList.Item item = items.get(i);
            long elapsed = positionMs - item.getTime();
            if (elapsed < 0 || elapsed > SCROLL_MILLIS) {
                continue;
            }
            float textWidth = paint.measureText(item.getContent());
            float x = width - (width + textWidth) * elapsed / SCROLL_MILLIS;
            float y = rowHeight * (i % ROWS + 1);
            canvas.drawText(item.getContent(), x, y, paint);
        }
    }
}
