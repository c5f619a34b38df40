package com.lorsatix.javaui;

/**
 * One rate alert in a multi-delete list: the rate ("1 SGD = 0.7564 USD") and how long it is
 * monitored ("Monitor until 30 Apr 2018").
 */
public class AnalyticsManager {

    private final String rate;
    private final String monitorText;

    public AnalyticsManager(String rate, String monitorText) {
        this.rate = rate;
        this.monitorText = monitorText;
    }

    public String getRate() {
        return rate;
    }

    public String getMonitorText() {
        return monitorText;
    }
}
