package com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The banks of a country that a payee can be added at.
 */
public class BankResponse extends BaseResponse {
}
