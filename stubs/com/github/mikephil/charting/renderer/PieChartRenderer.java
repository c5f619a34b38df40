package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's PieChartRenderer (the chart library is not served by a registry):
 * draws the pie's slices from 12 o'clock clockwise, each its share of the whole (up to the
 * animation's phase), the highlighted one drawn out, and the hole over the middle.
 */
public class PieChartRenderer {

    private final PieChart chart;
    private final ChartAnimator animator;
    private final ViewPortHandler viewPortHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas canvas) {
        PieData data = chart.getData();
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        RectF content = viewPortHandler.getContentRect();
        float radius = chart.getRadius();
        float cx = content.centerX();
        float cy = content.centerY();
        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0 ? 0 : set.getEntryForIndex(i).getValue() / sum * 360f * animator.getPhaseY();
            float r = i == chart.getHighlightedIndex() ? radius * 1.05f : radius;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start + set.getSliceSpace() / 2f,
                    Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            start += sweep;
        }
        if (chart.isDrawHoleEnabled()) {
            paint.setColor(chart.getHoleColor());
            canvas.drawCircle(cx, cy, radius * chart.getHoleRadius() / 100f, paint);
        }
    }
}
