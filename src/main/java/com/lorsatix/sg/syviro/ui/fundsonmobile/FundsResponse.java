package com.lorsatix.sg.syviro.ui.fundsonmobile;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A funds service's answer after the customer elevated (2FA): its result as the text the
 * hybrid layer's request handler reads.
 */
public class FundsResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
