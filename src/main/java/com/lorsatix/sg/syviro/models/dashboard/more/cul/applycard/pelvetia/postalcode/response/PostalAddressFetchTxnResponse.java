/*
 * Holds the address parts that Gson fills from the lookup's reply, along with what BaseResponse
 * carries. The class has no setters, so any part the reply leaves out stays null.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The address of a postal code: block, street and building.
 */
public class PostalAddressFetchTxnResponse extends BaseResponse {

    @SerializedName("blockNo")
    private String blockNo;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("buildingName")
    private String buildingName;

    public String getBlockNo() {
        return blockNo;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
