/*
 * Draws a battery icon sized to the view: an outline, a cap on the right and an inner bar whose
 * length follows the clamped charge.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery outline filled to the charge level, green while charging.
 */
public class BatteryView extends View {
    private int power;
    private boolean charging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param power    charge level 0..100
     * @param charging whether the battery is charging
     */
    public void setPower(int power, boolean charging) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        this.power = Math.max(0, Math.min(100, power));
        this.charging = charging;
        invalidate();
    }

    public int getPower() {
        return power;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getHeight() / 10f;
        float capWidth = getWidth() / 12f;
        float bodyRight = getWidth() - capWidth;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(stroke / 2, stroke / 2, bodyRight - stroke / 2, getHeight() - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(bodyRight, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        // Charging takes priority over the level; otherwise a level of 20 or below draws red.
        paint.setColor(charging ? Color.GREEN : (power <= 20 ? Color.RED : Color.WHITE));
        float inner = bodyRight - 2 * stroke;
        // For a 120x50 view, the stroke is 5, the cap 10, bodyRight 110 and inner 100. The bar
        // then runs from 7.5 to 7.5 + 95 × power/100, which is 55 at power 50 and 102.5 when full,
        // leaving a gap of half a stroke inside the outline.
        canvas.drawRect(stroke * 1.5f, stroke * 1.5f, stroke * 1.5f + (inner - stroke) * power / 100f, getHeight() - stroke * 1.5f, paint);
    }
}
