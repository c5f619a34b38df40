package com.lorsatix.sg.syviro.models.addpayee.aud.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The details of an Australian bank; the AUD payee screen also gets its branch-code search in this form.
 */
public class AUDGetBankDetailsResponse extends BaseResponse {
}
