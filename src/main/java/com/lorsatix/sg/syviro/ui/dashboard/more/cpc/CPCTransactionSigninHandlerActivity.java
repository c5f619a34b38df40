/*
 * Runs a card-control or card-limit service call inside a transparent activity and hands the
 * outcome back through MfeResultManager. On setup, callHighRiskService reads the service id,
 * request parcel and URL from the launching intent and dispatches to the matching presenter
 * method. The view callbacks onElevationSuccess, showError and onServiceFailedError then receive
 * the outcome, and a back press or default button returns a cancel. Each exit path copies the
 * original request, URL and service id into a fresh result intent, adds a response or error and a
 * result code, sends it and finishes, so the caller can match the reply to the call it made.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.cpc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.cpc.CpcSigninPresenter;
import app.cpc.CpcSigninView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import com.lorsatix.cards_seltedex_extn.models.MFEActivityResult;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.CPCBaseDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.CPCCashAdvanceResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitCCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitDCRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import res.LayoutIds;
import mfe.MfeResultManager;
import logging.Logger;

import java.io.Serializable;

public class CPCTransactionSigninHandlerActivity extends AppBaseActivity<CpcSigninPresenter> implements CpcSigninView {

    /**
     * Extra keys shared with the launcher: the request parcel, service URL and service id are read
     * from the incoming intent and copied unchanged into every result intent.
     */
    public static String RESPONSE_EXTRA_KEY = "RESPONSE_EXTRA";
    public static String SERVICE_ID_EXTRA_KEY = "SERVICE_ID";
    public static String SERVICE_URL_EXTRA_KEY = "SERVICE_URL";
    public static String REQUEST_EXTRA_KEY = "REQUEST_EXTRA";
    public static String RESULT_ERROR_EXTRA_KEY = "RESULT_ERROR_EXTRA";
    /**
     * Result codes sent alongside Activity.RESULT_OK, so the receiver can tell an error response,
     * a user cancel and a service failure apart.
     */
    public static int ERROR_RESULT_CODE = 896;
    public static int CANCELLED_RESULT_CODE = 897;
    public static int SERVICE_FAILED_RESULT_CODE = 898;

    /**
     * The response must be Parcelable at runtime or the cast throws ClassCastException; a null
     * response, as from an unmatched service id on cancel, goes through as a null extra. finish()
     * follows the send, so the transparent screen closes once the outcome is posted.
     */
    @Override
    public void returnOnActivityResult(BaseResponse response, int resultCode){
        Logger.info("CPCsep22 returnOnActivityResult");
        Intent returnIntent = new Intent();
        returnIntent.putExtra(REQUEST_EXTRA_KEY, (Parcelable) getIntent().getParcelableExtra(REQUEST_EXTRA_KEY));
        returnIntent.putExtra(SERVICE_URL_EXTRA_KEY, getIntent().getStringExtra(SERVICE_URL_EXTRA_KEY));
        returnIntent.putExtra(SERVICE_ID_EXTRA_KEY, getIntent().getStringExtra(SERVICE_ID_EXTRA_KEY));
        returnIntent.putExtra(RESPONSE_EXTRA_KEY, (Parcelable) response);
        MfeResultManager.getInstance().sendResult(new MFEActivityResult(resultCode, returnIntent));
        finish();
        Logger.info("CPCsep22 returnOnActivityResult Completed");
    }

    /**
     * Unlike the response paths, the failure object goes under RESULT_ERROR_EXTRA_KEY as a
     * Serializable and no RESPONSE_EXTRA_KEY entry is set; x must be Serializable or the cast
     * throws.
     */
    @Override
    public void onServiceFailedError(Object x) {
        Logger.info("CPCsep22  onServiceFailedError");
        Intent returnIntent = new Intent();
        returnIntent.putExtra(REQUEST_EXTRA_KEY, (Parcelable) getIntent().getParcelableExtra(REQUEST_EXTRA_KEY));
        returnIntent.putExtra(SERVICE_URL_EXTRA_KEY, getIntent().getStringExtra(SERVICE_URL_EXTRA_KEY));
        returnIntent.putExtra(SERVICE_ID_EXTRA_KEY, getIntent().getStringExtra(SERVICE_ID_EXTRA_KEY));
        returnIntent.putExtra(RESULT_ERROR_EXTRA_KEY, (Serializable) x);
        MfeResultManager.getInstance().sendResult(new MFEActivityResult(SERVICE_FAILED_RESULT_CODE, returnIntent));
        finish();
        Logger.info("CPCMar22  onServiceFailedError Completed");
    }

    /**
     * Every default button event, whatever its value, ends as a cancel after the base handling
     * runs.
     */
    @Override
    public void defaultButtonAction(String eventValue) {
        super.defaultButtonAction(eventValue);
        Logger.info("CPCMar22 defaultButtonAction called defaultButtonAction :" + eventValue);
        returnCancelledResult();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_transparent_view;
    }


    /**
     * Builds an empty response of the type the caller expects for the service id and marks it as a
     * cancelled transaction signing. A null service id makes the String switch throw
     * NullPointerException. An id that matches no case leaves responseObj null, so the cancelled
     * result carries no response. Example: "/lending/cards/limits/high-risk" yields a
     * CPCBaseDCResponse with the cancel flag set.
     */
    public void returnCancelledResult() {
        String serviceId = getIntent().getStringExtra(SERVICE_ID_EXTRA_KEY);
        CpcBaseResponse responseObj = null;
        switch (serviceId) {
            case "updateChannelControls":
                Logger.info("CPCMar22 onBackFromElevation for serviceId PUT_DC_CARD_CONTROLS_UPDATE");
                responseObj = new ChannelControlDCResponse();
                responseObj.setTxnSignCancelled(true);
                break;
            case "/lending/cards/limits":
            case "/lending/cards/limits/high-risk":
            case "updateDebitCardLimits":
                Logger.info("CPCMar22 onBackFromElevation for serviceId PUT_CC_MODIFY_LIMIT / PUT_DC_MODIFY_LIMIT ");
                responseObj = new CPCBaseDCResponse();
                responseObj.setTxnSignCancelled(true);
                break;
            case "updateDebitCard":
                Logger.info("CPCMar22 onBackFromElevation for serviceId POST_DC_LOCK_CARD_CONTROLS_UPDATES");
                responseObj = new ChannelLockControlDCResponse();
                responseObj.setTxnSignCancelled(true);
                break;
            case "/lending/cards/channel-controls":
            case "/lending/cards/channel-controls/high-risk":
                Logger.info("CPCMar22 onBackFromElevation for serviceId POST_CC_CARD_CONTROLS");
                responseObj = new ChannelControlCCExtResponse();
                responseObj.setTxnSignCancelled(true);
                break;
            // Cash-advance validation cancels with the same response type as the credit card
            // channel controls.
            case "/ValidateCashAdvanceControl":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_DC_MODIFY_LIMIT");
                responseObj = new ChannelControlCCExtResponse();
                responseObj.setTxnSignCancelled(true);
                break;
        }
        returnOnActivityResult(responseObj, CANCELLED_RESULT_CODE);
    }


    /**
     * returnCancelledResult already calls finish(); the super call then runs the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        returnCancelledResult();
        super.onBackPressed();
    }


    /**
     * Only a CPCCashAdvanceResponse is accepted, and any other response type throws
     * ClassCastException at the cast. When the nested channel-control response is null, nothing is
     * sent and the activity is not finished.
     */
    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        Logger.debug("onElevationSuccess ######### transactionId " + response.getTransactionId() + " #########");
        CPCCashAdvanceResponse controlsResponse = (CPCCashAdvanceResponse) response;
        if (controlsResponse.getChannelControlCCExtResponse() != null) {
            returnOnActivityResult(controlsResponse.getChannelControlCCExtResponse(), Activity.RESULT_OK);
        }

        Logger.info("CPCsep22 on elevation Success");
    }

    /**
     * Picks the presenter call from the service id and casts the request parcel to the type that
     * call takes; the cast throws if the launcher stored a different request class. Both
     * channel-control ids share postCardControls. Plain "/lending/cards/limits" has no case here,
     * so no call is made for it. Cash-advance validation ignores the service URL.
     */
    public final void callHighRiskService() {
        Logger.info("CPCMar22 callHighRiskService called");
        Intent intent = getIntent();
        String serviceId = intent.getStringExtra(SERVICE_ID_EXTRA_KEY);
        Parcelable requestObjectNew = intent.getParcelableExtra(REQUEST_EXTRA_KEY);
        String serviceUrl = intent.getStringExtra(SERVICE_URL_EXTRA_KEY);

        switch (serviceId) {
            case "updateChannelControls":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_DC_CARD_CONTROLS_UPDATE");
                presenter.updateDebitCardControls((ChannelControlDCRequest) requestObjectNew, serviceUrl);
                break;
            case "/lending/cards/limits/high-risk":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_CC_MODIFY_LIMIT");
                presenter.updateCreditCardLimits((ModifyLimitCCRequest) requestObjectNew, serviceUrl);
                break;
            case "updateDebitCardLimits":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_DC_MODIFY_LIMIT");
                presenter.updateDebitCardLimits((ModifyLimitDCRequest) requestObjectNew, serviceUrl);
                break;
            case "updateDebitCard":
                Logger.info("CPCMar22 callHighRiskService for serviceId POST_DC_LOCK_CARD_CONTROLS_UPDATES");
                presenter.updateDebitCardLock((ChannelLockControlDCRequest) requestObjectNew, serviceUrl);
                break;
            case "/lending/cards/channel-controls":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_CC_CARD_CONTROLS");
                presenter.postCardControls((ChannelControlCCRequest) requestObjectNew, serviceUrl);
                break;
            case "/lending/cards/channel-controls/high-risk":
                Logger.info("CPCMar22 callHighRiskService for serviceId POST_CC_CARD_CONTROLS");
                presenter.postCardControls((ChannelControlCCRequest) requestObjectNew, serviceUrl);
                break;
            case "/ValidateCashAdvanceControl":
                Logger.info("CPCMar22 callHighRiskService for serviceId PUT_DC_MODIFY_LIMIT");
                presenter.validateCashAdvanceControl((ChannelControlCCRequest) requestObjectNew);
                break;
        }
    }


    /**
     * Clears the window background so the calling screen stays visible behind this one, then
     * starts the service call at once without waiting for user input.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Logger.info("CPCMar22 setUpActivityUI ");
        callHighRiskService();
    }


    /**
     * Error responses go back with ERROR_RESULT_CODE after the base class has handled them, which
     * also closes this activity.
     */
    @Override
    public void showError(@NonNull BaseResponse response) {
        super.showError(response);
        Logger.info("CPCsep22 showError of Activity called");
        returnOnActivityResult(response, ERROR_RESULT_CODE);
        Logger.info("CPCsep22 showError of Activity called completed");

    }


}
