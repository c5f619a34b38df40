package com.lorsatix.sg.solvaza.models.common.request;

/**
 * Starts an equity trade; the entry point says where the customer came from ("DEEPLINK" when
 * the trade was opened by a link).
 */
public class InitiatePlaceTradeRequest {

    private String entryPoint;

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }
}
