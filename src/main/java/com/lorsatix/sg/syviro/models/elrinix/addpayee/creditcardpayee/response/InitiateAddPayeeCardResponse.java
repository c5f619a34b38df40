package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Initiate add payee card response as the bank server sends or receives it.
 */
public class InitiateAddPayeeCardResponse extends BaseResponse {
    @SerializedName("cardList")
    public String cardList;

    public String getCardList() {
        return cardList;
    }
}
