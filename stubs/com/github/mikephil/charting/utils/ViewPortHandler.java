package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler (the chart library is not served by a registry):
 * the area of the chart's view that the chart is drawn in, inside its offsets.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        contentRect.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
