package com.lorsatix.paybills.models;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's verification of a payment order: code "200" when it may be made, else the reason in
 * its message.
 */
public class PaymentOrderVerificationResponseModel extends BaseResponse {

    public String getCode() {
        return code;
    }
}
