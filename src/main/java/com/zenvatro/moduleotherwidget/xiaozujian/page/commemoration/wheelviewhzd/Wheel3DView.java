/*
 * Overrides only drawItem, squashing each row vertically around the wheel's centre line before
 * WheelView draws it.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The wheel drawn as a drum: rows further from the middle are drawn smaller.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, String text, float x, float y, int offset) {
        // The height scale is the cosine of 0.4 per row of offset: 1 at the middle, then 0.92,
        // 0.70 and 0.36. It is capped at π/2 - 0.1, so rows 4 and beyond stay at about 0.1 and
        // never collapse to zero.
        float scale = (float) Math.cos(Math.min(Math.abs(offset) * 0.4, Math.PI / 2 - 0.1));
        // save and restore keep the scale to this one row.
        canvas.save();
        canvas.scale(1f, scale, x, getHeight() / 2f);
        super.drawItem(canvas, text, x, y, offset);
        canvas.restore();
    }
}
