package com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The soft-token enquiry response. It is kept in the settings as "TOKEN_ENQUIRY_RESPONSE" and
 * handed whole to the particulars web page.
 */
public class GalneLiaEnquiryResponse extends BaseResponse {
}
