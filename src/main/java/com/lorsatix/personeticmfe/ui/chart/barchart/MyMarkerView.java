package com.lorsatix.personeticmfe.ui.chart.barchart;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import dh1.f_2;
import dh1.j_2;

import vg1.d_2;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView
{
    @Override
    public f_2 getOffset()
    {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the touched point.
        return new f_2(-(getWidth() / 2), -getHeight());
    }

    public TextView valueText;

    @Override
    public void refreshContent(Entry e, d_2 highlight) {
        // Candle entries show their high, and every other entry shows its Y value.
        if (e instanceof CandleEntry) {
            CandleEntry candleEntry = (CandleEntry) e;
            String value = j_2.h(candleEntry.getHigh(), 0, true);
            valueText.setText(value);
        } else
        {
            String value = j_2.h(e.getY(), 0, true);
            valueText.setText(value);
        }
        super.refreshContent(e, highlight);
    }

    protected MyMarkerView() {
        super(null, 0);
    }
}
