package com.lorsatix.sg.solvaza.models.oet.trade.model;

/**
 * One row of the cash balance or buying power table: its label, amount and text style.
 */
public class BuyingPowerItem {

    private String label;
    private String value;
    private int style;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getStyle() {
        return style;
    }
}
