package com.lorsatix.sg.syviro.models.dashboard.home;

import com.google.gson.annotations.SerializedName;

/**
 * Records that the customer clicked a banner, by the banner's id.
 */
public class UpdateBannerClickDetailsRequest {

    @SerializedName("bannerId")
    private String bannerId;

    public void setbannerId(String bannerId) {
        this.bannerId = bannerId;
    }
}
