package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lifestyle (protector) offer the customer may add, as the bank server sends it.
 */
public class AllLifeStyleOfferResponse extends BaseResponse {

    @Expose
    @SerializedName("lifestyleLists")
    public List<LifestyleList> lifestyleLists = new ArrayList<>();
}
