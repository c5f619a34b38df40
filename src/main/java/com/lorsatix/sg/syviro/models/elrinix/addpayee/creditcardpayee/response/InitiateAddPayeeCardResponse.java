package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;

import java.util.List;

/**
 * Initiate add payee card response as the bank server sends it: the cards a payee can be added
 * for. It travels to the card payee screen in its arguments (the card list as JSON).
 */
public class InitiateAddPayeeCardResponse extends BaseResponse implements Parcelable {
    @SerializedName("cardList")
    public List<CardList> cardList;

    /**
     * The accounts that may fund the chosen card (the answer for a chosen card type).
     */
    @SerializedName("accountList")
    public List<com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.AddPayeeCardAccountDetail> accountList;

    public InitiateAddPayeeCardResponse() {
    }

    protected InitiateAddPayeeCardResponse(Parcel in) {
        cardList = new Gson().fromJson(in.readString(), new TypeToken<List<CardList>>() {
        }.getType());
    }

    public List<CardList> getCardList() {
        return cardList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(cardList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitiateAddPayeeCardResponse> CREATOR = new Creator<InitiateAddPayeeCardResponse>() {
        @Override
        public InitiateAddPayeeCardResponse createFromParcel(Parcel in) {
            return new InitiateAddPayeeCardResponse(in);
        }

        @Override
        public InitiateAddPayeeCardResponse[] newArray(int size) {
            return new InitiateAddPayeeCardResponse[size];
        }
    };
}
