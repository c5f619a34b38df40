package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of a pay or transfer preview.
 */
public class MakePayTransferPreviewResponse extends BaseResponse {
}
