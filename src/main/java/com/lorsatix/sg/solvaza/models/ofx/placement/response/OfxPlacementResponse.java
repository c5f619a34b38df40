package com.lorsatix.sg.solvaza.models.ofx.placement.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The currencies, wallets and portfolios an FX order can be placed with.
 */
public class OfxPlacementResponse extends BaseResponse {
}
