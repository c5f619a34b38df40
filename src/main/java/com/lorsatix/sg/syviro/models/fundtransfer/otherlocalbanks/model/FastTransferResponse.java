package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of an initiated FAST transfer to another local bank; accountsList holds the source
 * accounts the transfer can be paid from.
 */
public class FastTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("accountsList")
    public List<AccountsList> accountsList = new ArrayList<>();

    @Expose
    @SerializedName("actorLimit")
    public List<ActorLimit> actorLimit;

    @Expose
    @SerializedName("hostDate")
    public String hostDate;

    @Expose
    @SerializedName("purposeList")
    public PurposeList purposeList;
}
