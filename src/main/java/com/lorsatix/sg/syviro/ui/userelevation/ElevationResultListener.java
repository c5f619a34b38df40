/*
 * Callbacks for submit success, failure and retry, plus an attempt count and extracting an error
 * message from an ElevationResponse.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.android.framework.ui.common.ElevationResponse;

public interface ElevationResultListener {
    void onSubmitSuccess();

    void onSubmitFailure();

    void onRetry();

    int getAttemptCount();

    String extractErrorMessage(ElevationResponse errorBody);
}
