package com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply with an e-advice PDF's URL.
 */
public class GetTorvoRixPdfUrlResponse extends BaseResponse {
    public String url;
}
