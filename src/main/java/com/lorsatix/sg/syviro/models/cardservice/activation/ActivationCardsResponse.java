package com.lorsatix.sg.syviro.models.cardservice.activation;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;

import java.util.List;

/**
 * The logged-in customer's cards that wait to be activated (or, for the card linkage, the cards
 * whose accounts may be linked).
 */
public class ActivationCardsResponse extends BaseResponse {

    @SerializedName("cardList")
    private List<CardList> cardList;

    public List<CardList> getCardList() {
        return cardList;
    }
}
