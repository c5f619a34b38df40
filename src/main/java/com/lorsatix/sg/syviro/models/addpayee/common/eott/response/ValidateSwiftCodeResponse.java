package com.lorsatix.sg.syviro.models.addpayee.common.eott.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to validating an overseas payee's SWIFT code; its status code tells whether the code
 * is known.
 */
public class ValidateSwiftCodeResponse extends BaseResponse {
}
