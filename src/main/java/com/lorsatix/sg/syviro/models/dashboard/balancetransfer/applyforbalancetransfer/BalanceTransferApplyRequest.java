/*
 * Collects a balance transfer application through chained with-methods, each storing values on
 * this same object and returning it, so calls can be strung together and ended with build. Gson's
 * SerializedName gives each field its JSON key. The PelveTia and credit card parts each take an
 * offer code and account number read from eligibility models, plus a loan amount kept as the given
 * text, while the total is an int. Only the two loan amounts, the promo code and the total can be
 * read back.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;

import java.io.Serializable;

/**
 * The balance transfer application, filled step by step by the screen's presenter: the cash line
 * and credit card parts (account, offer, amount), the account the money is paid into, the promo
 * code, the total and the customer's agreement. A product's selected indicator is "N" when it is
 * left out and "Y" once the defaults are applied.
 */
public class BalanceTransferApplyRequest implements Serializable {

    @SerializedName("pelvetiaAccountNumber")
    private String pelvetiaAccountNumber;

    @SerializedName("pelvetiaOfferCode")
    private String pelvetiaOfferCode;

    @SerializedName("pelvetiaLoanAmt")
    private String pelvetiaLoanAmt;

    @SerializedName("pelvetiaSelectedIndicator")
    private String pelvetiaSelectedIndicator;

    @SerializedName("creditcardAccountNumber")
    private String creditcardAccountNumber;

    @SerializedName("creditcardOfferCode")
    private String creditcardOfferCode;

    @SerializedName("creditcardLoanAmt")
    private String creditcardLoanAmt;

    @SerializedName("creditcardSelectedIndicator")
    private String creditcardSelectedIndicator;

    @SerializedName("disbursementAccountNumber")
    private String disbursementAccountNumber;

    @SerializedName("disbursementAccountType")
    private String disbursementAccountType;

    @SerializedName("promoCode")
    private String promoCode;

    /**
     * An int that stays 0 until withTotalAmt is called, while the per-product loan amounts are
     * kept as the strings passed in.
     */
    @SerializedName("totalAmt")
    private int totalAmt;

    @SerializedName("iAgreeFlag")
    private String iAgreeFlag;

    /**
     * Copies the offer code and account number out of the given objects at call time, so later
     * changes to those objects are not seen here; a null offer or account throws a
     * NullPointerException.
     */
    public BalanceTransferApplyRequest withPelveTiaDetails(PelveTiaOffer offer, PelveTiaCardDetail account, String loanAmount) {
        pelvetiaOfferCode = offer.getOfferCode();
        pelvetiaAccountNumber = account.getAccountNumber();
        pelvetiaLoanAmt = loanAmount;
        return this;
    }

    public BalanceTransferApplyRequest withCreditCardDetails(CreditCardOffer offer, CreditCardDetail account, String loanAmount) {
        creditcardOfferCode = offer.getOfferCode();
        creditcardAccountNumber = account.getAccountNumber();
        creditcardLoanAmt = loanAmount;
        return this;
    }

    /**
     * Takes both the number and the type from one RetailAccountDetail, so the two always describe
     * the same account.
     */
    public BalanceTransferApplyRequest withDisbursementAccountDetails(RetailAccountDetail account) {
        disbursementAccountNumber = account.getAccountNumber();
        disbursementAccountType = account.getAccountType();
        return this;
    }

    public BalanceTransferApplyRequest withPromoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }

    public BalanceTransferApplyRequest withPelvetiaSelectedIndicator(String indicator) {
        pelvetiaSelectedIndicator = indicator;
        return this;
    }

    public BalanceTransferApplyRequest withCreditcardSelectedIndicator(String indicator) {
        creditcardSelectedIndicator = indicator;
        return this;
    }

    /**
     * Marks as selected ("Y") each product that was not left out ("N").
     */
    public BalanceTransferApplyRequest withDefaultValues() {
        // Fills only a null indicator, so a value set earlier stays: with PelveTia set to "N" and
        // the credit card never set, the result is "N" and "Y".
        if (pelvetiaSelectedIndicator == null) pelvetiaSelectedIndicator = "Y";
        if (creditcardSelectedIndicator == null) creditcardSelectedIndicator = "Y";
        return this;
    }

    public BalanceTransferApplyRequest withTotalAmt(int totalAmt) {
        this.totalAmt = totalAmt;
        return this;
    }

    public BalanceTransferApplyRequest withIAgreeFlag(String iAgreeFlag) {
        this.iAgreeFlag = iAgreeFlag;
        return this;
    }

    /**
     * Ends the filling; the request is sent as it stands.
     */
    public BalanceTransferApplyRequest build() {
        // Returns the same instance rather than a copy, so with-calls made afterwards still change
        // the request already built.
        return this;
    }

    public String getPelvetiaLoanAmt() {
        return pelvetiaLoanAmt;
    }

    public String getCreditcardLoanAmt() {
        return creditcardLoanAmt;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getTotalAmt() {
        return totalAmt;
    }
}
