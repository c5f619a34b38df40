package com.lorsatix.sg.solvaza.models.pm.currency.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The currencies a portfolio's holdings are in.
 */
public class CurrencyResponse extends BaseResponse {
}
