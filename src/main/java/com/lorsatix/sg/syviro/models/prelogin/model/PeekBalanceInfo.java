/*
 * Peek balance details: display strings for the balance and as-of date, a currency code, and
 * string flags for enabling, cooling period and personalisation validity, all read from JSON.
 * getCurrencyCodeSymbol turns the currency code into a display prefix. The class is Parcelable,
 * and writeToParcel and the private Parcel constructor share one field order that differs from the
 * declaration order.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeekBalanceInfo extends BaseResponse implements Parcelable {

    /**
     * Kept as the strings received; nothing in this class parses dates or amounts.
     */
    @SerializedName("asOfDateDisplay")
    @Expose
    private String asOfDateDisplay;
    @SerializedName("availableBalanceCcy")
    @Expose
    private String availableBalanceCcy;
    @SerializedName("availableBalanceDisplay")
    @Expose
    private String availableBalanceDisplay;
    /**
     * The cooling period and the two flags are also strings, so their meaning is left to the
     * callers that read them.
     */
    @SerializedName("peekBalanceCoolingPeriod")
    @Expose
    private String peekBalanceCoolingPeriod;
    @SerializedName("peekBalanceEnabled")
    @Expose
    private String peekBalanceEnabled;
    @SerializedName("personalisationValid")
    @Expose
    private String personalisationValid;

    /**
     * Public no-argument constructor, needed because the private Parcel constructor stops Java
     * from supplying a default one.
     */
    public PeekBalanceInfo() {
    }

    public String getAsOfDateDisplay() {
        return asOfDateDisplay;
    }

    public String getAvailableBalanceCcy() {
        return availableBalanceCcy;
    }

    public String getAvailableBalanceDisplay() {
        return availableBalanceDisplay;
    }

    public String getCurrencyCodeSymbol() {

        // Maps the currency code to a display prefix. SGD in any letter case, such as sgd, becomes
        // S$. Any other code, such as USD, is returned unchanged, and null or empty is returned as
        // it is, so callers can still receive null. The isEmpty check runs first, so
        // equalsIgnoreCase is never called on null.
        return (!TextUtils.isEmpty(availableBalanceCcy))? ((availableBalanceCcy.equalsIgnoreCase("SGD"))? "S$"
                : availableBalanceCcy) : availableBalanceCcy;
    }

    public String getPeekBalanceCoolingPeriod() {
        return peekBalanceCoolingPeriod;
    }

    public String getPeekBalanceEnabled() {
        return peekBalanceEnabled;
    }

    public String getPersonalisationValid() {
        return personalisationValid;
    }

    public void setAsOfDateDisplay(String asOfDateDisplay) {
        this.asOfDateDisplay = asOfDateDisplay;
    }

    public void setAvailableBalanceCcy(String availableBalanceCcy) {
        this.availableBalanceCcy = availableBalanceCcy;
    }

    public void setAvailableBalanceDisplay(String availableBalanceDisplay) {
        this.availableBalanceDisplay = availableBalanceDisplay;
    }

    public void setPeekBalanceCoolingPeriod(String peekBalanceCoolingPeriod) {
        this.peekBalanceCoolingPeriod = peekBalanceCoolingPeriod;
    }

    public void setPeekBalanceEnabled(String peekBalanceEnabled) {
        this.peekBalanceEnabled = peekBalanceEnabled;
    }

    public void setPersonalisationValid(String personalisationValid) {
        this.personalisationValid = personalisationValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is cooling period, personalisation, enabled, balance display, as-of date,
        // currency, and the Parcel constructor reads in exactly this order. A Parcel has no field
        // names, so swapping two lines on one side only would silently put values into the wrong
        // fields.
        parcel.writeString(peekBalanceCoolingPeriod);
        parcel.writeString(personalisationValid);
        parcel.writeString(peekBalanceEnabled);
        parcel.writeString(availableBalanceDisplay);
        parcel.writeString(asOfDateDisplay);
        parcel.writeString(availableBalanceCcy);
    }

    private PeekBalanceInfo(Parcel parcel) {
        peekBalanceCoolingPeriod =parcel.readString();
        personalisationValid =parcel.readString();
        peekBalanceEnabled =parcel.readString();
        availableBalanceDisplay =parcel.readString();
        asOfDateDisplay =parcel.readString();
        availableBalanceCcy =parcel.readString();
    }

    public static final Parcelable.Creator<PeekBalanceInfo> CREATOR
            = new Parcelable.Creator<PeekBalanceInfo>() {
        public PeekBalanceInfo createFromParcel(Parcel in) {
            return new PeekBalanceInfo(in);
        }

        public PeekBalanceInfo[] newArray(int size) {
            return new PeekBalanceInfo[size];
        }
    };

}
