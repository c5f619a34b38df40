package com.lorsatix.sg.syviro.models.dashboard.more.mp3.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;

import java.util.List;

/**
 * The cards and their selected transactions of a payment plan; it travels as its JSON string.
 */
public class TransactionList {

    @SerializedName("creditCardTx")
    public List<CreditCardList> creditCardTx;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
