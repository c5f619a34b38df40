/*
 * Holds one offer from the eligibility reply as five strings: its code, description, interest
 * rate, effective rate and fee. The strings are keyed for JSON by Gson and passed on as a
 * Parcelable. withCreditCardDetails in the apply request copies only the offer code from it, and
 * PelveTiaOffer reuses the same fields and parcel layout.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A balance transfer offer on a credit card: its code, its description, the rates (percent per annum)
 * and the processing fee rate.
 */
public class CreditCardOffer implements Parcelable {

    /**
     * The value the apply request sends back to name the chosen offer.
     */
    @SerializedName("offerCode")
    private String offerCode;

    @SerializedName("offer")
    private String offer;

    @SerializedName("interestRate")
    private String interestRate;

    @SerializedName("effectiveInterestRate")
    private String effectiveInterestRate;

    @SerializedName("serviceFee")
    private String serviceFee;

    public CreditCardOffer() {
    }

    /**
     * Reads the five strings in writeToParcel's order; because all five are strings, a mismatch
     * would put, say, the rate into the description without any error.
     */
    protected CreditCardOffer(Parcel in) {
        offerCode = in.readString();
        offer = in.readString();
        interestRate = in.readString();
        effectiveInterestRate = in.readString();
        serviceFee = in.readString();
    }

    public static final Creator<CreditCardOffer> CREATOR = new Creator<CreditCardOffer>() {
        @Override
        public CreditCardOffer createFromParcel(Parcel in) {
            return new CreditCardOffer(in);
        }

        @Override
        public CreditCardOffer[] newArray(int size) {
            return new CreditCardOffer[size];
        }
    };

    public String getOfferCode() {
        return offerCode;
    }

    public String getOffer() {
        return offer;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getEffectiveInterestRate() {
        return effectiveInterestRate;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerCode);
        dest.writeString(offer);
        dest.writeString(interestRate);
        dest.writeString(effectiveInterestRate);
        dest.writeString(serviceFee);
    }
}
