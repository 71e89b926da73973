/*
 * Material shape drawable for a tooltip bubble whose centred text and arrow move together
 * horizontally. computeHorizontalOffset compares textBounds with the drawable's bounds, and draw
 * shifts the whole canvas by that result. When shapeEnabled is set, a bounds change rebuilds the
 * bottom edge with the arrow offset negated and clamped. The text paint is centre-aligned, which
 * is why drawText passes the bounds' centre x.
 */
package com.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ui.handlers.LayoutChangeListener;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.TextDrawableHelperAccess;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

// 提示气泡 Drawable：形状背景 + 居中文字，形状带箭头边。
//
// 关键尺寸：
// - text：当前显示的文字内容。
// - arrowSize：箭头尺寸。
// - edgePadding / edgeInset：计算水平偏移时扣除的边距。
// - horizontalPadding：文字左右的留白（决定 intrinsicWidth）。
// - minWidth/minHeight：最小尺寸。
public final class ArrowTooltipDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {

    public final Context context;

    public CharSequence text;
    public int arrowSize;
    public int edgePadding;
    public int horizontalPadding;
    public int minWidth;
    public int minHeight;
    public int edgeInset;
    public boolean shapeEnabled;

    /**
     * Applied in draw: scale about the horizontal centre and about pivotFraction of the height,
     * plus text alpha. The defaults mean unscaled about the centre with opaque text.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotFraction = 0.5f;
    public float alpha = 1.0f;

    public final Rect textBounds = new Rect();
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextDrawableHelper textHelper = new TextDrawableHelper(this);
    public final LayoutChangeListener animationHelper =
            new LayoutChangeListener(this, 5);

    public ArrowTooltipDrawable(Context context, int defStyle) {
        super(context, null, 0, defStyle);
        this.context = context;
        TextPaint paint = textHelper.getTextPaint();
        paint.density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // textBounds 超出自身边界时需要的水平平移量
    public final float computeHorizontalOffset() {
        // Example: textBounds.right 90, bounds.right 100, edgePadding 4, edgeInset 2 gives 90 -
        // 100 - 4 - 2 = -16, which is returned as a 16 px shift to the left.
        int overflowRight = textBounds.right - getBounds().right - edgePadding - edgeInset;
        if (overflowRight < 0) {
            return overflowRight;
        }
        // Reached only when overflowRight is 0 or more. Example: textBounds.left 10, bounds.left
        // 0, edgePadding 4, edgeInset 2 gives 10 - 0 - 4 + 2 = 8, a shift right. A result of 0 or
        // less means no shift.
        int overflowLeft = textBounds.left - getBounds().left - edgePadding + edgeInset;
        return overflowLeft > 0 ? overflowLeft : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        float offsetX = computeHorizontalOffset();
        // Lifts the bubble by the gap between an arrowSize square's diagonal and its side.
        // Example: arrowSize 10 gives -(14.14 - 10), about -4.14.
        float offsetY = (float) -(Math.sqrt(2.0) * arrowSize - arrowSize);
        // Scale is set before translate, so the offsets are applied in the scaled coordinate
        // space.
        canvas.scale(scaleX, scaleY,
                getBounds().left + getBounds().width() * 0.5f,
                getBounds().top + getBounds().height() * pivotFraction);
        canvas.translate(offsetX, offsetY);
        // Shape and text are both drawn inside the save/restore pair, so the transforms move them
        // together and are undone afterwards.
        super.draw(canvas);
        if (text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            textHelper.getTextPaint().getFontMetrics(fontMetrics);
            // Ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs on centerY. Example: centerY 50, ascent -20, descent 6 gives 50 - (-7) = 57.
            int yCenter = (int) (centerY - (fontMetrics.ascent + fontMetrics.descent) / 2.0f);
            // The appearance is reapplied on each draw with the current drawable state, so
            // state-dependent colours follow it. alpha then overrides the paint alpha, for example
            // 0.5 gives 127. Without an appearance, alpha is not applied.
            if (textHelper.getTextAppearance() != null) {
                textHelper.getTextPaint().drawableState = getState();
                TextAppearance delegate = textHelper.getTextAppearance();
                TextAppearanceFontCallback textHost = TextDrawableHelperAccess.fontCallback(textHelper);
                delegate.updateDrawState(context, textHelper.getTextPaint(), textHost);
                textHelper.getTextPaint().setAlpha((int) (255.0f * alpha));
            }
            canvas.drawText(text, 0, text.length(), bounds.centerX(), yCenter, textHelper.getTextPaint());
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is at least the text size, truncated to int. Example: text size 14.6 with
        // minHeight 0 gives 14.
        return (int) Math.max(textHelper.getTextPaint().getTextSize(), minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        float textWidth = text == null ? 0.0f
                : textHelper.getTextWidth(text.toString());
        // Example: horizontalPadding 8, text width 40.5, minWidth 0 gives max(56.5, 0), truncated
        // to 56. Null text counts as width 0.
        return (int) Math.max(horizontalPadding * 2 + textWidth, minWidth);
    }

    // 箭头偏移与文字平移方向相反，并限制在不越出边界的范围内。
    public final OffsetEdgeTreatment buildArrowShape() {
        float cx = -computeHorizontalOffset();
        // Half of the width left after removing the arrow's diagonal limits the offset. Example:
        // width 100 and arrowSize 10 give about 42.9, so an offset of -60 is clamped to -42.9.
        double halfTextScale = getBounds().width() - Math.sqrt(2.0) * arrowSize;
        float maxCx = (float) halfTextScale / 2.0f;
        return new OffsetEdgeTreatment(new MarkerEdgeTreatment(arrowSize),
                Math.min(Math.max(cx, -maxCx), maxCx));
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The delegate interface makes MaterialShapeDrawable's state hook public.
        return super.onStateChange(state);
    }

    @Override
    public void onTextSizeChange() {
        // A new text size changes the intrinsic size, so the bubble is drawn again.
        invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // The superclass handles the new bounds first. Only with shapeEnabled is the bottom edge
        // replaced, using the offset computed against these new bounds.
        super.onBoundsChange(bounds);
        if (shapeEnabled) {
            ShapeAppearanceModel.Builder builder = getShapeAppearanceModel().toBuilder();
            builder.setBottomEdge(buildArrowShape());
            setShapeAppearanceModel(builder.build());
        }
    }
}
