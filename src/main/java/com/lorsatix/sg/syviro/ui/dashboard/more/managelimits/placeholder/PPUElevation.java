/*
 * Runs a personal-details update as a short-lived activity and reports the outcome through
 * resultSender as a Bundle. Before creation it reads the request from the intent extras and
 * decides whether the screen runs without UI. onCreate then hands the request to the presenter.
 * Submission, elevation success or failure, each error callback and backing out of 2FA all build a
 * Bundle with status, message and response keys, send it, and finish the activity. resultSender
 * must be assigned before any of these callbacks run.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.placeholder;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.completion.response.PersonalParticularsSubmitUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.request.PersonalDetailsUpdateRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;
import com.google.gson.JsonObject;

import elevation.ElevationPresenter;
import elevation.ElevationView;

import logging.Logger;

import res.LayoutIds;
import res.StringRes;

import result.ResultSender;

public class PPUElevation extends AppBaseActivity<ElevationPresenter> implements ElevationView, TwoFAElevationFragment.ElevationBackListener {

    /**
     * Receives the result Bundle of this flow and supplies session state for the expiry alert; it
     * must be set before any callback fires, because every result path calls it directly.
     */
    public ResultSender resultSender;
    /**
     * Set only in onActivityPreOnCreate; it drives both hasNoUI and shouldUpdateTheme.
     */
    public boolean noUiMode = false;

    @Override
    public boolean hasNoUI() {
        return noUiMode;
    }

    @Override
    public void onActivityPreOnCreate(Bundle bundle) {
        super.onActivityPreOnCreate(bundle);
        // Without extras a fresh request is used; with extras the parcelable can still be absent,
        // which is why the checks below test for null.
        Bundle planBundle = getIntent().getExtras();
        PersonalDetailsUpdateRequest personalDetailsUpdateRequest;

        if (planBundle != null) {
            personalDetailsUpdateRequest = planBundle.getParcelable("personalDetailsUpdateModel");
        } else {
            personalDetailsUpdateRequest = new PersonalDetailsUpdateRequest();
        }
        // No-UI mode applies when the details body mentions MYINFO, or mentions BANK with no
        // document body; for example, a BANK body with a document attached keeps the UI.
        if ((personalDetailsUpdateRequest != null && personalDetailsUpdateRequest.getPersonalDetailsRequestBody() != null
                && personalDetailsUpdateRequest.getPersonalDetailsRequestBody().contains("MYINFO")) ||

                (personalDetailsUpdateRequest != null && personalDetailsUpdateRequest.getPersonalDetailsRequestBody() != null && personalDetailsUpdateRequest.getPersonalDetailsRequestBody().contains("BANK") && personalDetailsUpdateRequest.getDocumentRequestBody() == null)) {

            noUiMode = true;
        }

    }

    @Override
    public boolean shouldUpdateTheme() {
        // Theme updates are skipped whenever the activity runs without UI.
        return !noUiMode;
    }

    @Override
    public void showError(int errorCode) {
        showErrorAndClose(getString(StringRes.ppu_custom_error_message), null);
    }

    @Override
    public void onUpdateError(String msg) {
        showErrorAndClose(msg, null);
    }

    /**
     * Shared failure exit: it fills the three result keys with the fail status, the given message
     * and the optional response (null for plain-text errors), then sends them and finishes.
     */
    public final void showErrorAndClose(String msg, BaseResponse personalDetailsUpdateResponse) {

        Logger.debug("PPUElevation== showError triggered");
        Bundle bundle = new Bundle();
        bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusFail");
        bundle.putString("personalDetailsUpdateStatusMsg", msg);
        bundle.putParcelable("personalDetailsUpdateResponse", (android.os.Parcelable) personalDetailsUpdateResponse);

        resultSender.send(bundle);
        closeActivity();

    }


    private void closeActivity() {
        finish();
    }


    @Override
    public void showLocalSessionExpiredAlert() {
        // Passes the session's expiry data to the alert only when that data exists and the
        // presenter is attached; otherwise the parameterless alert is shown.
        if (resultSender.getSessionState().getExpiryData() != null && presenter != null) {
            super.showLocalSessionExpiredAlert(resultSender.getSessionState().getExpiryData());
        } else
            super.showLocalSessionExpiredAlert();
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_p_p_u_elevation;
    }

    //2fa back button event
    @Override
    public void onBackFromElevation(boolean proceedElevation) {
        // Sends a failure result and finishes before delegating, so the back press ends this flow.
        showErrorAndClose(getString(StringRes.ppu_custom_error_message), null);
        super.onBackFromElevation(proceedElevation);
    }

    @Override
    public void onElevationFailed(Object errorMsg) {
        // A BaseResponse error is forwarded as the response payload so the receiver can inspect
        // it; any other error type is reported with only the generic message.
        if (errorMsg instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) errorMsg;
            showErrorAndClose(getString(StringRes.ppu_custom_error_message), response);
        } else
            showErrorAndClose(getString(StringRes.ppu_custom_error_message), null);
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E result) {
        super.onElevationSuccess(result);

        Logger.debug("PPUElevation== onElevationSuccess triggered");

        Bundle bundle = new Bundle();
        // Only status code 0000 counts as success; for example, a result with code 0001 still
        // carries its message and object, but under the fail status.
        if (result.statusCode.equals("0000")) {
            bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusSuccess");
            bundle.putString("personalDetailsUpdateStatusMsg", result.statusMsg);
            bundle.putParcelable("personalDetailsUpdateResponse", (android.os.Parcelable) result);
        } else {
            bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusFail");
            bundle.putString("personalDetailsUpdateStatusMsg", result.statusMsg);
            bundle.putParcelable("personalDetailsUpdateResponse", (android.os.Parcelable) result);
        }
        resultSender.send(bundle);
        closeActivity();
    }

    @Override
    public void showMaskedError(@NonNull BaseResponse errorModel) {
        showErrorAndClose(errorModel.message, errorModel);
    }

    @Override
    public void showError(@NonNull BaseResponse errorModel) {
        showErrorAndClose(errorModel.message, errorModel);
    }

    @Override
    public void showError(@NonNull String msg) {
        showErrorAndClose(msg, null);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Reads the request from the extras again rather than reusing the one from
        // onActivityPreOnCreate, and starts the update through the presenter before any layout
        // work.
        Bundle planBundle = getIntent().getExtras();
        PersonalDetailsUpdateRequest personalDetailsUpdateRequest;
        if (planBundle != null) {
            personalDetailsUpdateRequest = planBundle.getParcelable("personalDetailsUpdateModel");
        } else {
            personalDetailsUpdateRequest = new PersonalDetailsUpdateRequest();
        }
        presenter.updatePersonalDetails(personalDetailsUpdateRequest);

        // Same test that set noUiMode; when it holds, the theme is checked and the layout is set
        // here.
        if ((personalDetailsUpdateRequest != null && personalDetailsUpdateRequest.getPersonalDetailsRequestBody() != null &&
                personalDetailsUpdateRequest.getPersonalDetailsRequestBody().contains("MYINFO")) ||

                (personalDetailsUpdateRequest != null && personalDetailsUpdateRequest.getPersonalDetailsRequestBody() != null &&
                        personalDetailsUpdateRequest.getPersonalDetailsRequestBody().contains("BANK") && personalDetailsUpdateRequest.getDocumentRequestBody() == null)) {
            checkTheme();

            setContentView(LayoutIds.activity_p_p_u_elevation);

        }
    }


    @Override
    public void onPersonalDetailsSubmitted(PersonalParticularsSubmitUpdatedResponse personalDetailsUpdateResponse) {
        Bundle bundle = new Bundle();
        try {
            JsonObject twoFAElevationInput = personalDetailsUpdateResponse.twoFAElevationInput;
            // Success needs both the outer status code and the 2FA input's status code to be 0000;
            // a missing, JSON-null or different inner code falls to the failure branch.
            if (personalDetailsUpdateResponse.getStatusCode() != null && personalDetailsUpdateResponse.statusCode.equals("0000")
                    && twoFAElevationInput != null && twoFAElevationInput.has("statusCode") &&
                    !(twoFAElevationInput.get("statusCode").isJsonNull()) &&
                    (twoFAElevationInput.get("statusCode").getAsString().equals("0000"))
            ) {

                bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusSuccess");
                bundle.putString("personalDetailsUpdateStatusMsg", personalDetailsUpdateResponse.message);
                bundle.putParcelable("personalDetailsUpdateResponse", personalDetailsUpdateResponse);

            } else {

                bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusFail");
                // Prefers the 2FA input's statusMsg when present and not JSON null, otherwise the
                // outer statusMsg; an empty message is replaced by the generic error text.
                String statusMsg = (twoFAElevationInput != null && twoFAElevationInput.has("statusMsg")
                        && !(twoFAElevationInput.get("statusMsg").isJsonNull())) ?
                        twoFAElevationInput.get("statusMsg").getAsString()
                        :
                        personalDetailsUpdateResponse.statusMsg;
                bundle.putString("personalDetailsUpdateStatusMsg",
                        statusMsg.isEmpty() ? getString(StringRes.ppu_custom_error_message) : statusMsg);
                bundle.putParcelable("personalDetailsUpdateResponse", personalDetailsUpdateResponse);

            }
        } catch (Exception e) {
            // Any exception while reading the response, such as a null message reaching isEmpty,
            // yields a generic failure with no response payload.
            e.printStackTrace();
            Logger.debug("PPUElevation== showError triggered");
            bundle.putString("personalDetailsUpdateStatus", "personalDetailsUpdateStatusFail");
            bundle.putString("personalDetailsUpdateStatusMsg", getString(StringRes.ppu_custom_error_message));
            bundle.putParcelable("personalDetailsUpdateResponse", null);
        } finally {
            // Runs on every path, so each submission sends exactly one result and closes the
            // activity.
            resultSender.send(bundle);
            closeActivity();
        }

    }
}
