package com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a PayNow opt-out amendment. Callers read only the status of the base response.
 */
public class OptOutAmendmentResponse extends BaseResponse {
}
