package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models;

/**
 * One slice of the spending chart: its label and value.
 */
public class ChartItem {
    private final String label;
    private final double value;

    public ChartItem(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public double getValue() {
        return value;
    }
}
