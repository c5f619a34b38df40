/*
 * Gathers everything a scheduled remittance pays: purpose, type, language and currency codes, the
 * sender account, the remitted amount, the beneficiary's account, bank and details, settlement
 * amounts, extra payment lines, sender details, country details and charges. Each part is a
 * separate object built and set on its own, then serialized by Gson as one nested JSON object
 * under the keys shown; SIScheduledTransfer holds it as remitDetails. Nothing is validated or
 * derived here, so a part never set stays null.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.remittracker.AdditionalPaymentDetails;
import com.lorsatix.sg.syviro.models.remittracker.BeneficiaryAccount;
import com.lorsatix.sg.syviro.models.remittracker.Charge;
import com.lorsatix.sg.syviro.models.remittracker.CountrySpecificDetails;
import com.lorsatix.sg.syviro.models.remittracker.RemitAmount;
import com.lorsatix.sg.syviro.models.remittracker.SenderAccount;
import com.lorsatix.sg.syviro.models.remittracker.SettlementAmount;
import java.util.List;

/**
 * What a scheduled remittance pays: from which account, how much, to whom.
 */
public class SIRemitDetails {

    @SerializedName("purposeOfRemittance")
    private String purposeOfRemittance;

    @SerializedName("remitType")
    private String remitType;

    @SerializedName("languageIndicator")
    private String languageIndicator;

    @SerializedName("transactionCurrency")
    private String transactionCurrency;

    /**
     * The account and amount objects are reused from the remittracker package, so a change to one
     * of those classes also changes this request's JSON.
     */
    @SerializedName("senderAccount")
    private SenderAccount senderAccount;

    @SerializedName("remitAmount")
    private RemitAmount remitAmount;

    @SerializedName("beneficiaryAccount")
    private BeneficiaryAccount beneficiaryAccount;

    /**
     * The bank, beneficiary and sender parts use SI-specific classes from this package instead.
     */
    @SerializedName("beneficiaryBank")
    private SIBeneficiaryBank beneficiaryBank;

    /**
     * A list although named in the singular, so the JSON value under settlementAmount is an array
     * of currency and value pairs.
     */
    @SerializedName("settlementAmount")
    private List<SettlementAmount> settlementAmount;

    @SerializedName("beneficiaryDetails")
    private SIBeneficiaryDetails beneficiaryDetails;

    @SerializedName("additionalPaymentDetails")
    private AdditionalPaymentDetails additionalPaymentDetails;

    @SerializedName("senderDetails")
    private SISenderDetails senderDetails;

    @SerializedName("countrySpecificDetails")
    private CountrySpecificDetails countrySpecificDetails;

    /**
     * Each charge nests its value as amount.notionalValue; an empty list serializes as an empty
     * array, while a null list is left out with Gson's default settings.
     */
    @SerializedName("charges")
    private List<Charge> charges;

    public void setPurposeOfRemittance(String purposeOfRemittance) {
        this.purposeOfRemittance = purposeOfRemittance;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public void setLanguageIndicator(String languageIndicator) {
        this.languageIndicator = languageIndicator;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setSenderAccount(SenderAccount senderAccount) {
        this.senderAccount = senderAccount;
    }

    public void setRemitAmount(RemitAmount remitAmount) {
        this.remitAmount = remitAmount;
    }

    public void setBeneficiaryAccount(BeneficiaryAccount beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryBank(SIBeneficiaryBank beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public void setSettlementAmount(List<SettlementAmount> settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setBeneficiaryDetails(SIBeneficiaryDetails beneficiaryDetails) {
        this.beneficiaryDetails = beneficiaryDetails;
    }

    public void setAdditionalPaymentDetails(AdditionalPaymentDetails additionalPaymentDetails) {
        this.additionalPaymentDetails = additionalPaymentDetails;
    }

    public void setSenderDetails(SISenderDetails senderDetails) {
        this.senderDetails = senderDetails;
    }

    public void setCountrySpecificDetails(CountrySpecificDetails countrySpecificDetails) {
        this.countrySpecificDetails = countrySpecificDetails;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }
}
