/*
 * Holds response data that Gson maps from JSON on top of ServiceAndExchange: limit info,
 * timestamps, limits, a cumulative amount, the source account record and two lists. Only part of
 * it crosses a Parcel. writeToParcel sends six Strings with writeValue and then the SourceAccount
 * with writeParcelable. The CREATOR reads those seven values back in that order through the static
 * assign helpers. limitInfo, accounts, crossSellOffers and any superclass state are not written,
 * so a rebuilt copy has them as the no-argument constructor leaves them.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.LimitInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitiatePayTransferResponseBOR extends ServiceAndExchange implements Parcelable {

    /**
     * This LimitInfo comes from the elrinix package. It is a different class from the
     * responsecc LimitInfo used by InitiatePayTransferBaseResponse, so values of one cannot be
     * assigned to the other.
     */
    @SerializedName("limitInfo")
    @Expose
    private LimitInfo limitInfo;
    @SerializedName("requestTimeStamp")
    @Expose
    private String requestTimeStamp;
    @SerializedName("hostDate")
    @Expose
    private String hostDate;
    @SerializedName("remainingLimit")
    @Expose
    private String remainingLimit;
    @SerializedName("responseTimeStamp")
    @Expose
    private String responseTimeStamp;
    @SerializedName("dailyLimit")
    @Expose
    private String dailyLimit;
    @SerializedName("cumulativeAmount")
    @Expose
    private String cumulativeAmount;
    @SerializedName("sourceAccountRecord")
    @Expose
    private SourceAccount sourceAccountRecord;
    /**
     * A list of MultiProtectorAccountDetails, a type from this same package since it has no
     * import. Gson builds it from the JSON array named accounts.
     */
    @SerializedName("accounts")
    @Expose
    private List<MultiProtectorAccountDetails> accounts;

    /**
     * Set only by Gson or setCrossSellOffers. Like accounts, it is not parcelled.
     */
    @SerializedName("crossSellOffers")
    @Expose
    private List<LifestyleOffer> crossSellOffers;

    public LimitInfo getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public void setRequestTimeStamp(String requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public String getHostDate() {
        return hostDate;
    }

    public void setHostDate(String hostDate) {
        this.hostDate = hostDate;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }

    public void setRemainingLimit(String remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public String getCumulativeAmount() {
        return cumulativeAmount;
    }

    public void setCumulativeAmount(String cumulativeAmount) {
        this.cumulativeAmount = cumulativeAmount;
    }

    public SourceAccount getSourceAccountRecord() {
        return sourceAccountRecord;
    }

    public void setSourceAccountRecord(SourceAccount sourceAccountRecord) {
        this.sourceAccountRecord = sourceAccountRecord;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null
     * when the JSON had no accounts key and no setter was called.
     */
    public List<MultiProtectorAccountDetails> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<MultiProtectorAccountDetails> accounts) {
        this.accounts = accounts;
    }

    public List<LifestyleOffer> getCrossSellOffers() {
        return crossSellOffers;
    }

    public void setCrossSellOffers(List<LifestyleOffer> crossSellOffers) {
        this.crossSellOffers = crossSellOffers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six Strings go first, in the order createFromParcel reads them. writeValue tags each
        // one with its type, so null values survive.
        dest.writeValue(requestTimeStamp);
        dest.writeValue(hostDate);
        dest.writeValue(remainingLimit);
        dest.writeValue(responseTimeStamp);
        dest.writeValue(dailyLimit);
        dest.writeValue(cumulativeAmount);
        // writeParcelable records SourceAccount's class name before its contents, or a null
        // marker, so a null sourceAccountRecord reads back as null. It must stay last, matching
        // the last read in createFromParcel.
        dest.writeParcelable(sourceAccountRecord, flags);
    }

    public static final Creator<InitiatePayTransferResponseBOR> CREATOR = new Creator<InitiatePayTransferResponseBOR>() {
        @Override
        public InitiatePayTransferResponseBOR createFromParcel(Parcel in) {
            // Example: a parcel written with cumulativeAmount "150.00" and a null
            // sourceAccountRecord yields an object with cumulativeAmount "150.00" and
            // sourceAccountRecord null. In that object, accounts, crossSellOffers and limitInfo
            // are also null, since they are never read.
            InitiatePayTransferResponseBOR initiatePayTransferResponse = new InitiatePayTransferResponseBOR();
            assignRequestTimeStamp(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            assignHostDate(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            assignRemainingLimit(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            assignResponseTimeStamp(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            assignDailyLimit(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            assignCumulativeAmount(initiatePayTransferResponse, (String) in.readValue(String.class.getClassLoader()));
            // SourceAccount's class loader lets readParcelable find the class named in the parcel.
            // The cast holds only while writeToParcel keeps writing a SourceAccount at this
            // position.
            assignSourceAccountRecord(initiatePayTransferResponse, (SourceAccount) in.readParcelable(SourceAccount.class.getClassLoader()));
            return initiatePayTransferResponse;
        }

        @Override
        public InitiatePayTransferResponseBOR[] newArray(int size) {
            return new InitiatePayTransferResponseBOR[size];
        }
    };

    /**
     * Each assign helper writes one private field directly with no validation. Being public, they
     * can also be called from outside the CREATOR.
     */
    public static void assignRequestTimeStamp(InitiatePayTransferResponseBOR initiatePayTransferResponse, String requestTimeStamp) {
        initiatePayTransferResponse.requestTimeStamp = requestTimeStamp;
    }

    public static void assignHostDate(InitiatePayTransferResponseBOR initiatePayTransferResponse, String hostDate) {
        initiatePayTransferResponse.hostDate = hostDate;
    }

    public static void assignRemainingLimit(InitiatePayTransferResponseBOR initiatePayTransferResponse, String remainingLimit) {
        initiatePayTransferResponse.remainingLimit = remainingLimit;
    }

    public static void assignResponseTimeStamp(InitiatePayTransferResponseBOR initiatePayTransferResponse, String responseTimeStamp) {
        initiatePayTransferResponse.responseTimeStamp = responseTimeStamp;
    }

    public static void assignDailyLimit(InitiatePayTransferResponseBOR initiatePayTransferResponse, String dailyLimit) {
        initiatePayTransferResponse.dailyLimit = dailyLimit;
    }

    public static void assignCumulativeAmount(InitiatePayTransferResponseBOR initiatePayTransferResponse, String cumulativeAmount) {
        initiatePayTransferResponse.cumulativeAmount = cumulativeAmount;
    }

    /**
     * Stores the reference as given, so the caller and this object share one SourceAccount
     * instance.
     */
    public static void assignSourceAccountRecord(InitiatePayTransferResponseBOR initiatePayTransferResponse, SourceAccount sourceAccountRecord) {
        initiatePayTransferResponse.sourceAccountRecord = sourceAccountRecord;
    }
}
