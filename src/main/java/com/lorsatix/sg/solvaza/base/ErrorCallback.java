package com.lorsatix.sg.solvaza.base;

import android.os.Bundle;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Told by a screen's part when an error prompt's action was chosen (action names what the prompt
 * offers, e.g. "transferFunds"), so that the host screen carries it out.
 */
public interface ErrorCallback {

    void handleError(String screenName, String action, BaseResponse response, Bundle bundle);
}
