package com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * A page of research articles (a search's results or the articles related to one).
 */
public class InsightsResponse extends BaseResponse {

    @Expose
    @SerializedName("assets")
    private List<Assets> assets;

    public List<Assets> getAssets() {
        return assets;
    }
}
