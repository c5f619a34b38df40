package com.lorsatix.sg.syviro.models.lantalor.verifycustomer;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a customer verification start; its callers read only the common fields.
 */
public class VerifyCustomerInitiateResponse extends BaseResponse {
}
