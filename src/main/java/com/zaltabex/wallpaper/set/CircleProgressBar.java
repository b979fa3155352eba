/*
 * A custom view that draws a full grey ring and then a blue arc over it, whose sweep is progress
 * times 3.6 degrees. setProgress clamps the value and triggers a redraw.
 */
package com.zaltabex.wallpaper.set;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by progress (0..100).
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // The value is clamped so the sweep stays within 0..360 degrees; for example, 150 becomes
        // 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side; for example, a 200x100 view gets 10px. The
        // oval is inset by half the stroke so the ring is not clipped at the edges.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3F7CF4"));
        // The arc starts at -90 degrees, which is twelve o'clock, and runs clockwise; for example,
        // progress 25 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
