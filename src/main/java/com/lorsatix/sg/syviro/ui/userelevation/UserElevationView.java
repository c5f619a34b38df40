package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse;

/**
 * A page of the 2FA elevation (SMS OTP or token), as its flow sees it.
 */
public interface UserElevationView {

    /** The message to show for an elevation answer that failed. */
    String extractErrorMessage(ElevationResponse elevationResponse);

    /** The customer asked to try again. */
    void onRetry();

    /** The code was sent: the send button waits before it can be used again. */
    void onSubmitSuccess();

    void onSubmitFailure();

    /** How many times the customer has entered a code on this page. */
    int getAttemptCount();

    void showCarbonFootprint(CarbonFootprintResponse carbonFootprintResponse);
}
