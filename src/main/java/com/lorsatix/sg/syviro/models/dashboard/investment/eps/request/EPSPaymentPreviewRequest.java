package com.lorsatix.sg.syviro.models.dashboard.investment.eps.request;

/**
 * Request to preview an EPS payment to a trading account: the whole outstanding amount ("EPLS") or chosen contracts ("EPIC").
 */
public class EPSPaymentPreviewRequest {

    private String tncFlag;
    private String tradingAccNumber;
    private String paymentAmount;
    private String paymentArrangementType;
    private String contractRefNumbers;

    public void setTncFlag(String tncFlag) {
        this.tncFlag = tncFlag;
    }

    public void setTradingAccNumber(String tradingAccNumber) {
        this.tradingAccNumber = tradingAccNumber;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentArrangementType(String paymentArrangementType) {
        this.paymentArrangementType = paymentArrangementType;
    }

    public void setContractRefNumbers(String contractRefNumbers) {
        this.contractRefNumbers = contractRefNumbers;
    }
}
