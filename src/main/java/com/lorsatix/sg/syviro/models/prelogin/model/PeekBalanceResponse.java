/*
 * Holds the pre-login balance-peek reply. Gson fills the annotated fields from JSON, callers read
 * them through the getters, and the object can move between Android components as a Parcelable. It
 * carries four string values and three nullable Boolean flags. writeToParcel and the Parcel
 * constructor must handle them in the same order, strings first and then flags, so that a round
 * trip rebuilds the same values. Two serialized keys differ from their field names: the field name
 * is free to change, while the SerializedName value decides which JSON key is read.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeekBalanceResponse extends BaseResponse implements Parcelable {

    /**
     * Filled from the JSON key asOfDateTime, not asOfDate; the value stays the raw string from the
     * response.
     */
    @SerializedName("asOfDateTime")
    @Expose
    private String asOfDate;
    /**
     * Read from the key availableBalanceDisplay, so it holds the text as sent, with no numeric
     * parsing here.
     */
    @SerializedName("availableBalanceDisplay")
    @Expose
    private String availableBalance;
    @SerializedName("availableBalanceCurrency")
    @Expose
    private String availableBalanceCurrency;
    @SerializedName("coolingPeriod")
    @Expose
    private String coolingPeriod;
    /**
     * Boolean wrapper, not primitive: when the key is absent the field stays null, so unboxing it
     * in a condition throws NullPointerException.
     */
    @SerializedName("peekBalanceEnabled")
    @Expose
    private Boolean peekBalanceEnabled;
    @SerializedName("personalisationEnabled")
    @Expose
    private Boolean personalisationEnabled;
    @SerializedName("peekTransactionsCallRequired")
    @Expose
    private Boolean peekTransactionsCallRequired;

    /**
     * The no-arg constructor lets Gson create the instance before it sets the fields reflectively.
     */
    public PeekBalanceResponse() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; readValue with a class loader
     * restores a null flag as null rather than false.
     */
    protected PeekBalanceResponse(Parcel in) {
        asOfDate = in.readString();
        availableBalance = in.readString();
        availableBalanceCurrency = in.readString();
        coolingPeriod = in.readString();
        peekBalanceEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        personalisationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        peekTransactionsCallRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, and
     * newArray supports typed array creation.
     */
    public static final Creator<PeekBalanceResponse> CREATOR = new Creator<PeekBalanceResponse>() {
        @Override
        public PeekBalanceResponse createFromParcel(Parcel in) {
            return new PeekBalanceResponse(in);
        }

        @Override
        public PeekBalanceResponse[] newArray(int size) {
            return new PeekBalanceResponse[size];
        }
    };

    /**
     * @return The asOfDate
     */
    public String getAsOfDate() {
        return asOfDate;
    }

    /**
     * @param asOfDate The asOfDate
     */
    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

    /**
     * @return The availableBalance
     */
    public String getAvailableBalance() {
        return availableBalance;
    }

    /**
     * @param availableBalance The availableBalance
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * @return The availableBalanceCurrency
     */
    public String getAvailableBalanceCurrency() {
        return availableBalanceCurrency;
    }

    /**
     * @param availableBalanceCurrency The availableBalanceCurrency
     */
    public void setAvailableBalanceCurrency(String availableBalanceCurrency) {
        this.availableBalanceCurrency = availableBalanceCurrency;
    }

    /**
     * @return The coolingPeriod
     */
    public String getCoolingPeriod() {
        return coolingPeriod;
    }

    /**
     * @param coolingPeriod The coolingPeriod
     */
    public void setCoolingPeriod(String coolingPeriod) {
        this.coolingPeriod = coolingPeriod;
    }

    /**
     * @return The peekBalanceEnabled
     */
    public Boolean isPeekBalanceEnabled() {
        return peekBalanceEnabled;
    }

    public Boolean isPersonalisationEnabled() {
        return personalisationEnabled;
    }

    /**
     * @param peekBalanceEnabled The peekBalanceEnabled
     */
    public void setPeekBalanceEnabled(Boolean peekBalanceEnabled) {
        this.peekBalanceEnabled = peekBalanceEnabled;
    }

    /**
     * Returns the raw Boolean, which is null when the response lacked
     * peekTransactionsCallRequired.
     */
    public Boolean peekTransactionsCallRequired() {
        return peekTransactionsCallRequired;
    }

    /**
     * @param peekTransactionsCallRequired The peekTransactionsCallRequired
     */
    public void setPeekTransactionsCallRequired(Boolean peekTransactionsCallRequired) {
        this.peekTransactionsCallRequired = peekTransactionsCallRequired;
    }

    public void setPersonalisationEnabled(Boolean personalisationEnabled) {
        this.personalisationEnabled =  personalisationEnabled;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Strings go through writeString and flags through writeValue, which tags each value with its
     * type so that a null survives the round trip; the constructor above must mirror this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(asOfDate);
        parcel.writeString(availableBalance);
        parcel.writeString(availableBalanceCurrency);
        parcel.writeString(coolingPeriod);
        parcel.writeValue(peekBalanceEnabled);
        parcel.writeValue(personalisationEnabled);
        parcel.writeValue(peekTransactionsCallRequired);
    }
}
