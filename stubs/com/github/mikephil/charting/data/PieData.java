package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData (the chart library is not served by a registry): the
 * pie's one data set.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getYValueSum() {
        return dataSet.getYValueSum();
    }
}
