package com.lorsatix.sg.solvaza.models.esgrating.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The ESG rating of a portfolio's assets.
 */
public class AssetEsgRatingResponse extends BaseResponse {
}
