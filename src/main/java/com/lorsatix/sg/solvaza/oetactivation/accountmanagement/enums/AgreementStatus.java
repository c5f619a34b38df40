package com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums;

/**
 * The customer's answer to a market's agreements; agreementStatus is the status code its trading
 * eligibility carries.
 */
public enum AgreementStatus {
    DID_NOT_ACCEPT("D");

    private final String agreementStatus;

    AgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }
}
