package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * Confirms the amendment the bank previewed last for this session.
 */
public class GetAmendTradeOrderSubmitRequest {

    private String orderReferenceNo;

    public String getOrderReferenceNo() {
        return orderReferenceNo;
    }

    public void setOrderReferenceNo(String orderReferenceNo) {
        this.orderReferenceNo = orderReferenceNo;
    }

}
