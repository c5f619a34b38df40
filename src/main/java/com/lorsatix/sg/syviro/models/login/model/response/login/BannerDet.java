package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Campaign banners of the login response, kept in the app settings under "cmpbanners".
 */
public class BannerDet {

    @Expose
    @SerializedName("bannerList")
    private List<BannerList> bannerList;

    public List<BannerList> getBannerList() {
        return bannerList;
    }
}
