/*
 * Decides whether a service JSON response counts as a success, and turns failures into one error
 * dialog. The dialog's OK handler may start a follow-up action. The static previousErrorMessage
 * links the two parts. handleServiceFailure sets it when it shows a dialog, and the OK handler
 * clears it. While it is non-empty, the next failure shows no dialog and only resets it. Callers
 * can also send failures to the request's own callback instead of a dialog, through keys in the
 * request data.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorsatix.sg.evlevia.utils.EVLEVIAUtils;

import hybrid.BaseHybridHandler;

import java.util.Hashtable;

import logging.Logger;
import config.BrandType;
import dialog.AlertDialogBuilder;
import res.StringRes;

import org.json.JSONObject;

public class ServiceResponseHandler {
    public static final String TAG = "b";

    /**
     * Holds the text of the last error dialog shown. A non-empty value makes the next
     * handleServiceFailure call skip its dialog.
     */
    public static String previousErrorMessage = "";



    public static String getTag() {
        return TAG;
    }

    /**
     * The stored context is the one passed to EVLEVIAUtils.createProgressCallback when the user
     * confirms a dialog whose action is not "doNothing".
     */
    public static class ErrorAlertClickListener implements AlertDialogBuilder.AlertButtonListener {

        public Context context;

        public ErrorAlertClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onPrimaryButtonClick(View v) {
            // Clearing this first lets the next service failure show its own dialog again.
            setPreviousErrorMessage("");
            // The tag must be a non-null String holding the actionType given to the dialog.
            // "doNothing" ends here; any other action starts EVLEVIAUtils.createProgressCallback.
            String doSomethingAfterAlertClose = (String) v.getTag();
            Logger.d(getTag(), "OnErrorAlertAcionListener:onPrimaryButtonClick:" + doSomethingAfterAlertClose);
            if (!doSomethingAfterAlertClose.equalsIgnoreCase("doNothing")) {
                EVLEVIAUtils.createProgressCallback(context);
            }

        }

        @Override
        public void onSecondaryButtonClick(View v) {
        }
    }

    public static void setPreviousErrorMessage(String previousErrorMessage) {
        ServiceResponseHandler.previousErrorMessage = previousErrorMessage;
    }

    /**
     * Returns true in three cases: statusCode is the rate-changed code, whatever the opstatus;
     * isECSDSign is set, statusCode is not "0" and opstatus is "0"; or opstatus is "0" and
     * statusCode is "0000". Every other input, and any exception, gives false.
     */
    public static boolean isResponseValid(Context context, JSONObject jsonResponse, boolean isECSDSign) {
        Logger.d(TAG, "inside checkResponseIsValid");
        try {
            String statusCode = jsonResponse.optString("statusCode");
            // get() throws when "opstatus" is absent, and the catch returns false. A numeric
            // opstatus that is not an Integer fails the cast the same way.
            Object opStatusNew = jsonResponse.get("opstatus");
            String opStatus = "";
            if (opStatusNew instanceof String) {
                Logger.d(TAG, "opstatus: string :" + opStatus);
                opStatus = (String) opStatusNew;
            } else {
                Logger.d(TAG, "opstatus: int " + opStatus);
                opStatus = "" + (Integer) opStatusNew;

            }
            Logger.d(TAG, "checkResponseIsValid statusCode:" + statusCode);
            Logger.d(TAG, "checkResponseIsValid opStatus:" + opStatus);

            if ((statusCode != null) && (opStatus != null)) {

                if (statusCode.equalsIgnoreCase("dbs.error.mb.common.rateChanged")) {
                    return true;
                } else if (isECSDSign && !statusCode.equals("0") && opStatus.equals("0")) {
                    return true;
                } else if (opStatus.equals("0") && statusCode.equals("0000")) {
                    Logger.d(TAG, "statusCode: true");

                    return true;
                }
                Logger.d(TAG, "statusCode: false");

            }
            return false;
        } catch (Exception e) {
            Logger.d(TAG, "Exception mesg:" + e.getMessage());
            Logger.d(TAG, "Exception", e);

            return false;
        }
    }

    /**
     * Returns true when the failure was consumed here: a dialog was shown, a pending dialog was
     * acknowledged, or the callback received the response. Returns false for the 2FA code, and for
     * requests marked "isIWElevationRelatedService" even after a dialog has been shown.
     */
    public static boolean handleServiceFailure(Activity mContext, JSONObject jsonResponse, String operationId, Hashtable iwResponse, BaseHybridHandler.RequestEntry infoObject) {
        try {
            String statusCode = jsonResponse.optString("statusCode");
            // optString turns a numeric opstatus into text, so 1011 compares equal to "1011"
            // below. A missing key gives "".
            String opStatus = jsonResponse.optString("opstatus");
            int elevationEnableCallBack = 0;

            if (opStatus != null) {
                if (opStatus.equals("1011")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1012")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1022")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1014")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1013")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1015")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1016")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1200")) {
                    elevationEnableCallBack = 1;
                } else if (opStatus.equals("1000")) {
                    elevationEnableCallBack = 1;
                }
            }

            // This guards against stacked dialogs. On the first failure the dialog shows and the
            // message is stored. On a second failure before OK is pressed, the message is cleared,
            // true is returned and no dialog appears. A third failure shows a dialog again.
            if (previousErrorMessage.length() > 0) {
                Logger.d("actOnResponseData", ":previousErrorMessage:" + previousErrorMessage);
                previousErrorMessage = "";
                return true;
            }


            String actionType = "";
            String finalMessage = "";
            // The 2FA case returns false before any dialog or state change, so the caller handles
            // it.
            if (statusCode.equalsIgnoreCase("dbs.error.mb.common.requires.2fa")) {
                return false;
            } else if (statusCode.equalsIgnoreCase("dbs.error.mb.common.session.expired")) {
                // The wealth brand gets one session-timeout text, and every other brand gets the
                // alternative text.
                int brandType = CommonUtils.getBrandType(mContext);
                if (brandType == BrandType.WEALTH_BRAND) {
                    finalMessage = mContext.getString(StringRes.native_app_error_common_sessionTimedOut);
                } else {
                    finalMessage = mContext.getString(StringRes.native_app_error_common_sessionTimedOutSyviro);
                }
                // Each actionType is passed to AlertDialogBuilder as its last argument.
                // ErrorAlertClickListener reads it from the clicked view's tag, and only
                // "doNothing" skips the follow-up action on OK.
                actionType = "iwOnSessionTimeout";

            } else if (statusCode.equalsIgnoreCase("dbs.error.mb.common.onboard.session.expired")) {
                finalMessage = mContext.getString(StringRes.native_app_error_common_loggedOut);
                actionType = "iwOnboardingSessionExpiry";

            } else if (statusCode.equalsIgnoreCase("dbs.error.sso.VerifyTransitIdService.12")) {
                finalMessage = jsonResponse.optString("statusMsg");
                actionType = "iwOnboardingSessionExpiry";
            } else if (statusCode.equalsIgnoreCase("dbs.error.mb.common.elevationTokenNotReg")) {
                finalMessage = jsonResponse.optString("statusMsg");
                actionType = "iwShowTokenReg";
            } else if (statusCode.equalsIgnoreCase("dbs.error.mb.InitiateAuthSigning.invalidTransactionType")) {

                finalMessage = mContext.getString(StringRes.native_app_error_common_invalidAuthSignIn);
                actionType = "iwDoNormalLogin";
            } else {
                // Unrecognized status codes show the server's own statusMsg and take no follow-up
                // action on OK.
                finalMessage = jsonResponse.optString("statusMsg");
                actionType = "doNothing";

                if ((finalMessage != null) && (finalMessage.length() > 0)) {


                    // The "neednavtivecallbac" key sends the response to the callback, but the
                    // dialog is still shown. If "commonErrorCheck" is also present, the callback
                    // runs a second time below, and the method returns without a dialog.
                    if (infoObject != null && infoObject.requestData!=null) {
                        boolean bypassCommonError = infoObject.requestData.containsKey("commonErrorCheck");
                        Logger.d("actOnResponseData", "bypasscommonerror:" + bypassCommonError);
                        if (infoObject.requestData.containsKey("neednavtivecallbac")){
                            if(infoObject.callback!=null)
                                infoObject.callback.onDataReceived(infoObject.screenId, infoObject.params, jsonResponse, iwResponse);

                        }
                        if (infoObject.requestData.containsKey("commonErrorCheck")) {

                            if(infoObject.callback!=null)
                                infoObject.callback.onDataReceived(infoObject.screenId, infoObject.params, jsonResponse, iwResponse);
                            return true;
                        }
                    }

                } else if ((opStatus != null) && opStatus.equals("1011")) {
                    finalMessage = mContext.getString(StringRes.native_app_error_common_unableToConnectInternet);

                } else {
                    if (infoObject != null && infoObject.requestData!=null) {
                        boolean bypassCommonError = infoObject.requestData.containsKey("commonErrorCheck");
                        Logger.d("actOnResponseData", "bypasscommonerror:" + bypassCommonError);
                        if (bypassCommonError) {

                            if(infoObject.callback!=null)
                                infoObject.callback.onDataReceived(infoObject.screenId, infoObject.params, jsonResponse, iwResponse);
                            return true;
                        }
                    }

                    finalMessage = mContext.getString(StringRes.native_app_error_common_serviceNotAvailableCall);
                }

            }
            Logger.d("displayServiceFailure", "finalMessage:" + finalMessage);
            // Storing the message suppresses the next failure's dialog until the user presses OK.
            previousErrorMessage = finalMessage;
            AlertDialogBuilder errorDialog = new AlertDialogBuilder(
                    mContext,
                    AlertDialogBuilder.ButtonType.SINGLE_BUTTON,
                    "",
                    finalMessage,
                    mContext.getString(StringRes.native_app_button_common_okComps),
                    "", new ErrorAlertClickListener(mContext), true, actionType
            );
            errorDialog.show();
        } catch (Exception e) {
            // Any exception while building the message falls back to the generic text with
            // "doNothing". previousErrorMessage is not set on this path, so the next failure still
            // shows its own dialog.
            Logger.d("displayServiceFailure", "iwElevation:" + e);
            AlertDialogBuilder errorDialog = new AlertDialogBuilder(
                    mContext,
                    AlertDialogBuilder.ButtonType.SINGLE_BUTTON,
                    "",

                    mContext.getString(StringRes.native_app_error_common_serviceNotAvailableCall),
                    mContext.getString(StringRes.native_app_button_common_okComps),
                    "", new ErrorAlertClickListener(mContext), true, "doNothing"
            );

            errorDialog.show();
        }

        if (infoObject!=null && infoObject.requestData!=null){
            Logger.d(TAG, "displayServiceFailure:infoObject:" + infoObject.requestData.containsKey("isIWElevationRelatedService"));
        }

        // Elevation-related requests return false after their dialog, which leaves further
        // handling to the caller.
        if (infoObject != null && infoObject.requestData != null && infoObject.requestData.containsKey("isIWElevationRelatedService")) {
            return false;
        }
        return true;
    }

}
