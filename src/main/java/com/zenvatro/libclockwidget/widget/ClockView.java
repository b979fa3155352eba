/*
 * Draws an analogue clock face sized from the view. Without setTime it reads the device clock on
 * each draw and schedules another draw a second later while attached. Once setTime has run, the
 * stored time is drawn and the view redraws only when a setter calls invalidate.
 */
package com.zenvatro.libclockwidget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * 表盘：刻度和时、分、秒针，按当前时间（或 setTime 给的时间）绘制；按当前时间时，显示在窗口上每秒重绘一次
 */
public class ClockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    /**
     * 指定的时、分、秒（setTime），未指定时按设备当前时间
     */
    private int[] time;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 刻度和指针的颜色
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * 按给定的时间绘制，如 TimeObserver 的时间
     */
    public void setTime(int hour, int minute, int second) {
        time = new int[]{hour, minute, second};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 29/30 radius leaves room for the outline stroke; a 300x300 view gives cx 150, r 145
        // and a stroke of about 4.8. A zero-size view draws nothing.
        float r = Math.min(cx, cy) * 29 / 30;
        if (r <= 0) {
            return;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 30);
        canvas.drawCircle(cx, cy, r, paint);
        for (int i = 0; i < 12; i++) {
            double a = Math.PI * i / 6;
            // Tick marks sit every 30 degrees, clockwise from 12. Those at 12, 3, 6 and 9 start
            // further in, so they are longer.
            float inner = i % 3 == 0 ? r * 0.8f : r * 0.88f;
            canvas.drawLine(cx + (float) Math.sin(a) * inner, cy - (float) Math.cos(a) * inner,
                    cx + (float) Math.sin(a) * r * 0.95f, cy - (float) Math.cos(a) * r * 0.95f, paint);
        }
        Calendar cal = Calendar.getInstance();
        int[] now = time != null ? time : new int[]{cal.get(Calendar.HOUR), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)};
        int second = now[2];
        float minute = now[1] + second / 60f;
        // The hands move smoothly between marks: at 3:30:00 the minute is 30 and the hour is 3.5,
        // a 3.5/12 turn or 105 degrees. The hour is taken mod 12, so 15 from setTime draws as 3.
        float hour = now[0] % 12 + minute / 60f;
        drawHand(canvas, cx, cy, hour / 12, r * 0.5f, r / 12);
        drawHand(canvas, cx, cy, minute / 60, r * 0.7f, r / 18);
        drawHand(canvas, cx, cy, second / 60f, r * 0.8f, r / 40);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r / 15, paint);
        if (time == null && isAttachedToWindow()) {
            postInvalidateDelayed(1000);
        }
    }

    private void drawHand(Canvas canvas, float cx, float cy, float turn, float length, float width) {
        // A turn of 0 points to 12. Using sin for x and minus cos for y makes the angle grow
        // clockwise, since the y axis points down.
        double a = 2 * Math.PI * turn;
        paint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + (float) Math.sin(a) * length, cy - (float) Math.cos(a) * length, paint);
    }
}
