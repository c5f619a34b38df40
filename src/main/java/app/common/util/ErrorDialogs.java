/*
 * Builds and shows single- or two-button alert dialogs from JSON error payloads or service
 * responses, using AlertDialogBuilder and localized strings. Each method constructs its dialog and
 * shows it at once. No state is kept between calls.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import core.AppContext;
import logging.Logger;
import dialog.AlertDialogBuilder;
import res.StringRes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Convenience class to handle error dialogs
 */

public class ErrorDialogs {

    public static final String TAG = "g";

    /**
     * A missing "errorTitle" or "errorDesc" becomes an empty title or description. If reading the
     * JSON throws JSONException, the exception is printed and no dialog appears.
     */
    public static void showErrorDetails(Context context, JSONObject erroDetails) {
        Logger.d(TAG, "showErrorDetails : not null" + erroDetails.toString());
        try {
            String title = erroDetails.has("errorTitle") ? erroDetails.getString("errorTitle") : "";
            String description = erroDetails.has("errorDesc") ? erroDetails.getString("errorDesc") : "";

            AlertDialogBuilder errorDialog = new AlertDialogBuilder(
                    context,
                    AlertDialogBuilder.ButtonType.SINGLE_BUTTON,
                    title,
                    description,
                    context.getString(StringRes.native_app_button_common_okComps),
                    "",
                    null,
                    true,
                    null
            );
            errorDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * When "statusMsg" is present, "transactionId" must be present too. Otherwise getString
     * throws, and the catch replaces the message with the generic service-failure text. Example:
     * statusMsg "Declined" and transactionId "T1" give "Declined", a new line, then the localized
     * transaction-ID label followed by ":T1".
     */
    public static void showInvalidResponse(Activity mActivity, JSONObject response) {
        Logger.d("showIsInValidResponse", response.toString());
        String statusMessage;
        try {
            if (response.has("statusMsg")) {
                String msg = response
                        .getString("statusMsg");
                String transactionId = response
                        .getString("transactionId");
                statusMessage = msg
                        + "\n "
                        + AppContext.getContext()
                        .getResources()
                        .getString(
                                StringRes.native_app_text_funds_transactionIDSdk
                        ) + ":" + transactionId;
            } else {
                // This literal English text is used when the response has no "statusMsg" key at
                // all.
                statusMessage = "Invalid Content Found";
            }

        } catch (JSONException e) {
            e.printStackTrace();
            statusMessage = mActivity
                    .getResources()
                    .getString(
                            StringRes.native_app_text_common_solvazaAlertServiceFailure
                    );
        }

        // The dialog has a null title and a single OK button. It is given a null listener, so OK
        // has no handler from this class.
        AlertDialogBuilder errorDialog = new AlertDialogBuilder(
                mActivity,
                AlertDialogBuilder.ButtonType.SINGLE_BUTTON,
                null,

                statusMessage,
                mActivity.getString(StringRes.native_app_button_common_okComps),
                "", null, true, null
        );
        errorDialog.show();
    }

    /**
     * Shows a vertical two-button dialog with fixed "Ok" and "Cancel" labels. Both click handlers
     * have empty bodies, so this code takes no action on either button.
     */
    public static void  showConfirmDialog(JSONObject response, Activity mActivity, String title, String description)
    {
        AlertDialogBuilder distributorAlertDialog = new AlertDialogBuilder(
                mActivity,
                AlertDialogBuilder.ButtonType.MULTI_BUTTON_VERTICAL_BLACK_HEADER,
                title,
                description,
                "Ok",
                "Cancel",
                new AlertDialogBuilder.AlertButtonListener() {
                    @Override
                    public void onPrimaryButtonClick(View v) {
                    }

                    @Override
                    public void onSecondaryButtonClick(View v) {
                    }
                },
                true,
                "test"


        );
        distributorAlertDialog.show();
    }
}
