package com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.promotion;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Pre-login promotions response; its list is shown on the promotions view.
 */
public class PromotionResponse extends BaseResponse {

    @SerializedName("promotions")
    private List<PromotionsItem> promotions;

    public List<PromotionsItem> getPromotions() {
        return promotions;
    }
}
