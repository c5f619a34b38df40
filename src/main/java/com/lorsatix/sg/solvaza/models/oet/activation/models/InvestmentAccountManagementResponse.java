package com.lorsatix.sg.solvaza.models.oet.activation.models;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to opening or managing the customer's investment account for trading.
 */
public class InvestmentAccountManagementResponse extends BaseResponse {
}
