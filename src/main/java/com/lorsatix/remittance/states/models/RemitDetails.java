/*
 * Keeps a remittance's entered values as plain strings taken from the constructor and hands them
 * back through getters, with no parsing or checking.
 */
package com.lorsatix.remittance.states.models;

/**
 * What the customer entered for a remittance: the amounts and currencies, the beneficiary, the
 * purpose and, for a scheduled one, its dates and frequency.
 */
public class RemitDetails {

    /**
     * The constructor takes each amount next to its currency: remitAmount with remitCurrency, and
     * settlementAmount with transactionCurrency. Nothing here converts one amount into the other.
     */
    private String remitAmount;
    private String remitCurrency;
    private String settlementAmount;
    private String transactionCurrency;
    private String beneficiaryName;
    private String beneficiaryAccountNumber;
    private String bankName;
    private String purpose;
    /**
     * The dates are text, so comparing or sorting them needs parsing with the "dd MMM yyyy"
     * pattern first, and an endDate of "Ongoing" will not parse as a date.
     */
    private String frequency;
    private String startDate;
    private String endDate;

    /**
     * startDate as shown ("dd MMM yyyy"); endDate the same or "Ongoing".
     */
    public RemitDetails(String remitAmount, String remitCurrency, String settlementAmount, String transactionCurrency,
                        String beneficiaryName, String purpose, String frequency, String startDate, String endDate) {
        // Arguments are stored unchecked, so a null or empty value reaches its getter unchanged.
        this.remitAmount = remitAmount;
        this.remitCurrency = remitCurrency;
        this.settlementAmount = settlementAmount;
        this.transactionCurrency = transactionCurrency;
        this.beneficiaryName = beneficiaryName;
        this.purpose = purpose;
        this.frequency = frequency;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getRemitAmount() {
        return remitAmount;
    }

    public String getRemitCurrency() {
        return remitCurrency;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryAccountNumber() {
        return beneficiaryAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
