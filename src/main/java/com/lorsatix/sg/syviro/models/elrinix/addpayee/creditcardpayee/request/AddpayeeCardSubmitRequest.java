package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request;

/**
 * Request that adds the previewed payee: its category ("BOR" for a bill organisation) and whether
 * it is a virtual-account payee.
 */
public class AddpayeeCardSubmitRequest {

    private String payeeCategory;
    private String isVAPayee;

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setIsVAPayee(String isVAPayee) {
        this.isVAPayee = isVAPayee;
    }
}
