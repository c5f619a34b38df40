package com.lorsatix.sg.solvaza.ofx.model;

/**
 * One settlement-date row of the FX settlement screen: its label ("Today (T)", ...), and once
 * quoted, the rate for that date or the error and note shown instead.
 */
public class RateModel {

    private final String rate;
    private String coverRate;
    private String coverRateCurrency;
    private String exchangeRate;
    private String exchangeRateCurrency;
    private String settlementDate;
    private String errorRate;
    private String note;
    private boolean ratesReceived;
    private boolean settlementError;
    private boolean error;

    public RateModel(String rate) {
        this.rate = rate;
    }

    /**
     * The row's label.
     */
    public String getRate() {
        return rate;
    }

    public String getCoverRate() {
        return coverRate;
    }

    public void setCoverRate(String coverRate) {
        this.coverRate = coverRate;
    }

    public String getCoverRateCurrency() {
        return coverRateCurrency;
    }

    public void setCoverRateCurrency(String coverRateCurrency) {
        this.coverRateCurrency = coverRateCurrency;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRateCurrency() {
        return exchangeRateCurrency;
    }

    public void setExchangeRateCurrency(String exchangeRateCurrency) {
        this.exchangeRateCurrency = exchangeRateCurrency;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(String errorRate) {
        this.errorRate = errorRate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isRatesReceived() {
        return ratesReceived;
    }

    public void setRatesReceived(boolean ratesReceived) {
        this.ratesReceived = ratesReceived;
    }

    public boolean isSettlementError() {
        return settlementError;
    }

    public void setSettlementError(boolean settlementError) {
        this.settlementError = settlementError;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
