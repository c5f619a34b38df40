package com.lorsatix.sg.solvaza.models.oet.buysell.model;

/**
 * The details of an equity order: side, quantity, price and validity; once submitted, its
 * reference, status and the portfolio's cash after it.
 */
public class OrderDetails {

    private String orderSide;
    private String quantity;
    private String price;
    private String amount;
    private String tradeCcyCode;
    private String portfolioId;
    private String portfolioNickName;
    private String orderReferenceNo;
    private String orderStatus;
    private String cashBalance;

    /** "BUY" or "SELL". */
    public String getOrderSide() {
        return orderSide;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getTradeCcyCode() {
        return tradeCcyCode;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getPortfolioNickName() {
        return portfolioNickName;
    }

    public String getOrderReferenceNo() {
        return orderReferenceNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCashBalance() {
        return cashBalance;
    }
}
