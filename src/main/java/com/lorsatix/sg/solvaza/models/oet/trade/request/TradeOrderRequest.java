package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * An equity order to check (preview) or submit: the security, the account it is placed from, the
 * side ("BUY" or "SELL"), the quantity and the limit price.
 */
public class TradeOrderRequest {

    private final String securityKey;
    private final String fromAccountSysgenId;
    private final String orderSide;
    private final String quantity;
    private final String price;

    public TradeOrderRequest(String securityKey, String fromAccountSysgenId, String orderSide, String quantity, String price) {
        this.securityKey = securityKey;
        this.fromAccountSysgenId = fromAccountSysgenId;
        this.orderSide = orderSide;
        this.quantity = quantity;
        this.price = price;
    }
}
