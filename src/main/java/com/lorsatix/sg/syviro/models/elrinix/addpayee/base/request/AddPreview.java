package com.lorsatix.sg.syviro.models.elrinix.addpayee.base.request;

/**
 * Request to preview a new payee before it is added: where the payee banks and who the payee is ("3PT" for a payee of the bank, "LOB" for another local bank).
 */
public class AddPreview {

    private String countryName;
    private String countryCode;
    private String payeeCategory;
    private String payeeBankCode;
    private String payeeName;
    private String payeeAccountNumber;
    private String payeeInitial;
    private String payeeBankName;
    private String isVAPayee;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setPayeeBankCode(String payeeBankCode) {
        this.payeeBankCode = payeeBankCode;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public void setPayeeInitial(String payeeInitial) {
        this.payeeInitial = payeeInitial;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setIsVAPayee(String isVAPayee) {
        this.isVAPayee = isVAPayee;
    }
}
