package com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a PayNow opt-out (polled while its status code is pending). Callers read only the
 * status of the base response.
 */
public class PayNowOptOutResponse extends BaseResponse {
}
