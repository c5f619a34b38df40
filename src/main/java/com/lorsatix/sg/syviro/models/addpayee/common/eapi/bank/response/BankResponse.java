package com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.model.SwiftBankDetails;

import java.util.List;

/**
 * The banks of a country that a payee can be added at.
 */
public class BankResponse extends BaseResponse {

    @SerializedName("banks")
    private List<SwiftBankDetails> banks;

    public List<SwiftBankDetails> getBanks() {
        return banks;
    }
}
