/*
 * Draws a vertical list of text rows centred on the selected index, and turns that index by whole
 * rows while a finger drags. onTouchEvent adds up the drag distance in dragged and turns each full
 * row height into a step through setCurrentIndex, keeping the remainder for the next move.
 * setCurrentIndex clamps the index, stores it, reports the change and invalidates, so onDraw
 * repaints the rows around the new index.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of text entries: the middle row is the selected one, a drag turns the wheel
 * row by row and every change of the selected row is reported to the listener.
 */
public class WheelView extends View {
    /**
     * Never null: the field starts as an empty array and setEntries swaps null for one, so lengths
     * can be read without checks.
     */
    private CharSequence[] entries = new CharSequence[0];
    /**
     * Stays within 0..length-1, or is 0 when there are no entries.
     */
    private int currentIndex;
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    /**
     * Drag distance in pixels not yet turned into rows; it is positive when the finger moves up.
     */
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setEntries(CharSequence... entries) {
        this.entries = entries == null ? new CharSequence[0] : entries;
        // A shorter list keeps the selection on its last row.
        if (currentIndex >= this.entries.length) {
            setCurrentIndex(Math.max(0, this.entries.length - 1));
        }
        invalidate();
    }

    public int getItemCount() {
        return entries.length;
    }

    public CharSequence getItem(int index) {
        return index >= 0 && index < entries.length ? entries[index] : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public CharSequence getCurrentItem() {
        return getItem(currentIndex);
    }

    public void setCurrentIndex(int index) {
        if (entries.length == 0) {
            currentIndex = 0;
            return;
        }
        // Clamps first: with 5 entries, 7 becomes 4 and -2 becomes 0. A result equal to the
        // current index does nothing, so the listener is called only on a real change and after
        // currentIndex already holds the new value.
        index = Math.max(0, Math.min(entries.length - 1, index));
        if (index != currentIndex) {
            int old = currentIndex;
            currentIndex = index;
            if (listener != null) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    protected float getItemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                // Truncates toward zero. With 64 px rows, 150 px gives 2 rows and leaves 22 px,
                // and -70 px gives -1 row and leaves -6 px. Rows past either end of the list are
                // lost to the clamp in setCurrentIndex.
                int rows = (int) (dragged / getItemHeight());
                if (rows != 0) {
                    dragged -= rows * getItemHeight();
                    setCurrentIndex(currentIndex + rows);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // Half the view height in rows, plus one: a 300 px view with 64 px rows gives 3, so rows
        // -3..3 are tried and those past either end are skipped.
        int visible = (int) (getHeight() / itemHeight / 2) + 1;
        for (int i = -visible; i <= visible; i++) {
            CharSequence item = getItem(currentIndex + i);
            if (item == null) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float y = centerY + i * itemHeight - (paint.descent() + paint.ascent()) / 2;
            drawItem(canvas, item.toString(), getWidth() / 2f, y, i);
        }
    }

    protected void drawItem(Canvas canvas, String text, float x, float y, int offset) {
        canvas.drawText(text, x, y, paint);
    }

    protected Paint getPaint() {
        return paint;
    }
}
