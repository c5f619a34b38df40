package com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to choosing the country of a new overseas payee.
 */
public class SelectCountryForAddPayeeResponse extends BaseResponse {
}
