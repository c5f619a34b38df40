package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Stand-in for MPAndroidChart's OnChartGestureListener (the chart library is not served by a
 * registry): the gestures made on a chart.
 */
public interface OnChartGestureListener {
    void onChartSingleTapped(MotionEvent me);
}
