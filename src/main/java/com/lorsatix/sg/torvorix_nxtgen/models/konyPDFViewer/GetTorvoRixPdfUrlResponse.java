package com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply with an e-advice PDF's URL; only its status is read so far.
 */
public class GetTorvoRixPdfUrlResponse extends BaseResponse {
}
