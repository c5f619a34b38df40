/*
 * Holds a confirmed deposit as fifteen strings, which Gson fills from the JSON keys named in the
 * annotations, and sends it between components with hand-written Parcelable code. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, principal first and
 * order reference last. A Parcel holds values by position, not by name, so any field added,
 * removed or moved in one method must be changed the same way in the other, or every later field
 * shifts.
 */
package com.lorsatix.sg.solvaza.models.ofd.initiate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A fixed deposit placement as the bank confirms it: principal, period, rate, interest and
 * maturity amounts, the account it is paid from, the portfolio it belongs to, its dates and
 * maturity instruction ("showONLabel" "true" adds onLabelText to the instruction) and its order
 * reference.
 */
public class FixedDepositDetails implements Parcelable {

    /**
     * The key in the annotation must match the server's JSON exactly; if it does not, Gson leaves
     * the field null.
     */
    @SerializedName("prinicipalAmount")
    private String prinicipalAmount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("placementPeriod")
    private String placementPeriod;

    @SerializedName("ratePercentage")
    private String ratePercentage;

    @SerializedName("interestAmount")
    private String interestAmount;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("fromAccount")
    private String fromAccount;

    @SerializedName("portfolioNickName")
    private String portfolioNickName;

    @SerializedName("portfolioId")
    private String portfolioId;

    @SerializedName("valueDate")
    private String valueDate;

    @SerializedName("maturityDate")
    private String maturityDate;

    @SerializedName("maturityInstructions")
    private String maturityInstructions;

    /**
     * Kept as the text the server sends; only the value "true" adds onLabelText to the
     * instruction, so callers compare strings rather than read a boolean.
     */
    @SerializedName("showONLabel")
    private String showONLabel;

    @SerializedName("onLabelText")
    private String onLabelText;

    @SerializedName("orderRef")
    private String orderRef;

    /**
     * Gson builds instances through this no-argument constructor and then sets the fields by
     * reflection.
     */
    public FixedDepositDetails() {
    }

    /**
     * Reads in write order: for example the seventh string read becomes fromAccount because
     * writeToParcel writes fromAccount seventh, and swapping two lines in only one of the methods
     * silently exchanges their values.
     */
    protected FixedDepositDetails(Parcel in) {
        prinicipalAmount = in.readString();
        currency = in.readString();
        placementPeriod = in.readString();
        ratePercentage = in.readString();
        interestAmount = in.readString();
        totalAmount = in.readString();
        fromAccount = in.readString();
        portfolioNickName = in.readString();
        portfolioId = in.readString();
        valueDate = in.readString();
        maturityDate = in.readString();
        maturityInstructions = in.readString();
        showONLabel = in.readString();
        onLabelText = in.readString();
        orderRef = in.readString();
    }

    public static final Creator<FixedDepositDetails> CREATOR = new Creator<FixedDepositDetails>() {
        @Override
        public FixedDepositDetails createFromParcel(Parcel in) {
            return new FixedDepositDetails(in);
        }

        @Override
        public FixedDepositDetails[] newArray(int size) {
            return new FixedDepositDetails[size];
        }
    };

    public String getPrinicipalAmount() {
        return prinicipalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPlacementPeriod() {
        return placementPeriod;
    }

    public String getRatePercentage() {
        return ratePercentage;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getPortfolioNickName() {
        return portfolioNickName;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getMaturityInstructions() {
        return maturityInstructions;
    }

    public String getShowONLabel() {
        return showONLabel;
    }

    public String getOnLabelText() {
        return onLabelText;
    }

    public String getOrderRef() {
        return orderRef;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null, so unset values survive
        // the round trip.
        dest.writeString(prinicipalAmount);
        dest.writeString(currency);
        dest.writeString(placementPeriod);
        dest.writeString(ratePercentage);
        dest.writeString(interestAmount);
        dest.writeString(totalAmount);
        dest.writeString(fromAccount);
        dest.writeString(portfolioNickName);
        dest.writeString(portfolioId);
        dest.writeString(valueDate);
        dest.writeString(maturityDate);
        dest.writeString(maturityInstructions);
        dest.writeString(showONLabel);
        dest.writeString(onLabelText);
        dest.writeString(orderRef);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
