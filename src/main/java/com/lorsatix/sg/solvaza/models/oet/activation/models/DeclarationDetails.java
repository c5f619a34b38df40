package com.lorsatix.sg.solvaza.models.oet.activation.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's trading declarations (agreements signed for the markets they trade).
 */
public class DeclarationDetails {
    @SerializedName("isAICustomer")
    private boolean isAICustomer;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("tradingEligibility")
    private List<TradingEligibility> tradingEligibility;

    @SerializedName("agreements")
    private List<Agreements> agreements;

    /** Whether the customer is an accredited investor. */
    public boolean isAICustomer() {
        return isAICustomer;
    }

    public String getCustomerType() {
        return customerType;
    }

    public List<TradingEligibility> getTradingEligibility() {
        return tradingEligibility;
    }

    public void setTradingEligibility(List<TradingEligibility> tradingEligibility) {
        this.tradingEligibility = tradingEligibility;
    }

    public List<Agreements> getAgreements() {
        return agreements;
    }

    public void setAgreements(List<Agreements> agreements) {
        this.agreements = agreements;
    }
}
