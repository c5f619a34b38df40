/*
 * Pairs a market id with its agreement status code, filled by Gson from the "id" and "statusCode"
 * keys and carried between screens in a Parcel. writeToParcel writes id first and statusCode
 * second, and the Parcel constructor must read them in that same order or the two strings swap.
 */
package com.lorsatix.sg.solvaza.models.oet.activation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's eligibility to trade one market; id names the market (see MarketType) and
 * statusCode the state of its agreements (see AgreementStatus).
 */
public class TradingEligibility implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("statusCode")
    private String statusCode;

    public TradingEligibility() {
    }

    protected TradingEligibility(Parcel in) {
        id = in.readString();
        statusCode = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(statusCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * DeclarationDetails passes this CREATOR to createTypedArrayList to rebuild each element of
     * its eligibility list.
     */
    public static final Creator<TradingEligibility> CREATOR = new Creator<TradingEligibility>() {
        @Override
        public TradingEligibility createFromParcel(Parcel in) {
            return new TradingEligibility(in);
        }

        @Override
        public TradingEligibility[] newArray(int size) {
            return new TradingEligibility[size];
        }
    };
}
