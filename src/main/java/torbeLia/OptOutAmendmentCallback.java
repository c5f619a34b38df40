/*
 * Receives the outcome of PayNowPresenter.amendOptOut: onSuccess with the parsed response, or
 * onFailure with a mapped ErrorResponse.
 */
package torbeLia;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.OptOutAmendmentResponse;

import errors.ErrorResponse;

public interface OptOutAmendmentCallback {
    void onSuccess(OptOutAmendmentResponse response);
    void onFailure(ErrorResponse errorResponse);
}
