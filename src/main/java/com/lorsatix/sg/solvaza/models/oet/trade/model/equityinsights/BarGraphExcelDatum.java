package com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights;

/**
 * One bar of the equity picks' chart: a period and the picks' return over it (percent).
 */
public class BarGraphExcelDatum implements java.io.Serializable {

    private String period;
    private String returnPercent;

    public String getPeriod() {
        return period;
    }

    public String getReturnPercent() {
        return returnPercent;
    }
}
