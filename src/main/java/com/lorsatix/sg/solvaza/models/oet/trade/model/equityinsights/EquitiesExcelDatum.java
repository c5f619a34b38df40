package com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights;

/**
 * One of the bank's equity picks (a row of the picks file): the stock, its market, the day it was
 * picked and whether the pick is still open.
 */
public class EquitiesExcelDatum {

    private String tickerSymbol;
    private String stockName;
    private String isin;
    private String market;
    private String ccyCode;
    private String entryDate;
    private String entryPrice;
    private String targetPrice;
    private String status;

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public String getStockName() {
        return stockName;
    }

    public String getIsin() {
        return isin;
    }

    public String getMarket() {
        return market;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public String getStatus() {
        return status;
    }
}
