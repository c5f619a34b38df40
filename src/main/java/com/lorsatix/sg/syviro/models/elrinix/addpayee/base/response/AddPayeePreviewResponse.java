package com.lorsatix.sg.syviro.models.elrinix.addpayee.base.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to previewing a new payee.
 */
public class AddPayeePreviewResponse extends BaseResponse {
}
