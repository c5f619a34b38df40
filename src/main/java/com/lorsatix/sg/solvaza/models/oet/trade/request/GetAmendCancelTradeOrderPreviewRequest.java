/*
 * Carries the four values of an amend or cancel preview call as text: the order's reference
 * number, the id of the account the order was placed from, and the amended quantity and price.
 * Each value is set and read through its own setter and getter with no check or conversion, so a
 * field left unset stays null.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * Asks the bank to preview an amendment (new quantity, new price) or a cancellation of an
 * order of the customer's portfolio.
 */
public class GetAmendCancelTradeOrderPreviewRequest {

    private String orderReferenceNo;
    private String fromAccountSysgenId;
    private String newOrderQuantity;
    private String newOrderPrice;

    public String getOrderReferenceNo() {
        return orderReferenceNo;
    }

    public void setOrderReferenceNo(String orderReferenceNo) {
        this.orderReferenceNo = orderReferenceNo;
    }

    public String getFromAccountSysgenId() {
        return fromAccountSysgenId;
    }

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public String getNewOrderQuantity() {
        return newOrderQuantity;
    }

    public void setNewOrderQuantity(String newOrderQuantity) {
        this.newOrderQuantity = newOrderQuantity;
    }

    public String getNewOrderPrice() {
        return newOrderPrice;
    }

    public void setNewOrderPrice(String newOrderPrice) {
        this.newOrderPrice = newOrderPrice;
    }

}
