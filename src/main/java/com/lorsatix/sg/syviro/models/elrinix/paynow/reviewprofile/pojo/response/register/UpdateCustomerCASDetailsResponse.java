package com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.response.register;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a change of a PayNow proxy's linked account. Callers read only the status of the
 * base response.
 */
public class UpdateCustomerCASDetailsResponse extends BaseResponse {
}
