package com.lorsatix.sg.syviro.models.cardservice.cardlinkage;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a card may be linked to, each with the slot it is linked in now.
 */
public class GetCardAccountDetailsResponse extends BaseResponse {

    @SerializedName("accountsList")
    private List<AccountList> accountsList = new ArrayList<>();

    public List<AccountList> getAccountsList() {
        return accountsList;
    }
}
