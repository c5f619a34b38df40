/*
 * Chooses between a minimum-OS warning dialog and an app upgrade prompt, using values from
 * MBApplication settings and flags in AppPreferences. showMinOsAndAppUpdatePrompts is the entry
 * point. It goes to checkMinOs when a non-negative androidMinOSupdateType is set and the OS
 * warning is not yet recorded, and otherwise straight to showAppUpgradePrompt. checkMinOs compares
 * the device release with minAndroidOS and opens the warning dialog or falls through to the
 * upgrade prompt, and the dialog's buttons lead on to the upgrade prompt too. Dialog views and
 * button taps are sent to analytics, and most methods log their exceptions instead of throwing
 * them.
 */
package app.ui.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import analytics.AnalyticsTracker;
import analytics.TrackingLabels;

import app.syviro.util.AppPreferences;

import app.support.FeatureFlags2;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import views.ViewUtils;

import com.lorsatix.sg.syviro.R;

import logging.Logger;

public class MinOsUpdatePrompts {

    /**
     * The optional-prompt flag is set before the warning is shown, so a later call skips the OS
     * check and goes only to the upgrade prompt.
     */
    public static void checkMinOs(AppBaseActivity<?> activity) {
        try {
            // The OS check runs only if androidMinOSupdateType is present and non-negative and the
            // optional prompt flag is not set. When that flag is set, only the upgrade prompt runs.
            // A non-numeric value ends in the catch, and no prompt is shown.
            if (MBApplication.getSettings().containsKey("androidMinOSupdateType") && Integer.parseInt(MBApplication.getSettings().get("androidMinOSupdateType").toString()) >= 0
                    && !AppPreferences.isMinOsOptionalPromptStats()) {
                // Keeps only the leading major.minor part of the release: "12.1.0" becomes 12.1
                // and "8.0.0" becomes 8.0. "13" has no dot, so it is left unchanged and parses as
                // 13.0.
                double rs = Double.parseDouble(android.os.Build.VERSION.RELEASE.replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                // A non-numeric minAndroidOS setting ends in the catch below, and no prompt
                // appears.
                if (rs < Double.parseDouble(MBApplication.getSettings().get("minAndroidOS").toString())) {
                    AppPreferences.setMinOsOptionalPromptStats(true);
                    showMinOsWarningDialog(activity, MBApplication.getSettings().get("androidMinOSoptionalLine1").toString(), MBApplication.getSettings().get("androidMinOSoptionalLine2").toString(), MBApplication.getSettings().get("androidMinOSupdateType").toString());
                } else showAppUpgradePrompt(activity);
            } else if (AppPreferences.isMinOsOptionalPromptStats()) {
                showAppUpgradePrompt(activity);
            }
        } catch (Exception ex) {
            Logger.error(ex, "Error in checkMinOSBaseline");
        }
    }

    /**
     * Builds the analytics page name shared by dialog and button tracking: a state S yields
     * "pre:min_os:S:prompt".
     */
    public static String buildTrackingPage(String minOsState) {
        return "pre:min_os:" + minOsState + ":prompt";
    }

    /**
     * The tracked label is MANDATORY for updateType 0 and OPTIONAL otherwise. Only type 0
     * dismisses the dialog and moves on to the upgrade prompt; for any other type the dialog stays
     * open after the system settings are opened.
     */
    public static void onUpdateButtonClick(AppBaseActivity activity, int updateType, AlertDialog newMinOSDialog, View v) {
        FeatureFlags2.openSystemUpdateSettings(activity);
        trackMinOsDialogButton(activity, updateType == 0 ? TrackingLabels.MANDATORY : TrackingLabels.OPTIONAL, "btnUpdate");
        if (updateType == 0) {
            newMinOSDialog.dismiss();
            showAppUpgradePrompt(activity);
        }
    }

    /**
     * Wired only to the cancel button, which is shown only for updateType 0, so this tap is always
     * tracked as MANDATORY.
     */
    public static void onLaterButtonClick(AlertDialog newMinOSDialog, AppBaseActivity activity, View v) {
        newMinOSDialog.dismiss();
        showAppUpgradePrompt(activity);
        trackMinOsDialogButton(activity, TrackingLabels.MANDATORY, "btnLater");
    }

    /**
     * Shows nothing once AppPreferences records the upgrade as shown, or when no upgradeMsg
     * setting exists. Otherwise it passes the numeric appUpgradeType to the activity.
     */
    public static void showAppUpgradePrompt(AppBaseActivity<?> activity) {
        try {
            if (!AppPreferences.isAppUpgradeAlreadyShowed()) {
                if (MBApplication.getSettings().containsKey("upgradeMsg")) {
                    try {
                        // A non-numeric appUpgradeType is logged by the inner catch, and no prompt
                        // appears.
                        final int upgradeType = Integer.parseInt(MBApplication.getSettings().get("appUpgradeType").toString());
                        activity.appUpgrade(upgradeType);
                    } catch (Exception ex) {
                        Logger.error(ex, "Upgrade type is not number");
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex, "Error in showAppUpgradePrompt");
        }
    }

    /**
     * Shows a dialog with the given title and body. The update button is always wired, the cancel
     * button only for updateType 0, and the dialog view is tracked under the matching label.
     */
    public static void showMinOsWarningDialog(final AppBaseActivity<?> activity, String _title, String _body, String _updateType) {
        try {
            View dialogLayout = activity.getLayoutInflater().inflate(R.layout.alert_min_os_warning, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The type is parsed before the dialog is built, so a non-numeric value ends in the
            // catch and nothing is shown.
            final int updateType = Integer.parseInt(_updateType);
            // Back presses and outside taps cannot close the dialog; only the button handlers
            // dismiss it.
            builder.setCancelable(false);
            builder.setView(dialogLayout);
            AlertDialog newMinOSDialog = builder.show();
            // Clears the window's default background so that only the inflated layout's own
            // background is visible.
            newMinOSDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatTextView tv_alert_server_title = dialogLayout.findViewById(R.id.tv_alert_server_title);
            tv_alert_server_title.setText(_title);
            AppCompatTextView tv_alert_body = dialogLayout.findViewById(R.id.tv_alert_body);
            tv_alert_body.setText(_body);
            Button btn_alert_okay = (Button) dialogLayout.findViewById(R.id.btn_alert_okay);
            activity.setButtonAlertThemeColor((AppCompatButton) btn_alert_okay);
            ViewUtils.setOnClickListener(btn_alert_okay, v -> onUpdateButtonClick(activity, updateType, newMinOSDialog, v));
            Button btn_alert_cancel = (Button) dialogLayout.findViewById(R.id.btn_alert_cancel);
            activity.setButtonThemeColor((AppCompatButton) btn_alert_cancel);
            if (updateType == 0) {
                btn_alert_cancel.setVisibility(View.VISIBLE);
                ViewUtils.setOnClickListener(btn_alert_cancel, v -> onLaterButtonClick(newMinOSDialog, activity, v));
                trackMinOsDialog(activity, TrackingLabels.MANDATORY);
            } else {
                btn_alert_cancel.setVisibility(View.GONE);
                trackMinOsDialog(activity, TrackingLabels.OPTIONAL);
            }
        } catch (Exception ex) {
            Logger.error(ex, "Error in showMinOSWarningDialog");
        }
    }


    /**
     * Goes to checkMinOs only when androidMinOSupdateType is present and non-negative and the OS
     * warning is not yet recorded as shown. Every other case goes straight to the upgrade prompt.
     * A non-numeric type throws here, and neither prompt appears.
     */
    public static void showMinOsAndAppUpdatePrompts(AppBaseActivity<?> activity) {
        try {
            boolean isMinOsAlreadyShowed = AppPreferences.isIsMinOSAlreadyShowed();
            if (!(MBApplication.getSettings().containsKey("androidMinOSupdateType") && Integer.parseInt(MBApplication.getSettings().get("androidMinOSupdateType").toString()) >= 0 && !isMinOsAlreadyShowed)) {
                showAppUpgradePrompt(activity);
            } else {
                checkMinOs(activity);
            }
        } catch (Exception ex) {
            Logger.error(ex, "Error in showMinOsAndAppUpdatePrompts");
        }
    }

    /**
     * Sends a button-click event for btn with the state and the page name from buildTrackingPage;
     * failures are only logged.
     */
    public static void trackMinOsDialogButton(AppBaseActivity<?> activity, String minOsState, String btn) {
        try {
            AnalyticsTracker tracker = new AnalyticsTracker();
            tracker.trackButtonClick(minOsState, buildTrackingPage(minOsState), btn);
        } catch (Exception exception) {
            Logger.error(exception, "Error in trackMinOSDialogBtnTagging");
        }
    }

    /**
     * Records a page view named by buildTrackingPage for the given state, tracked with the
     * activity as context.
     */
    public static void trackMinOsDialog(final AppBaseActivity<?> activity, String minOsState) {
        try {
            new AnalyticsTracker.TrackerBuilder().put("app.page.pageInfo.pageName", buildTrackingPage(minOsState)).build()
                    .trackWithFlagAndContext(true, activity);
        } catch (Exception exception) {
            Logger.error(exception, "Error in trackMinOSDialogTagging");
        }
    }
}
