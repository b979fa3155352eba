/*
 * Draws a ring: first a translucent full circle, then an opaque white arc that starts at 12
 * o'clock and sweeps clockwise in proportion to value/maxValue, with the generator's text centred
 * over it. Each setter stores its value and invalidates, and onDraw reads the fields again on
 * every frame.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, its text (from the generator) in
 * the middle.
 */
public class QMUIProgressBar extends View {
    private int maxValue = 100;
    /**
     * Clamped into 0..maxValue when setProgress sets it; setMaxValue leaves it unchanged.
     */
    private int value;
    private QMUIProgressBarTextGenerator textGenerator;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setProgress(int progress) {
        value = Math.max(0, Math.min(maxValue, progress));
        invalidate();
    }

    public int getProgress() {
        return value;
    }

    public void setQMUIProgressBarTextGenerator(QMUIProgressBarTextGenerator textGenerator) {
        this.textGenerator = textGenerator;
        invalidate();
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public String getText() {
        return textGenerator == null ? null : textGenerator.generateText(this, value, maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the whole stroke inside the view; a 4 dp
        // stroke at density 2 gives a 4 px inset.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setColor(0x55FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // Example sweep: a value of 25 out of 100 gives 90 degrees, from the top to 3 o'clock. A
        // maxValue of 0 draws no arc instead of dividing by zero.
        canvas.drawArc(oval, -90, maxValue == 0 ? 0 : 360f * value / maxValue, false, ringPaint);
        String text = getText();
        if (text != null) {
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyphs sit centred vertically.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    public interface QMUIProgressBarTextGenerator {
        String generateText(QMUIProgressBar progressBar, int value, int maxValue);
    }
}
