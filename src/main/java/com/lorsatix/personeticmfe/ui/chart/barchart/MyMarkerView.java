/*
 * Marker view for an MPAndroidChart chart that shows the highlighted entry's value as a whole
 * number with thousands separators, and places itself centred above the touched point.
 */
package com.lorsatix.personeticmfe.ui.chart.barchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView
{
    @Override
    public MPPointF getOffset()
    {
        // The view's bottom centre is placed on the highlight; for example, a 120x40 view gets the
        // offset (-60, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public TextView valueText;

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A candle entry shows its high price; any other entry shows its y value.
        if (e instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) e;
            valueText.setText(Utils.formatNumber(candleEntry.getHigh(), 0, true));
        } else
        {
            valueText.setText(Utils.formatNumber(e.getY(), 0, true));
        }
        // The base class is called only after the text is set, so it works with the new value.
        super.refreshContent(e, highlight);
    }

    protected MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
