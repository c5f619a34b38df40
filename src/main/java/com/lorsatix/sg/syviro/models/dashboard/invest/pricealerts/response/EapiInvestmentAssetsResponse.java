package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The investment assets (securities) that an assets query of the investments service finds.
 */
public class EapiInvestmentAssetsResponse extends BaseResponse {

    private List<InvestmentAssets> assets;

    public List<InvestmentAssets> getAssets() {
        return assets;
    }
}
