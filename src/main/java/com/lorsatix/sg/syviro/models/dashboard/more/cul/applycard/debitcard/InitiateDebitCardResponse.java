/*
 * Carries the debit cards on offer and the e-mail address the bank holds, and passes them between
 * Android components as a Parcelable. Writing puts the superclass's fields first, then the card
 * list as one Gson JSON string, then the e-mail address. The Parcel constructor reads in that same
 * order, so a new field must be added at the same place in both.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply that starts a debit card application: the cards the customer may apply for and the
 * e-mail address the bank holds (some cards need one).
 */
public class InitiateDebitCardResponse extends BaseResponse implements Parcelable {

    @SerializedName("cardDetails")
    private List<CardDetail> cardDetails;

    @SerializedName("emailAddress")
    private String emailAddress;

    public InitiateDebitCardResponse() {
    }

    protected InitiateDebitCardResponse(Parcel in) {
        super(in);
        // The anonymous TypeToken subclass keeps the element type CardDetail at run time. Gson
        // needs it to build CardDetail objects instead of generic maps.
        cardDetails = new Gson().fromJson(in.readString(), new TypeToken<List<CardDetail>>() {
        }.getType());
        emailAddress = in.readString();
    }

    public static final Creator<InitiateDebitCardResponse> CREATOR = new Creator<InitiateDebitCardResponse>() {
        @Override
        public InitiateDebitCardResponse createFromParcel(Parcel in) {
            return new InitiateDebitCardResponse(in);
        }

        @Override
        public InitiateDebitCardResponse[] newArray(int size) {
            return new InitiateDebitCardResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(new Gson().toJson(cardDetails));
        dest.writeString(emailAddress);
    }

    /** Never null: an application without cards lists none. */
    public List<CardDetail> getCardDetails() {
        // The empty list created here is stored, so later calls return the same list and anything
        // added to it is kept.
        if (cardDetails == null) {
            cardDetails = new ArrayList<>();
        }
        return cardDetails;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
