package com.lorsatix.sg.syviro.models.zenvimex.addmoney;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to adding, editing or deleting a money in or out entry the customer keeps
 * themselves: the entry's key ("txnKey").
 */
public class UpdateNonDbsExpsResponse extends BaseResponse {

    @SerializedName("txnKey")
    private String txnKey;

    public String getTxnKey() {
        return txnKey;
    }
}
