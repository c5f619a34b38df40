/*
 * Sizes its view port from the view's size and the extra offsets, takes the pie's centre and
 * radius from that content area for hit tests, and redraws through postInvalidate on each animator
 * update.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's PieChart (the chart library is not served by a registry): a view
 * that draws its data's slices through its renderer, and, when a tap lands on a slice (outside
 * the hole), highlights it and tells the listener the slice's entry; a tap elsewhere clears the
 * highlight.
 */
public class PieChart extends View {

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidate());
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieChartRenderer renderer;
    private PieData data;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private boolean highlightPerTap = true;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private int highlightedIndex = -1;

    public PieChart(Context context) {
        super(context);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public void setData(PieData data) {
        this.data = data;
        highlightedIndex = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(PieChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /**
     * Stores the flag only; no getter exposes it, so the renderer cannot act on it, unlike
     * MPAndroidChart, which then stops drawing the slice labels.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** The hole's radius, in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /**
     * Only stores the flag: the chart never turns when dragged here, unlike MPAndroidChart, where
     * an enabled chart rotates under the finger.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Only stores the flag, which nothing here reads, so values are not shown as percentages as
     * MPAndroidChart does.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        updateOffsets();
    }

    /**
     * Only stores the coefficient; with no drag rotation there is no fling to slow down, unlike
     * MPAndroidChart.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animator.animateY(durationMillis, easing);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Highlights the slices of the highlights given (the first one's x is the slice's index); null clears. */
    public void highlightValues(Highlight[] highlights) {
        highlightedIndex = highlights == null || highlights.length == 0 ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    public int getHighlightedIndex() {
        return highlightedIndex;
    }

    /** The pie's radius in pixels: half the smaller side of the content area. */
    public float getRadius() {
        return Math.min(viewPortHandler.getContentRect().width(), viewPortHandler.getContentRect().height()) / 2f;
    }

    /** The index of the slice at (x, y), or -1 when it is on none (outside the pie, or in its hole). */
    public int getIndexForPoint(float x, float y) {
        if (data == null || data.getYValueSum() == 0) {
            return -1;
        }
        float dx = x - viewPortHandler.getContentRect().centerX();
        float dy = y - viewPortHandler.getContentRect().centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > getRadius() || (drawHole && distance < getRadius() * holeRadius / 100f)) {
            return -1;
        }
        // Clockwise from 12 o'clock, where the first slice starts
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        PieDataSet set = data.getDataSet();
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getValue() / data.getYValueSum() * 360f;
            if (angle < start) {
                return i;
            }
        }
        return set.getEntryCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (gestureListener != null) {
                gestureListener.onChartSingleTapped(event);
            }
            if (highlightPerTap && data != null && data.getDataSet().isHighlightEnabled()) {
                int index = getIndexForPoint(event.getX(), event.getY());
                if (index < 0 || index == highlightedIndex) {
                    highlightValues(null);
                    if (selectionListener != null) {
                        selectionListener.onNothingSelected();
                    }
                } else {
                    Highlight highlight = new Highlight(index, data.getDataSet().getEntryForIndex(index).getValue(), 0);
                    highlightValues(new Highlight[] {highlight});
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(data.getDataSet().getEntryForIndex(index), highlight);
                    }
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOffsets();
    }

    private void updateOffsets() {
        viewPortHandler.setChartDimens(getWidth(), getHeight(), extraOffsets[0], extraOffsets[1], extraOffsets[2], extraOffsets[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer != null) {
            renderer.drawData(canvas);
        }
    }
}
