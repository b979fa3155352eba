// Replacement for lixs charts (com.lixs.charts, not served on Maven Central): a bar chart view. setDatas takes
// the values and their labels; each value is drawn as a bar scaled to the largest one, with the value above
// and the label below it.
package com.lixs.charts.BarChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LBarChartView extends View {
    private final List<Double> datas = new ArrayList<>();
    private final List<String> descriptions = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LBarChartView(Context context) {
        this(context, null);
    }

    public LBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#FEAE02"));
        textPaint.setColor(Color.parseColor("#131416"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Replaces the bars; animate is accepted for the library's signature (the bars are drawn at once). */
    public void setDatas(List<Double> datas, List<String> descriptions, boolean animate) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.descriptions.clear();
        this.descriptions.addAll(descriptions);
        invalidate();
    }

    public List<Double> getDatas() {
        return datas;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.isEmpty()) return;
        double max = 0;
        for (Double d : datas) max = Math.max(max, d);
        float textH = textPaint.getTextSize() * 1.5f;
        float chartH = getHeight() - 2 * textH;
        float slot = (float) getWidth() / datas.size();
        float barW = slot / 2;
        for (int i = 0; i < datas.size(); i++) {
            double v = datas.get(i);
            float h = max <= 0 ? 0 : (float) (chartH * v / max);
            float cx = slot * i + slot / 2;
            float bottom = textH + chartH;
            canvas.drawRect(cx - barW / 2, bottom - h, cx + barW / 2, bottom, barPaint);
            canvas.drawText(String.valueOf(Math.round(v)), cx, bottom - h - textH / 4, textPaint);
            if (i < descriptions.size()) canvas.drawText(descriptions.get(i), cx, getHeight() - textH / 4, textPaint);
        }
    }
}
