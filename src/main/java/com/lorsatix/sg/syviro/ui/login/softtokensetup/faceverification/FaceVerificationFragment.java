/*
 * Runs the face verification step of soft token setup as a full-screen dialog fragment.
 * setUpFragmentUI wires the navigation bar, the header and a tappable terms link, then records
 * step1. Setup opens an intro popup, and its continue button asks the presenter to start
 * verification. Results come back through the view callbacks: success opens the next dialog, and
 * each error code maps to its own alert, retry or logout, plus an analytics event. Camera
 * permission is fixed in the system settings: cameraPermissionPending marks that trip, and
 * onResume checks the permission again on return.
 */
package com.lorsatix.sg.syviro.ui.login.softtokensetup.faceverification;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.login.melvavo.ActivityDialogs;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.DBSButton;

import app.support.AlertDialogs;

import app.throttle.ThrottledClickListener;

import daas.DaasInvocationListener;

import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.StyleRes;
import res.ViewIds;

import java.util.Objects;

import contract.FaceVerificationArgs;
import contract.FaceVerificationPresenter;
import contract.FaceVerificationView;

import analytics.AnalyticsTracker;

import compat.ContextUtils;

import logging.Logger;

import widget.SGMBButton;

/**
 * The presenter type parameter supplies the inherited presenter field used below. The
 * FaceVerificationView overrides further down are the entry points for verification results and
 * dialog requests.
 */
public class FaceVerificationFragment extends AppDialogFragment<FaceVerificationPresenter> implements FaceVerificationView {

    // Set when the user is sent to the app settings to grant camera access
    public boolean cameraPermissionPending = false;
    /**
     * Set from string resources in onFaceVerificationError just before a matching alert is shown,
     * so it holds the last error shown.
     */
    public String errorDescription = "";
    /**
     * Read, not the errorCode parameter, by the first check in onFaceVerificationError; that check
     * returns early when this field equals 9001.
     */
    public String errorCode = "";
    public String errorTitle = "";
    public String extraTitle = "";
    public String extraMessage = "";

    /**
     * Assigned in setUpFragmentUI before setupHeader runs, because setupTermsLink writes the
     * spanned label into it.
     */
    public AppCompatTextView bottomHintLabel;
    /**
     * Assigned in setUpFragmentUI. setupHeader attaches the throttled setup listener to it, so the
     * assignment must come first.
     */
    public DBSButton useSingpassButton;

    public FaceVerificationFragment() {
        // Required empty public constructor
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_kht_face_verification;
    }

    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        // STYLE_NORMAL with a no-action-bar theme keeps the dialog's own window frame but no title
        // bar; the layout draws its own toolbar.
        setStyle(STYLE_NORMAL, StyleRes.DialogNoActionBar);

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        applyStatusBarColor(ColorRes.appbar);

        if (getDialog() != null) {
            // The listener returns true for the back key on both key-down and key-up, consuming
            // it. Other keys return false and keep their normal handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> FaceVerificationFragment.isBackKey(dialog, keyCode, event));
        }

    }

    // Consumes the back key so it cannot dismiss the dialog
    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the settings round-trip started from the permission dialog sets this flag. Other
        // resumes skip the camera check entirely.
        if (cameraPermissionPending) {
            // Cleared before checking so that a later resume, such as after the screen turns off,
            // does not repeat the check or start another verification.
            cameraPermissionPending = false;


            if (ContextUtils.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                presenter.startFaceVerification("","","");
            } else {
                // Passing true again makes confirm reopen the settings page. The user can
                // therefore loop between this alert and settings until access is granted or they
                // cancel.
                showErrorDialog(getString(StringRes.you_need_to_Allow_camera_access), getString(StringRes.you_need_to_allow_camera_access_message), true);
            }
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        bottomHintLabel = requireView().findViewById(ViewIds.bottom_hint_label);
        useSingpassButton = requireView().findViewById(ViewIds.btn_use_singpass_fv);

        // Order matters: setupHeader calls setupTermsLink, which relies on bottomHintLabel and
        // useSingpassButton found just above.
        setupNavBar();
        setupHeader();
        trackFormStep("input", "step1");
    }

    public final void setupNavBar() {
        NavigationBar toolBar = getView().findViewById(ViewIds.toolBar);
        AppCompatImageView backBtn = toolBar.findViewById(ViewIds.image_top_nav_left);
        AppCompatTextView logoutBtn = toolBar.findViewById(ViewIds.tv_top_nav_right);

        // INVISIBLE rather than GONE keeps the back button's space, so the toolbar layout does not
        // shift. With the back key also consumed, logout is the only way off this screen.
        backBtn.setVisibility(View.INVISIBLE);
        logoutBtn.setAllCaps(false);
        logoutBtn.setText(getString(StringRes.logout));
        // ThrottledClickListener wraps the handler so rapid repeated taps do not start several
        // logouts.
        logoutBtn.setOnClickListener(new ThrottledClickListener(this::onLogoutClicked));
    }

    public final void setupHeader() {
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass a bundle. A missing IS_SFV_FLOW key reads as false and selects the
        // step-prefixed header.
        boolean isSfvFlow = requireArguments().getBoolean(FaceVerificationArgs.IS_SFV_FLOW);
        TextView headerTitle = requireView().findViewById(ViewIds.tv_header);
        if (isSfvFlow) {
            headerTitle.setText(getString(StringRes.kht_face_verification_header));
        } else {
            // Outside that flow, the step-three header text is concatenated directly in front of
            // the face verification header with nothing between them.
            headerTitle.setText(getString(StringRes.kht_otp_header_step_3) + getString(StringRes.kht_face_verification_header));
        }

        setupTermsLink();
        useSingpassButton.setOnClickListener(new ThrottledClickListener(this::onSetupClicked));
    }

    public final void setupTermsLink() {
        String hint = getString(StringRes.singpass_fv_bottom_hint_label);
        SpannableString formattedLabel = new SpannableString(getAppString(StringRes.singpass_fv_bottom_hint_label));
        String linkText = getString(StringRes.singpass_terms_of_uses);
        // Offsets come from the getString text but are applied to the getAppString text, so both
        // must hold the same label. The link text must also occur in it, since indexOf returns -1
        // otherwise. For example, in "By continuing you accept Terms of Use" the link "Terms of
        // Use" gives start 25 and end 37.
        int start = hint.indexOf(linkText);
        formattedLabel.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackButtonClick("lnkSingpassTerms");

                // A new web view dialog opens over this one in close mode, titled with the terms
                // link text, instead of leaving the app for an external browser.
                WebviewWidget termsWidget = WebviewWidget.newInstance("https://www.bank.example/personal/common-disclaimer.page?url=https%3A%2F%2Fwww.singpass.gov.sg%2Fhome%2Fui%2Fterms-of-use%20&3rdparty=%27Singpass%27", getString(StringRes.singpass_terms_of_uses));
                termsWidget.setCloseMode(true);
                termsWidget.show(getFragmentManager(), "dialog");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Forces an underline on top of the default link drawing, so the link stays
                // visible even with the custom link color set below.
                paint.setUnderlineText(true);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomHintLabel.setText(formattedLabel);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges.
        bottomHintLabel.setMovementMethod(LinkMovementMethod.getInstance());
        bottomHintLabel.setLinkTextColor(ContextUtils.getColor(requireContext(), ColorRes.colorB5));
        // A transparent highlight hides the colored flash that would otherwise cover the span when
        // it is pressed.
        bottomHintLabel.setHighlightColor(Color.TRANSPARENT);
    }

    public final void trackFormStep(String stepName, String progressState) {
        String transactionId = "";
        // Only step3 reads the host transaction id from the session map. The calls in this class
        // pass step1 and step2, so transactionID is sent as an empty string.
        if (progressState.equalsIgnoreCase("step3")) {
            transactionId = MBApplication.getSessionMap().get("AKC_hostTransactionId").toString();
        }
        // Example: stepName "input" with progressState "step1" gives pageName
        // "login:soft_token:setup:fv:input" and stepDetail "sg:soft-token-fv:step1:input".
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", String.format("%s:%s", "login:soft_token:setup:fv", stepName))
                .put("login - state", "login")
                .put("app.page.category.pageTitle", stepName)
                .put("app.page.pageInfo.destinationURL", ActivityHelper.getDestinationUrl())
                .put("section", "soft_token")
                .put("app.page.category.subSection1", "setup")
                .put("app.page.category.subSection2", "fv")
                .put("app.page.category.subCategory1", "soft_token")
                .put("app.page.category.subCategory2", "soft_token:setup")
                .put("app.service.category.serviceType", "soft_token")
                .put("app.service.category.primaryCategory", "setup")
                .put("app.service.serviceInfo.service", "soft_token:setup")
                .put("app.form.title", String.format("%s-%s", "soft_token", "fv"))
                .put("app.form.name", String.format("%s-%s", "soft_token", "fv"))
                .put("app.form.steps", progressState)
                .put("app.form.stepName", stepName)
                .put("app.form.stepDetail", String.format("%s-%s:%s:%s", "sg:soft-token", "fv", progressState, stepName))
                .put("app.transaction.transactionID", transactionId)
                .build().trackWithoutContext(false);
    }

    public final void onLogoutClicked(View view) {
        trackButtonClick("btnLogout");
        presenter.commonLogout();
    }

    public final void onSetupClicked(View view) {
        trackButtonClick("btnSetup");
        showFaceScanDialog();
    }

    public final void onContinueClicked(AlertDialog dialog, View view) {
        // Verification is started before the popup is dismissed. The three empty arguments are the
        // same ones passed from every start point in this class.
        presenter.startFaceVerification("","","");
        trackButtonClick("btnContinue");
        dialog.dismiss();
    }

    public final void onCancelClicked(AlertDialog dialog, View view) {
        trackButtonClick("btnCancel");
        dialog.dismiss();
    }

    /**
     * Built as a non-cancelable dialog with outside touches also ignored, so continue and cancel
     * are the only exits. The transparent window background lets the inflated layout's own shape
     * show. Button listeners are attached after show, which works because popupView was inflated
     * before the dialog was created.
     */
    public final void showFaceScanDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext());
        alertBuilder.setCancelable(false);
        View popupView = getLayoutInflater().inflate(LayoutIds.dialog_face_verification_anim_popup, null);
        alertBuilder.setView(popupView);
        AlertDialog faceScanDialog = alertBuilder.create();
        Window faceScanWindow = faceScanDialog.getWindow();
        Objects.requireNonNull(faceScanWindow);
        faceScanWindow.setBackgroundDrawableResource(android.R.color.transparent);
        faceScanDialog.setCanceledOnTouchOutside(false);
        faceScanDialog.show();
        trackFormStep("flashing_lights", "step2");
        DBSButton continueButton = popupView.findViewById(ViewIds.btn_fv_continue);
        SGMBButton cancelButton = popupView.findViewById(ViewIds.btn_cancel_fv);
        continueButton.setOnClickListener(innerView -> onContinueClicked(faceScanDialog, innerView));
        cancelButton.setOnClickListener(innerView -> onCancelClicked(faceScanDialog, innerView));
    }

    /**
     * One alert serves two purposes. With requestPermission true, confirm reads as allow access
     * and leads to settings. With false, it reads as retry and restarts verification. Cancel only
     * records a click and leaves the user on this screen.
     */
    public final void showErrorDialog(String title, String message, boolean requestPermission) {
        AlertDialogs.showAlertWithColor(requireContext(),
                title,
                message,
                getString(requestPermission ? StringRes.allow_access : StringRes.retry),
                getString(StringRes.cancel),
                null,
                new AppBaseActivity.LaterListener() {
                    @Override
                    public void onLater() {
                        trackButtonClick("btnCancel");
                    }

                    @Override
                    public void onConfirm() {
                        if (requestPermission) {
                            // Set before leaving for settings so that onResume, run when the user
                            // comes back, knows to check the camera permission again.
                            cameraPermissionPending = true;
                            openAppSettings(requireActivity());
                        } else {
                            trackButtonClick("btnRetry");
                            presenter.startFaceVerification("","","");
                        }
                    }
                },
                Gravity.NO_GRAVITY,
                true
        );
    }

    public static void openAppSettings(Activity activity) {
        // A null activity is ignored, so the call is a no-op rather than a crash.
        if (activity == null) {
            return;
        }

        Intent applicationDetailsSettingsIntent = new Intent();
        applicationDetailsSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        applicationDetailsSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        applicationDetailsSettingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK runs settings in its own task. NO_HISTORY keeps the settings screen off the
        // back stack once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents
        // list.
        applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(applicationDetailsSettingsIntent);
    }

    private void trackButtonClick(String btnName) {
        // The page name comes from the app settings map at click time. String.valueOf turns a
        // missing entry into the text "null" rather than throwing.
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), btnName);
    }

    /**
     * Sends only the page and category fields; the form, service and transaction fields that
     * trackFormStep adds are not included. The title becomes the last segment of the page name,
     * e.g. "login:soft_token:setup:fv:error_timeout".
     */
    private void trackErrorPage(String title) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", String.format("%s:%s", "login:soft_token:setup:fv", title))
                .put("login - state", "login")
                .put("app.page.category.pageTitle", title)
                .put("app.page.pageInfo.destinationURL", ActivityHelper.getDestinationUrl())
                .put("section", "soft_token")
                .put("app.page.category.subSection1", "setup")
                .put("app.page.category.subSection2", "fv")
                .put("app.page.category.subCategory1", "soft_token")
                .put("app.page.category.subCategory2", "soft_token:setup")
                .build().trackWithoutContext(true);
    }

    @Override
    public String buildLoginPayload(String type, String value, String extra, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public void handleDaasInvocation(DaasInvocationListener daasInvocationListener) {
        // This callback and the two default-dialog ones below delegate to ActivityDialogs, passing
        // this fragment as the host.
        ActivityDialogs.handleDaasInvocation(this, daasInvocationListener);
    }

    @Override
    public void showDefaultDialog() {
        ActivityDialogs.showDefaultDialog(this);
    }

    @Override
    public void onFaceVerificationIdle() {
    }

    @Override
    public void onFaceVerificationSuccess() {
        // Example: a session value of "direct" or "DIRECT" gives SMCOMPLETE. A missing, empty or
        // other value gives COMPLETE; TextUtils.isEmpty treats null as empty, so the cast value is
        // never dereferenced when absent.
        String provisionFlow = !TextUtils.isEmpty((String) MBApplication.getSessionMap().get("SM_PROVISION_FLOW"))
                && ((String) MBApplication.getSessionMap().get("SM_PROVISION_FLOW")).equalsIgnoreCase("DIRECT") ? "SMCOMPLETE" : "COMPLETE";

        try {
            // The next dialog goes on the activity's fragment manager rather than this fragment's.
            // Any exception while showing it is logged and swallowed, leaving the user on this
            // screen.
            GalroVexFragment.newInstance(provisionFlow).show(requireActivity().getSupportFragmentManager(), "dialog");
        } catch (Exception ex) {
            Logger.logException(ex);
        }

    }


    @Override
    public void dismissDefaultDialog() {
        ActivityDialogs.dismissDefaultDialog(this);
    }

    @Override
    public void onFaceVerificationError(String errorMsg, String errorCode) {
        // CIS520 from the caller produces no dialog and no analytics at all.
        if (this.errorCode.equalsIgnoreCase("9001") || errorCode.equalsIgnoreCase("CIS520")) {
            return;
        }

        // Matching is by exact, case-sensitive code. Any code not listed, including null-free
        // unknown values, falls to the default generic alert, which records no error page.
        switch (errorCode) {
            case "CIS501":
            case "CIS517":
            case "CIS518":
                errorDescription = getString(StringRes.fv_error_no_match_desc);
                errorTitle = getString(StringRes.fv_error_no_match_title);
                // Codes in this group and the next two, lighting and timeout, go through
                // showErrorDialog with requestPermission false, so the user gets a retry button.
                showErrorDialog(errorTitle, errorDescription, false);
                trackErrorPage("error_no_facial_match");
                break;
            case "CIS504":
            case "CIS503":
            case "CIS505":
            case "CIS506":
            case "CIS507":
                errorDescription = getString(StringRes.fv_error_poor_lighting_desc);
                errorTitle = getString(StringRes.fv_error_poor_lighting_title);
                showErrorDialog(errorTitle, errorDescription, false);
                trackErrorPage("error_lighting");
                break;
            case "CIS515":
                // No biometric record on file: the only button is logout, so the user cannot retry
                // from here.
                AlertDialogs.showAlertWithColor(requireContext(),
                        getString(StringRes.singpass_face_verification_no_records),
                        getString(StringRes.singpass_face_verification_no_records_message),
                        getString(StringRes.logout),
                        null,
                        null,
                        new AppBaseActivity.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                trackButtonClick("btnLogout");
                                presenter.commonLogout();
                            }
                        },
                        Gravity.NO_GRAVITY,
                        true
                );
                trackErrorPage("error_no_biometric");
                break;
            case "CIS511":
                // Same title, message and logout action as CIS515, but shown through the
                // two-button helper, which takes no gravity or extra flag.
                AlertDialogs.showAlertTwoButtons(requireContext(),
                        getString(StringRes.singpass_face_verification_no_records),
                        getString(StringRes.singpass_face_verification_no_records_message),
                        getString(StringRes.logout),
                        null,
                        null,
                        new AppBaseActivity.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                trackButtonClick("btnLogout");
                                presenter.commonLogout();
                            }
                        }
                );
                trackErrorPage("error_no_biometric");
                break;
            case "CIS502":
            case "CIS516":
            case "CIS512":
                // Service unavailable: OK only records the click and dismisses, leaving the user
                // on this screen without restarting verification.
                AlertDialogs.showAlertWithColor(requireContext(),
                        getString(StringRes.singpass_face_verification_unavailable),
                        getString(StringRes.singpass_face_verification_unavailable_message),
                        getString(StringRes.ok),
                        null,
                        null,
                        new AppBaseActivity.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                trackButtonClick("btnOkay");
                            }
                        },
                        Gravity.NO_GRAVITY,
                        true
                );
                trackErrorPage("error_singpass_maintenance");
                break;
            case "CIS519":
                errorDescription = getString(StringRes.fv_error_too_many_failed_try_desc);
                errorTitle = getString(StringRes.fv_error_too_many_failed_try);
                // Too many failed attempts: logout is the only action offered. The error fields
                // are filled, but the alert reads its text straight from resources.
                AlertDialogs.showAlertWithColor(requireContext(),
                        getString(StringRes.fv_error_too_many_failed_try),
                        getString(StringRes.fv_error_too_many_failed_try_desc),
                        getString(StringRes.logout),
                        null,
                        null,
                        new AppBaseActivity.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                trackButtonClick("btnLogout");
                                presenter.commonLogout();
                            }
                        },
                        Gravity.NO_GRAVITY,
                        true
                );
                trackErrorPage("error_max_attempts");
                break;
            case "CIS509":
            case "CIS510":
                // This generic alert has no listener, so OK only dismisses it, and no error page
                // is tracked for these codes. CIS513 and CIS514 below behave the same way.
                AlertDialogs.showAlertWithColor(requireContext(),
                        getString(StringRes.alert_head),
                        getString(StringRes.cny_remit_alipay_id_validation_generic_error),
                        getString(StringRes.ok),
                        null,
                        null,
                        null,
                        Gravity.NO_GRAVITY,
                        true
                );
                break;
            case "CIS513":
            case "CIS514":
                AlertDialogs.showAlertWithColor(requireContext(),
                        getString(StringRes.alert_head),
                        getString(StringRes.cny_remit_alipay_id_validation_generic_error),
                        getString(StringRes.ok),
                        null,
                        null,
                        null,
                        Gravity.NO_GRAVITY,
                        true
                );
                break;

            case "CIS508":
                errorDescription = getString(StringRes.fv_error_timeout_desc);
                errorTitle = getString(StringRes.fv_error_timeout_title);
                showErrorDialog(errorTitle, errorDescription, false);
                trackErrorPage("error_timeout");
                break;
            default:
                // Retry is still offered here through showErrorDialog, but no analytics error page
                // is recorded.
                errorDescription = getString(StringRes.this_service_is_not_available);
                errorTitle = getString(StringRes.alert_head);
                showErrorDialog(errorTitle, errorDescription, false);
                break;
        }
    }
}
