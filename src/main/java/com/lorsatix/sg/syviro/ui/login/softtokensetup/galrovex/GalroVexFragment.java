/*
 * Shows the dialog at the end of soft token setup, in one of three layouts that layoutId picks:
 * facial verification failure, completion with a cooling-period note, or plain completion. On the
 * success path setUpFragmentUI fills in the completion screen, sets session flags and timing
 * traces, and wires a home button that leads through goToDashboard. On the failure path it calls
 * presenter.onContinue, and the openNextScreen view callback shows the error text and wires the
 * back arrow and the logout button to forceLogout. State is shared through the MBApplication
 * settings and session maps. isSfvFlow, set in layoutId, and failureType, set in openNextScreen,
 * decide which analytics page onFragmentResume reports.
 */
package com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity;
import com.lorsatix.ui.components.DBSButton;

import analytics.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import dashboard.DashboardProvider;
import flags.FeatureFlagProvider;

import daas.DaasInvocationListener;

import app.deeplink3.InteroperabilityManager;

import app.login.melvavo.ActivityDialogs;

import app.galrovex.GalroVexPresenter;
import app.galrovex.GalroVexView;

import logging.Logger;

import app.ui.util.PostLoginProcess;

import res.AnimRes;
import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.StyleRes;
import res.ViewIds;

import app.splash.MelvaVoModel;

import app.support.FeatureFlags2;
import app.support.LocalizedStrings;

import util.StringUtils;

import app.throttle.ThrottledClickListener;

import app.syviro.util.SyviroUtils;

public class GalroVexFragment extends AppDialogFragment<GalroVexPresenter> implements GalroVexView {

    /**
     * Assigned in openNextScreen and setUpFragmentUI just before playAnimation runs, because
     * playAnimation dereferences it without a null check.
     */
    public LottieAnimationView animationView;
    /**
     * Set in layoutId from the session key "AA_SFV_SFV_FLOW"; a missing key becomes the string
     * "null", which parseBoolean reads as false.
     */
    public boolean isSfvFlow;
    /**
     * Stays empty unless openNextScreen runs; onFragmentResume reports an error page only when
     * this is non-empty and isSfvFlow is true.
     */
    public String failureType = "";
    /**
     * Public and not assigned here, so it must be set before setUpFragmentUI reads the
     * "isDashboardUplift" flag.
     */
    public FeatureFlagProvider featureToggles;
    /**
     * Public and not assigned here, so it must be set before goToDashboard builds the dashboard
     * intent.
     */
    public DashboardProvider upliftConfig;

    /**
     * Tags the button name with the current "pagename" setting; String.valueOf turns a missing
     * page name into "null" rather than failing.
     */
    private void trackClickthrough(String clickthrough) {
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), clickthrough);
    }

    /**
     * Marks the customer as auto-elevated and blanks the provision flow marker before choosing
     * where to go next, so these writes happen on every exit route, including the plain dismiss.
     */
    private void goToDashboard() {
        MBApplication.getSettings().put("isAutoElevateCustomer", "true");
        MBApplication.getSessionMap().put("SM_PROVISION_FLOW", "");

        // The session manager may be absent, so it is reset only when present.
        PostLoginProcess loginProcess = MBApplication.getInstance().getAppContract().getSessionManager();
        if (loginProcess != null) {
            loginProcess.reset();
        }

        // Clear the provisioning token from the stored login response
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        // Writes the same response object back under its key after dropping the provision token,
        // so later readers of "appDataLoginResponse" see no token.
        if(loginResponse.getCustomerInfo() != null){
            loginResponse.getCustomerInfo().setProvisionTokenResponse(null);
            MBApplication.getSettings().put("appDataLoginResponse", loginResponse);
        }
        // A truthy pending-page flag takes priority over every dashboard route;
        // navigateToUpdateEmailMobile also finishes the host activity.
        if(loginResponse.getCustomerInfo() != null &&
                FeatureFlags2.isTrueString(loginResponse.getCustomerInfo().getShowPendingPage()))
            navigateToUpdateEmailMobile();
        else {
            // When already hosted by either dashboard activity, closing the dialog is enough and
            // no new activity is started.
            if (getActivity() instanceof DashboardActivity || (requireActivity() instanceof DashboardReactActivity)) {
                dismiss();
                return;
            }
            // A pending link type is read once and removed before the deeplink opens, so a later
            // call falls through to the normal dashboard.
            if (InteroperabilityManager.getInstance().isEnabled() && MBApplication.getSettings().containsKey("PAYLAH_TO_DIGI_LINKTYPE")) {
                String linkType = (String) MBApplication.getSettings().get("PAYLAH_TO_DIGI_LINKTYPE");
                Logger.debug("SSOIntegration ::: flow ::: GalroVexFragment ::: " + linkType);
                MBApplication.getSettings().remove("PAYLAH_TO_DIGI_LINKTYPE");
                FeatureFlags2.openDeeplinkDashboard(requireActivity(), linkType);
                return;
            }
            // Uplift picks the React dashboard, and only that route adds FLAG_ACTIVITY_CLEAR_TOP
            // so an existing instance is reused with the activities above it cleared.
            Intent intent = new Intent(getContext(), upliftConfig.isUpliftEnabled() ? DashboardReactActivity.class : DashboardActivity.class);
            if (upliftConfig.isUpliftEnabled())
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Navigates first, then stops the "SGDTDone" trace that setUpFragmentUI started, and the full
     * journey trace.
     */
    private void onHomeClicked(View view) {
        Logger.debug("<<GALROVEX>> ==> COMPLETE - Onclick Home btn ");
        trackClickthrough("btnDone");
        goToDashboard();
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGDTDone");
        FeatureFlags2.stopTrace("SGDTDone");
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGDTFullJourney");
        FeatureFlags2.stopTrace("SGDTFullJourney");
    }

    /**
     * Same exit as the home button, but without stopping any timing trace.
     */
    private void onCloseClicked(View view) {
        trackClickthrough("btnClose");
        goToDashboard();
    }

    /**
     * Packs the flow name into the arguments under "_KHT_Flow_Type" so the framework can restore
     * it when the fragment is recreated.
     */
    public static GalroVexFragment newInstance(String flow) {
        Logger.debug("Inside GalroVexFragment newInstance 1");
        Bundle bundle = new Bundle();
        bundle.putString("_KHT_Flow_Type", flow);
        GalroVexFragment completeFragment = new GalroVexFragment();
        completeFragment.setArguments(bundle);
        return completeFragment;
    }

    /**
     * isRepeat true loops forever, restarting from the first frame; false plays once. Progress is
     * reset to 0 so a reused view starts from the beginning.
     */
    private void playAnimation(int resId, boolean isRepeat) {
        animationView.setAnimation(resId);
        if (isRepeat) {
            animationView.setRepeatMode(ValueAnimator.RESTART);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            animationView.setRepeatCount(0);
        }

        animationView.setProgress(0f);
        animationView.playAnimation();
    }

    @Override
    public String buildLoginRequest(String uid, String securityCode, String challenge, LoginRequest loginRequest) {
        return null;
    }

    /**
     * Delegated to the shared dialog helper with this fragment as host.
     */
    @Override
    public void showErrorInfo(DaasInvocationListener daasInvocationListener) {
        ActivityDialogs.showErrorInfo(this, daasInvocationListener);
    }

    @Override
    public void dismissLoading() {
        ActivityDialogs.dismissLoading(this);
    }

    /**
     * Runs on the failure layout. Both the toolbar back arrow and the logout button end in
     * forceLogout, and the error code picks the message and the failureType used by analytics.
     */
    @Override
    public void openNextScreen() {
        NavigationBar toolbar = getView().findViewById(ViewIds.sfv_toolbar);
        ImageView imageBtn = toolbar.findViewById(ViewIds.back_btn);
        imageBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            onCloseLogout(view);
                                        }
                                    }
        );

        DBSButton btnLogout = getView().findViewById(ViewIds.btn_logout);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLogoutClicked(view);
            }
        });
        TextView errorDetails = getView().findViewById(ViewIds.error_details);
        // Stays empty when the presenter reports no failure; an empty code matches none of the
        // known codes and falls into the generic branch.
        String facialVerificationFailedCode = "";
        if (presenter.hasFacialVerificationFailed()) {
            facialVerificationFailedCode = presenter.getFacialVerificationFailedCode();
        }
        // For example, a code equal to the FVI_9001 string gives "nric_mismatch" and the ID number
        // message; FVE_5001 or FVE_AMR gives "fv_unsuccessful" with the FAQ link; anything else
        // gives "Tech_unsuccessful".
        if (facialVerificationFailedCode.equalsIgnoreCase(getString(StringRes.FVI_9001))) {
            failureType = "nric_mismatch";
            errorDetails.setText(getString(StringRes.sfv_ic_number_error));
        } else if (facialVerificationFailedCode.equalsIgnoreCase(getString(StringRes.FVE_5001)) || facialVerificationFailedCode.equalsIgnoreCase(getString(StringRes.FVE_AMR))) {
            failureType = "fv_unsuccessful";
            errorDetails.setText(buildFaqErrorMessage());
            // LinkMovementMethod is needed for the ClickableSpan in the FAQ text to receive taps;
            // invalidate then redraws the view with the new text.
            errorDetails.setMovementMethod(LinkMovementMethod.getInstance());
            errorDetails.invalidate();
        } else {
            failureType = "Tech_unsuccessful";
            // The generic branch rewrites the title, the body and the button label and hides the
            // back arrow, so only the logout button remains.
            showSetupError(errorDetails, btnLogout, imageBtn);
        }
        animationView = (LottieAnimationView) getView().findViewById(ViewIds.animationView);
        playAnimation(AnimRes.dt_auth_anim, true);
        // The code is cleared from the session only after the message has been chosen from it.
        MBApplication.getSessionMap().remove("FacialVerificationFailedCode");
    }

    /**
     * Identical to onLogoutClicked except for the analytics label.
     */
    public final void onCloseLogout(View view) {
        trackClickthrough("btnClose");
        forceLogout();
    }

    public final void onLogoutClicked(View view) {
        trackClickthrough("btnLogout");
        forceLogout();
    }



    @Override
    public void onPageReady() {
        ActivityDialogs.onPageReady(this);
    }

    @Override
    public int layoutId() {
        // isSfvFlow is set here, before the layout is chosen and before onFragmentResume reads it.
        isSfvFlow = Boolean.parseBoolean(String.valueOf(MBApplication.getSessionMap().get("AA_SFV_SFV_FLOW")));
        // A facial verification failure wins over a cooling period; with neither, the plain
        // completion layout is used.
        if (presenter.hasFacialVerificationFailed()) {
            return LayoutIds.layout_ib_facial_auth_fail;
        } else if (isCoolingPeriod()) {
            return LayoutIds.layout_ib_secure_lock_complete_cooling_note;
        }
        return LayoutIds.layout_ib_secure_lock_complete;
    }

    /**
     * Canceling the dialog is treated as finishing it, and any exception from navigation is logged
     * instead of thrown.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        try {
            goToDashboard();
        } catch (Exception e) {
            Logger.debug("GalroVexFragment ::onCancel" + e.getMessage());
        }
    }


    // Consumes the back key so the dialog cannot be dismissed with it
    public final boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed on both key down and key up so the dialog stays open, but it is tracked
        // only on ACTION_UP, giving one analytics event per press; other keys return false and
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                trackClickthrough("btnBack");
            }
            return true;
        }
        return false;

    }

    /**
     * Finishing the host activity after starting the update screen keeps the user from returning
     * to it; a failure is logged and the dialog stays.
     */
    public final void navigateToUpdateEmailMobile() {

        try {
            Intent intent = new Intent(getActivity(), OnboardingUpdateEmailMobileActivity.class);
            startActivity(intent);
            requireActivity().finish();
        } catch (Exception e) {

            Logger.error(e);
        }
    }

    /**
     * The style is set during pre-creation so it takes effect when the dialog is built.
     */
    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        Logger.debug(" onCreate=> GalroVexFragment 1");
        setStyle(STYLE_NORMAL, StyleRes.DialogNoActionBar);
    }

    /**
     * headerTitle is a string resource id; the back button is wrapped in ThrottledClickListener so
     * rapid taps do not run onCloseClicked repeatedly.
     */
    public final void setupNavigation(int headerTitle) {
        Logger.debug("setupNavigation ->");
        NavigationBar navigationBar = (NavigationBar) getView().findViewById(ViewIds.khtcompletetoolbar);
        ((TextView) navigationBar.findViewById(ViewIds.text)).setText(headerTitle);
        ImageView bckBtn = (ImageView) navigationBar.findViewById(ViewIds.back_btn);
        bckBtn.setOnClickListener(new ThrottledClickListener(v -> onCloseClicked(v)));
    }


    /**
     * True only when "provisionType" is non-empty in the session and "showCoolingPeriodNotes_DT"
     * is a truthy string.
     */
    public final boolean isCoolingPeriod() {

        final String PROVISION_TYPE_DT = "provisionType";
        final String SHOW_COOLING_PERIOD_NOTES_DT = "showCoolingPeriodNotes_DT";

        String provisionType = (String) MBApplication.getSessionMap().get(PROVISION_TYPE_DT);
        String coolingNotes = (String) MBApplication.getSessionMap().get(SHOW_COOLING_PERIOD_NOTES_DT);

        Logger.debug("provision type => %s", provisionType);
        // For example, a non-empty provision type with notes flagged false gives false, and an
        // empty provision type gives false whatever the notes flag says.
        return StringUtils.isNotEmpty(provisionType) && FeatureFlags2.isTrueString(coolingNotes);
    }

    /**
     * Hides any leftover progress indicator, sets the status bar color, reattaches the key
     * listener and reports one analytics page on each resume.
     */
    @Override
    public void onFragmentResume() {
        Logger.debug("onFragmentResume");
        super.onFragmentResume();

        try {
            hideProgress();
        } catch (Exception e) {
            Logger.warn("Exception dismissing loading indicator" + e.getMessage());
        }
        applyStatusBarColor(ColorRes.appbar);

        getDialog().setOnKeyListener(this::onBackKey);
        // The error page is reported only in the SFV flow after openNextScreen set a failure type;
        // every other case, including a successful SFV flow, reports the complete page.
        if (isSfvFlow && StringUtils.isNotEmpty(failureType)) {
            trackErrorPage(failureType);
        } else {
            trackCompletePage();
        }
    }

    @Override
    public void onOtpSetupComplete() {
        Logger.debug("GalroVexFragment ::otpInvokeKHTSetupComplete");
    }

    @Override
    public void onGalneLiaFullFailure() {
        Logger.debug("goGalneLiaInFullFailure do nothing");
    }

    /**
     * Picks the benefits animation by default, or the cooling animation with a rewritten status
     * message; either one plays once.
     */
    public final void startCoolingAnimation(boolean isCoolingPeriod) {
        Logger.debug("Cooling Period: 1 ");
        int resAnim = AnimRes.dtbenefits;
        if (isCoolingPeriod) {
            Logger.debug("Cooling Period: 2 ");
            resAnim = AnimRes.st_complete_anim_cooling_period;
            if (getView() != null) {
                Logger.debug("Cooling Period: 3 ");
                TextView tvMessage1 = getView().findViewById(ViewIds.status_message);
                String text = getString(StringRes.st_completion_cooling_note);
                // When the setup state string is empty, the status message keeps the text from the
                // layout.
                String coolingDate = MelvaVoModel.getInstance().getVtapSetupState();
                Logger.debug("Outside cooling period" + coolingDate);
                if (StringUtils.isNotEmpty(coolingDate)) {
                    Logger.debug("Inside cooling period" + coolingDate);
                    // The date is formatted into the note first, and the whole string is then
                    // passed through translateDuration.
                    String completedText = LocalizedStrings.translateDuration(String.format(text, coolingDate));
                    SpannableString ss = new SpannableString(completedText);
                    Logger.debug("completed cooling period text " + completedText);
                    // The bold range depends on the active locale's wording of the note
                    if (AppBaseActivity.localeManager.isNonDefaultLocale()) {
                        // The bold range uses fixed character offsets tied to each locale's
                        // wording of st_completion_cooling_note, so changing that text means
                        // changing these offsets; setSpan requires both offsets to lie inside the
                        // text.
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 20, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 95, completedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvMessage1.setText(ss);

                }
            }
            Logger.debug("Cooling Period: 4 ");
        }
        Logger.debug("Cooling Period: 5 ");
        playAnimation(resAnim, false);
    }

    /**
     * On failure the presenter takes over; otherwise the completion screen is filled in, session
     * flags are written and timing traces are switched.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        if (presenter.hasFacialVerificationFailed()) {
            presenter.onContinue();
        } else {
            DBSButton btnHome = (DBSButton) getView().findViewById(ViewIds.btn_kht_complete_home);
            try {
                // Marks in settings that provisioning has started and that the user is now
                // provisioned.
                MBApplication.getSettings().put("isSMProvisionStarted", "yes");
                MBApplication.getSettings().put("isMelvaVoProvisionedUser", true);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(ColorRes.black));
                setupNavigation(StringRes.khtsetup_header_no);
                animationView = (LottieAnimationView) getView().findViewById(ViewIds.animationView);
                // isCoolingPeriod is evaluated again here, so it agrees with layoutId only while
                // the session values are unchanged.
                startCoolingAnimation(isCoolingPeriod());
                // The dialog cannot be canceled by back or by an outside touch; it is closed
                // through the home or close buttons.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                // Any exception in the block above is logged, and the remaining steps still run,
                // including wiring the home button.
                Logger.debug("KHT completion ===>" + e.getMessage());
            }
            btnHome.setOnClickListener(new ThrottledClickListener(v -> onHomeClicked(v)));

            Boolean isEmailUpdateFailed = MBApplication.getSessionOrDefault("ST_IS_EMAIL_UPDATE_FAILED_FOR_EMAIL_OV", Boolean.FALSE);
            Logger.debug("<<STBP>> EMAIL_OWNERSHIP_VALIDATION:: from GalroVexFragment => isEmailUpdateFailed  = %s", isEmailUpdateFailed);
            // The email ownership error is shown only with the dashboard uplift flag off and the
            // session flag set; the flag defaults to false when absent.
            if (!featureToggles.isEnabled("isDashboardUplift") && isEmailUpdateFailed) {
                Logger.debug("<<STBP>> EMAIL_OWNERSHIP_VALIDATION:: from GalroVexFragment => showing Email OV error message");
                ViewGroup failureLayout = getView().findViewById(ViewIds.emailOVFailureMessageLayout);

                TextView failureMessage = getView().findViewById(ViewIds.emailOVFailureMessage);

                String ovFailedMessageWithCis = getString(StringRes.email_ov_failed_message_with_cis);
                String ovFailedMessageWithoutCis = getString(StringRes.email_ov_failed_message_without_cis);
                String errorMessageToDisplay = ovFailedMessageWithoutCis;

                // With a CIS email in the session the message includes it through the format
                // string; otherwise the plain message is used.
                String cisEmail = (String) MBApplication.getSessionValue("dt_cisemail");
                if (StringUtils.isNotEmpty(cisEmail)) {
                    errorMessageToDisplay = String.format(ovFailedMessageWithCis, cisEmail);
                }

                failureLayout.setVisibility(View.VISIBLE);
                failureMessage.setText(errorMessageToDisplay);
                Logger.debug("<<STBP>> EMAIL_OWNERSHIP_VALIDATION:: from GalroVexFragment => completed showing Email OV error message");
            }

            Boolean isFVEnabled = MBApplication.getSessionOrDefault("ST_IS_FV_RESULT_STATUS_TRUE", Boolean.FALSE);
            Logger.debug("<<STBP>> SINGPASS_FV:: from GalroVexFragment => isFVEnabled  = %s", isFVEnabled);

            ViewGroup fvEnabledGroup = getView().findViewById(ViewIds.fv_enabled_layout);
            TextView statusMessage2 = getView().findViewById(ViewIds.status_message_2);
            TextView statusMessage2Details = getView().findViewById(ViewIds.status_message_2_details);
            // A true FV result swaps the second status message for the FV layout and clears the
            // session flag so it is used once.
            if (isFVEnabled) {
                fvEnabledGroup.setVisibility(View.VISIBLE);
                statusMessage2.setVisibility(View.GONE);
                statusMessage2Details.setVisibility(View.GONE);

                MBApplication.getSessionMap().remove("ST_IS_FV_RESULT_STATUS_TRUE");

            } else {
                fvEnabledGroup.setVisibility(View.GONE);
                statusMessage2.setVisibility(View.VISIBLE);
                statusMessage2Details.setVisibility(View.VISIBLE);
            }
            // Records in the session that the completion screen was shown.
            MBApplication.getSessionMap().put("isSetupDTCompletedScreenShown", true);

            // Closes the "SGDTConfirmed" trace and starts "SGDTDone", which onHomeClicked stops.
            FeatureFlags2.trackStoredTimestamp(getContext(), "SGDTConfirmed");
            FeatureFlags2.stopTrace("SGDTConfirmed");

            FeatureFlags2.markTimestamp("SGDTDone");
            FeatureFlags2.startTrace("SGDTDone");
        }
    }

    /**
     * Turns the failure layout into a generic setup error; the button keeps its logout listener
     * and is relabeled to OK, and the back arrow is hidden.
     */
    public final void showSetupError(TextView content, DBSButton btnGotIt, ImageView imageBtn) {
        ((TextView) getView().findViewById(ViewIds.status_title)).setText(StringRes.card_120k_something_wrong_title);
        content.setText(getString(StringRes.sfv_digital_token_setup_error));
        btnGotIt.setText(StringRes.Ok);
        imageBtn.setVisibility(View.GONE);
    }

    /**
     * Builds "error message" + " " + faq + "." and makes the FAQ text a red link that opens the
     * setup page in a custom tab.
     */
    public final SpannableString buildFaqErrorMessage() {
        final String faqText = getString(StringRes.faq);

        String msg = getString(StringRes.sfv_error_message) + " " + faqText + ".";
        SpannableString modsg = new SpannableString(msg);

        final ClickableSpan faqseperate = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                trackClickthrough("lnkFAQ");
                Intent customTab = SyviroUtils.createCustomTabIntent(getContext(), getString(StringRes.sfv_setup));
                requireActivity().startActivity(customTab);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so only the color is set and the default underline is not
                // applied.
                ds.setColor(ContextCompat.getColor(requireActivity(), ColorRes.red));
            }
        };

        // The first occurrence of the FAQ text is linked. For example, "Try again" and "FAQ" give
        // "Try again FAQ." with the span from 10 to 13; when the text is not found, no span is
        // added.
        int toStart = modsg.toString().indexOf(faqText);
        int toEnd = toStart + faqText.length();
        if (toStart > -1)
            modsg.setSpan(faqseperate, toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return modsg;
    }

    /**
     * The page name joins four parts with colons. For example, with no "AA_COMPLETE_FLOW" in the
     * session and isSfvFlow false, it is "login:soft_token:setup:null:sfv_no:complete", because %s
     * prints null as "null".
     */
    public final void trackCompletePage() {
        String sfv = "sfv_no";
        if (isSfvFlow) {
            sfv = "sfv";
        }

        AnalyticsTracker.AnalyticsEventBuilder builder = new AnalyticsTracker.AnalyticsEventBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", String.format("%s:%s:%s:%s", "login:soft_token:setup", MBApplication.getSessionMap().get("AA_COMPLETE_FLOW"), sfv, "complete"))
                .put("app.page.category.subCategory1", "soft_token")
                .put("app.page.category.subCategory2", "soft_token:setup")
                .put("app.service.category.primaryCategory", "setup")
                .put("app.service.serviceInfo.service", "soft_token:setup")
                .put("app.service.category.serviceType", "soft_token")
                .put("app.form.name", String.format("%s-%s", "soft_token", MBApplication.getSessionMap().get("AA_COMPLETE_FLOW")))
                .put("app.form.stepDetail", String.format("%s-%s:%s", "sg:soft-token", MBApplication.getSessionMap().get("AA_COMPLETE_FLOW"), "complete"))
                .put("app.transaction.transactionID", MBApplication.getSessionMap().get("AKC_hostTransactionId"))
                .put("app.page.category.subSection3", sfv)
                ;
        builder.build().trackWithoutContext(false);
    }

    /**
     * Always tagged "sfv", because onFragmentResume calls this only when isSfvFlow is true. For
     * example, flow "x" and "nric_mismatch" give the page name
     * "login:soft_token:setup:x:sfv:error:nric_mismatch".
     */
    public final void trackErrorPage(String pageTitle) {
        String aaFlow = String.valueOf(MBApplication.getSessionMap().get("AA_COMPLETE_FLOW"));
        AnalyticsTracker.AnalyticsEventBuilder builder = new AnalyticsTracker.AnalyticsEventBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", String.format("%s:%s:%s:%s:%s", "login:soft_token:setup", aaFlow, "sfv", "error", pageTitle))
                .put("app.page.category.subCategory1", "soft_token")
                .put("app.page.category.subCategory2", "soft_token:setup")
                .put("app.service.category.primaryCategory", "setup")
                .put("app.service.serviceInfo.service", "soft_token:setup")
                .put("app.service.category.serviceType", "soft_token")
                .put("app.form.name", String.format("%s-%s", "soft_token", aaFlow))
                .put("app.form.stepDetail", String.format("%s-%s:%s", "sg:soft-token", aaFlow, "complete"))
                .put("app.transaction.transactionID", MBApplication.getSessionMap().get("AKC_hostTransactionId"))
                .put("app.page.category.subSection4", "error")
                .put("app.page.category.subSection2", aaFlow)
                .put("app.page.category.subSection3", "sfv")
                .put("app.page.category.pageTitle", pageTitle)
                ;
        builder.build().trackWithoutContext(false);
    }
}
