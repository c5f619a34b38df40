/*
 * Shows a post-login prompt that asks the user to update contact details. At create time it picks
 * one of two screens: a normal prompt with Update and Later buttons (or a logout link when the
 * prompt is mandatory), or a limited-access view with a force-logout message. Clicks are tracked
 * for analytics and handed to the presenter, which calls back into this activity through methods
 * such as launchUpdateFlow, navigateToDashboard, onLogoutSuccess and openUpdateContactDetails.
 * Elevation and token results arrive through onElevationSuccess and handleTokenEnquiryResponse.
 * These route to the update flow or a dashboard based on feature flags, dashboard availability and
 * the laterClicked field, which is the state shared between the Later click and those callbacks.
 */
package com.lorsatix.sg.syviro.ui.updatecontactinfoprompt;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.login.melvavo.ActivityDialogs;

import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.UpdateCustomerPreferenceRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.CustomerProfileResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.sg.solvaza.models.SolvazaValidateElevationResponse;
import com.lorsatix.ui.components.DBSButton;

import prompt.ErrorConsumer;
import prompt.UpdateContactInfoPresenter;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;

import app.binding.LogoutBaseBinding;

import widget.SGMBButton;

import mapping.MapUtils;

import api.model.PostLoginHelper;

import app.support.FeatureFlags2;

import logging.Logger;

import analytics.AnalyticsTracker;

import daas2.DaasLauncher;

import app.support.DialogData;

import daas.DaasProvider;

import dashboard.DashboardProvider;

public class UpdateContactInfoPromptActivity extends AppBaseActivity<UpdateContactInfoPresenter> implements ErrorConsumer {

    /**
     * Supplies the contact channel that chooses the optional prompt text, and the mobile-status
     * check that is one of the conditions in shouldShowLimitedAccess.
     */
    @Inject
    public PostLoginHelper contactDetailsHelper;

    /**
     * Started by launchUpdateFlow, which every route into the update flow ends in.
     */
    @Inject
    public DaasLauncher mfeLauncher;

    /**
     * Inflated in onCreate before initViews runs; every view field below is copied from it, so
     * nothing may touch those fields before onCreate has set this.
     */
    public LogoutBaseBinding binding;

    /**
     * Set to true only by onLaterClicked and never reset in this class. It lets onElevationSuccess
     * send a user who chose Later to the dashboard instead of into the update flow.
     */
    public boolean laterClicked = false;
    public DBSButton updateButton;
    public SGMBButton laterButton;
    public ImageView graphicImage;
    public TextView forceLogoutText;
    public AppCompatTextView mandatoryLogoutView;
    public TextView firstText, secondText, thirdText;
    public ViewGroup container;
    public AppCompatTextView logoutView;
    /**
     * Its isDashboardAvailable result picks the route in both navigateToDashboard and
     * onElevationSuccess.
     */
    @Inject
    public DashboardProvider userSession;
    /**
     * Called once per normal create, after the screen is set up, with the solvaZa data from
     * iwProvider.
     */
    @Inject
    public DaasProvider tokenHandler;

    /**
     * Returns the configured first prompt text, or an empty string when the settings map has no
     * such key. onCreate treats the empty string as "keep the layout's text".
     */
    public String getFirstPromptText() {
        return MBApplication.getSettings().containsKey(
                Constants.UPDATE_CONTACT_PROMPT_FIRST_TEXT) ? MBApplication.getSettings().get(Constants.UPDATE_CONTACT_PROMPT_FIRST_TEXT)
                .toString() : "";
    }

    /**
     * Same lookup as getFirstPromptText, for the second configured text. onCreate calls it twice
     * and shows its result in thirdText.
     */
    public String getSecondPromptText() {
        return MBApplication.getSettings().containsKey(
                Constants.UPDATE_CONTACT_PROMPT_SECOND_TEXT) ? MBApplication.getSettings().get(Constants.UPDATE_CONTACT_PROMPT_SECOND_TEXT)
                .toString() : "";
    }

    /**
     * Must run after binding is set and before any method that uses the view fields, such as
     * showLimitedAccessView, applyBrandImage or showForceLogoutText. Both logout views end in
     * presenter.logout; they differ only in which layout state shows them.
     */
    public final void initViews() {
        updateButton = binding.updateButton;
        laterButton = binding.laterButton;
        graphicImage = binding.graphicImage;
        mandatoryLogoutView = binding.mandatoryLogoutView;
        secondText = binding.secondText;
        thirdText = binding.thirdText;
        firstText = binding.firstText;
        container = binding.container;
        logoutView = binding.logoutView;
        forceLogoutText = binding.forceLogoutText;

        updateButton.setOnClickListener(new ThrottledClickListener(v -> onUpdateClicked()));
        laterButton.setOnClickListener(new ThrottledClickListener(v -> onLaterClicked()));
        mandatoryLogoutView.setOnClickListener(new ThrottledClickListener(v -> onLogoutLinkClicked()));
        logoutView.setOnClickListener(new ThrottledClickListener(v -> onLogoutClicked()));
    }

    /**
     * Hides both action buttons, the mandatory logout link, the graphic and all three text views.
     * This overrides the visibility that onCreate set from showMandatory just before. logoutView
     * and forceLogoutText are not touched, so they keep the layout's visibility, and the
     * force-logout text is then filled with its link and bold spans.
     */
    public final void showLimitedAccessView() {
        container.setVisibility(View.VISIBLE);
        laterButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        mandatoryLogoutView.setVisibility(View.GONE);
        graphicImage.setVisibility(View.GONE);
        thirdText.setVisibility(View.GONE);
        firstText.setVisibility(View.GONE);
        secondText.setVisibility(View.GONE);
        showForceLogoutText();
    }

    /**
     * Gold and silver share one graphic and also tint the update button. Blue changes the graphic
     * only when SyviroUtils.isSolvazaBrand() is false; otherwise the layout's image stays.
     */
    public final void applyBrandImage() {
        // Must not be null, because a switch on a null String throws NullPointerException. The
        // case labels are compared by exact, case-sensitive match.
        String brand = AppPreferences.getDbsRed();
        switch (brand) {
            case "DBS_GOLD":
            case "DBS_SILVER":
                graphicImage.setImageDrawable(getDrawable(DrawableIds.ic_contact_details_graphic_dbs_gold));
                ViewCompat.setBackgroundTintList(updateButton, ContextCompat.getColorStateList(this, ColorRes.colorPrimaryGold));
                break;
            case "POSB_BLUE":
                if (!SyviroUtils.isSolvazaBrand()) {
                    graphicImage.setImageDrawable(getDrawable(DrawableIds.ic_contact_details_graphic_posb_blue));
                }
                break;
            default:
                // Any brand string not listed above gets the default graphic, and the update
                // button keeps its layout tint.
                graphicImage.setImageDrawable(getDrawable(DrawableIds.ic_contact_details_graphic_dbs_default));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: super first, then inflate and setContentView, then initViews.
        // Everything after this relies on the cached view fields.
        super.onCreate(savedInstanceState);
        binding = LogoutBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        Logger.debug("UpdatePromptActivity :: onCreate() ");
        // Restored after the process was killed: start over from the splash screen
        if (savedInstanceState != null &&
                savedInstanceState.getString("proc_end_key") != null &&
                savedInstanceState.getString("proc_end_key")
                        .equals("proc_end_msg")) {
            // restartFromSplash runs and this instance finishes without configuring any views.
            // Only trackPageView still runs, because it sits outside the if/else.
            restartFromSplash();
            finish();
        } else {
            // Styles the Later button from shared helpers before its visibility is decided below,
            // so the style is in place whenever it is shown.
            laterButton.setBackgroundDrawable(ContextCompat.getDrawable(this, SyviroUtils.getButtonBackground(false)));
            laterButton.setTextColor(ContextCompat.getColor(this, SyviroUtils.getButtonTextColor()));
            applyBrandImage();
            Logger.debug("getMobileAndEmailCheckType() : %s :: isOptional : %b",
                    SyviroUtils.getStringFlagValue(), Constants.MOBILE_EMAIL_CHECK_OPTIONAL
                            .equalsIgnoreCase(SyviroUtils.getStringFlagValue()));
            boolean isOptionalPrompt = SyviroUtils.isOptionalPrompt();
            String laterCta = SyviroUtils.getLaterCtaFlag();
            String requiredFlag = SyviroUtils.getStringFlagValue();
            // Mandatory when the prompt is not optional and the check flag equals the mandatory
            // constant, or when the prompt is optional and the later-CTA flag is "mandatory",
            // ignoring case. For example, optional with laterCta "Mandatory" shows the logout link
            // and hides Later. Optional with any other laterCta shows Later and hides the link.
            boolean showMandatory =
                    (!isOptionalPrompt && Constants.MOBILE_EMAIL_CHECK_MANDATORY
                            .equalsIgnoreCase(requiredFlag)) ||
                            (isOptionalPrompt && "mandatory"
                                    .equalsIgnoreCase(laterCta));
            mandatoryLogoutView.setVisibility(showMandatory ? View.VISIBLE : View.GONE);
            laterButton.setVisibility(showMandatory ? View.GONE : View.VISIBLE);
            Logger.debug("getUpdateContactDetailsPromptFirstText() : %s", getFirstPromptText
                    ());
            Logger.debug("getUpdateContactDetailsPromptSecondText() : %s", getSecondPromptText
                    ());
            // Limited access wins over all the prompt text set-up below. In that case secondText
            // and thirdText are hidden rather than filled.
            if (shouldShowLimitedAccess()) {
                showLimitedAccessView();
            } else {
                String promptText;
                // For an optional prompt the text comes from the contact channel. Only the exact
                // values "MOBILE" and "emailAddress" get a single-channel message, and every other
                // value gets the combined email-and-mobile text. A mandatory prompt uses the
                // server-configured first text instead.
                if (SyviroUtils.isOptionalPrompt()) {
                    switch (contactDetailsHelper.getContactChannel()) {
                        case "MOBILE":
                            promptText = getString(StringRes.please_take_a_moment_to_update_mobile);
                            break;
                        case "emailAddress":
                            promptText = getString(StringRes.please_take_a_moment_to_update_email);
                            break;
                        default:
                            promptText = getString(StringRes.please_take_a_moment_to_update_email_mobile);
                    }
                } else {
                    promptText = getFirstPromptText();
                }

                // The first configured text goes into secondText and the second into thirdText.
                // firstText is never set here. An empty string leaves the layout's own text in
                // place.
                if (!promptText.isEmpty())
                    secondText.setText(promptText);
                if (!getSecondPromptText().equals(""))
                    thirdText.setText(getSecondPromptText());
            }
            // Runs on both the limited and the normal path, but not on the restart-from-splash
            // path.
            MapUtils.refreshMap();
            tokenHandler.handleToken(UpdateContactInfoPromptActivity.this, iwProvider.getSolvazaData());
        }
        // Tracked on every create, including the restart path, and always with the limit_access
        // page name built in trackPageView.
        trackPageView();
    }

    /**
     * True only when all five conditions hold. A missing session entry becomes an empty string,
     * which fails the "false" comparison, so an absent key means no limited access. For example,
     * hasValidHardToken stored as Boolean.FALSE turns into "false" through toString and matches.
     */
    public final boolean shouldShowLimitedAccess() {
        String hasValidHardToken = MBApplication.getSessionMap().get("hasValidHardToken") != null ?
                MBApplication.getSessionMap().get("hasValidHardToken").toString() : "";
        String seamlessProvisioning = MBApplication.getSessionMap().get("seamlessProvisioning") !=
                null ? MBApplication.getSessionMap().get("seamlessProvisioning")
                .toString() : "";
        String autoElevateCustomer = MBApplication.getSessionMap().get("autoElevateCustomer") !=
                null ? MBApplication.getSessionMap().get("autoElevateCustomer")
                .toString() : "";
        return contactDetailsHelper.isMobileStatusClear() && flagProvider.isEnabled("isDashboardUplift") &&
                "false".equalsIgnoreCase(hasValidHardToken) &&
                "false".equalsIgnoreCase(seamlessProvisioning) &&
                "false".equalsIgnoreCase(autoElevateCustomer);
    }


    /**
     * Static bridge to isAllowedUrl. The ClickableSpan in showForceLogoutText calls it with the
     * resource URL before opening anything.
     */
    public static boolean checkUpdateUrl(UpdateContactInfoPromptActivity updateContactInfoPromptActivity,
                                         String string) {
        return updateContactInfoPromptActivity.isAllowedUrl(string);
    }

    // Only links on the trusted update host may be opened
    public final boolean isAllowedUrl(String url) {
        // Null or blank input returns false. Otherwise the value is lowercased with Locale.US, so
        // the device locale cannot change letters, and trimmed before the prefix test. An
        // uppercase scheme or host, or surrounding spaces, still pass.
        if (url != null && !url.trim().isEmpty()) {
            return url.toLowerCase(Locale.US).trim().startsWith("https://go.bank.example/");
        }
        return false;
    }


    /**
     * Builds the force-logout message as a SpannableString. A clickable, colored span covers the
     * short link text and a bold span covers the time phrase. Each span is added only when indexOf
     * finds its text, so a translation that lacks either text shows plain text with no error.
     */
    public final void showForceLogoutText() {
        String fullText = getString(StringRes.force_logout_second_text);
        SpannableString spannableString = new SpannableString(fullText);
        String url = "go.bank.example/IxvaVel";
        int urlIndex = fullText.indexOf(url);

        // When urlIndex is -1 this value has no meaning, but it is only used inside the urlIndex
        // >= 0 branch.
        int endIndex = urlIndex + url.length();
        if (urlIndex >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The link opens the UPDATE_PARTICULARS_URL resource, not the visible text.
                    // The visible text is used only to place the span.
                    String urlToOpen = getString(StringRes.UPDATE_PARTICULARS_URL);
                    if (!checkUpdateUrl(UpdateContactInfoPromptActivity.this, urlToOpen)) {
                        Logger.error("Security violation: Invalid URL blocked - %s", urlToOpen);
                        showError(StringRes.generic_error);
                        return;
                    }
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(urlToOpen));
                        // resolveActivity returns null when no installed app handles ACTION_VIEW
                        // for this URI. In that case the click only logs a warning and calls
                        // showError.
                        if (browserIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(browserIntent);
                        } else {
                            Logger.warn("No application found to handle URL: %s", urlToOpen);
                            showError(StringRes.generic_error);
                        }
                    } catch (Exception e) {
                        Logger.error(e, "Failed to open URL: %s", urlToOpen);
                        showError(StringRes.generic_error);
                    }
                }
            };
            spannableString.setSpan(clickableSpan, urlIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.blue_text_color)),
                    urlIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Must match the resource text exactly, including case and spacing, or the bold span is
        // not applied.
        String timeFramePhrase = "12 hours";
        int start = fullText.indexOf(timeFramePhrase);
        int end = start + timeFramePhrase.length();

        if (start >= 0) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        forceLogoutText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would not respond.
        forceLogoutText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sends the prompt-level click event only when the check flag equals the mandatory or the
     * optional constant, ignoring case. Any other value sends nothing here, although
     * trackButtonClick is still called by the caller.
     */
    private void trackPromptClick(String update) {
        if (Constants.MOBILE_EMAIL_CHECK_MANDATORY.equalsIgnoreCase(SyviroUtils.getStringFlagValue())) {
            new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                    "login:login_prompt:update_contact_details:prompt_Mandatory",
                    update);
        } else if (Constants.MOBILE_EMAIL_CHECK_OPTIONAL.equalsIgnoreCase(SyviroUtils.getStringFlagValue())) {
            new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                    "login:login_prompt:update_contact_details:prompt_Optional",
                    update);
        }
    }

    /**
     * The single-page or multi-page update is decided by the presenter. This activity learns the
     * outcome through callbacks such as onParticularsInitiated or openUpdateContactDetails.
     */
    public void onUpdateClicked() {
        trackPromptClick("btnUpdate");
        trackButtonClick("btnUpdate");
        if (SyviroUtils.isSinglePagePpuLive()) {
            presenter.updateSinglePage();
        } else {
            presenter.updateMultiPage();
        }
    }

    private void trackPageView() {
        // Requires a "promptType" entry in settings, because toString on a missing value throws.
        // For a promptType of abc the page name is "sg:abc:mb:abc:login:prompt:abc:limit_access".
        String promptName = MBApplication.getSettings().get("promptType").toString();
        String pageName = String.format("sg:%s:mb:%s:login:prompt:%s:limit_access",
                promptName, promptName, promptName);
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.pageTitle", "limit_access")
                .put("login - state", "login")
                .put("section", "prompt")
                .put("app.page.category.subCategory1", promptName)
                .build()
                .trackWithoutContext(true);
    }

    /**
     * Builds the same page name as trackPageView, so click events line up with the page view, and
     * adds the button name under the button-name key.
     */
    private void trackButtonClick(String buttonName) {
        HashMap<String, Object> data = new HashMap<>();
        String promptName = MBApplication.getSettings().get("promptType").toString();
        String pageName = String.format("sg:%s:mb:%s:login:prompt:%s:limit_access",
                promptName, promptName, promptName);
        data.put("app.page.pageInfo.pageName", pageName);
        data.put("app.button.buttonName", buttonName);
        trackAction("app.button.buttonName", data);
    }


    @Override
    public void showError(int resId) {

    }

    /**
     * Shows the message as an alert dialog.
     */
    @Override
    public void onError(String errorMessage) {
        showAlertDialog(errorMessage);
    }


    @Override
    public void showMessage(@NonNull BaseResponse response) {

    }

    @Override
    public void launchUpdateFlow() {
        mfeLauncher.launchMFE(this);
    }

    @Override
    public void showPromptDialog(DialogData dialogData) {
        ActivityDialogs.show(this, dialogData);
    }

    /**
     * The flag is set before presenter.laterSelected, so any onElevationSuccess that follows from
     * it already sees Later as chosen.
     */
    public void onLaterClicked() {
        trackPromptClick("btnLater");
        trackButtonClick("btnLater");
        laterClicked = true;
        presenter.laterSelected();
    }

    @Override
    public void showDefaultDialog() {
        ActivityDialogs.showDefault(this);
    }

    @Override
    public void showAlternativeDialog() {
        ActivityDialogs.showAlternative(this);
    }

    /**
     * Three cases. When auto-elevation is true and not yet marked, it is marked once and then
     * routed. When it is false, routeAfterElevation decides. When it is true and already marked,
     * it is routed directly. For example, navigateToDashboard passes "LATER", and with
     * auto-elevation true that always ends on the react dashboard.
     */
    @Override
    public void handleTokenEnquiryResponse(String eventName) {
        LoginResponse userLoginDetails = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (userLoginDetails == null) {
            Logger.error("LoginResponse is null in handleTokenEnquiryResponse");
            return;
        }

        String autoElevateCustomer = userLoginDetails.getCustomerInfo().getAutoElevateCustomer();

        if (FeatureFlags2.isTrueString(autoElevateCustomer) && presenter.isNotAutoElevated()) {
            presenter.markAutoElevated();
            routeToUpdateOrDashboard(eventName);
        } else if (!FeatureFlags2.isTrueString(autoElevateCustomer)) {
            routeAfterElevation(eventName);
        } else {
            routeToUpdateOrDashboard(eventName);
        }
    }

    /**
     * Order of precedence: the uplift flag, then the dashboard uplift flag, then solvaZa
     * elevation. The "UpdateContact" entry point is what onElevationSuccess matches to start the
     * update flow.
     */
    public final void routeAfterElevation(String eventName) {
        // With the uplift flag on, "LATER" goes to the dashboard and "update" goes to the update
        // flow. The other two branches ignore eventName.
        if (FeatureFlags2.isUpliftEnabled()) {
            routeToUpdateOrDashboard(eventName);
        } else if (flagProvider.isEnabled("isDashboardUplift")) {
            presenter.invokeForce2FAService();
        } else {
            iwProvider.launchElevation(UpdateContactInfoPromptActivity.this, "UpdateContact");
        }
    }

    /**
     * eventName must not be null. Only "update", ignoring case, opens the update flow, and any
     * other value starts DashboardReactActivity and closes this prompt.
     */
    public final void routeToUpdateOrDashboard(String eventName) {
        if (eventName.equalsIgnoreCase("update")) {
            launchUpdateFlow();
        } else {
            startActivity(new Intent(UpdateContactInfoPromptActivity.this, DashboardReactActivity.class));
            finish();
        }
    }


    @Override
    public String prepareLoginRequest(String url, String email, String actionType, LoginRequest request) {
        return null;
    }


    @Override
    public void navigateToDashboard() {
        // Dashboard available with uplift on goes straight to the react dashboard. Available
        // without uplift goes through handleTokenEnquiryResponse with "LATER". Not available goes
        // to DashboardActivity. Both startActivity branches finish this prompt.
        if (userSession.isDashboardAvailable()) {
            if (FeatureFlags2.isUpliftEnabled()) {
                startActivity(new Intent(UpdateContactInfoPromptActivity.this, DashboardReactActivity.class));
                finish();
            } else {
                handleTokenEnquiryResponse("LATER");
            }
        } else {
            startActivity(new Intent(UpdateContactInfoPromptActivity.this, DashboardActivity.class));
            finish();
        }
    }


    @Override
    public int layoutId() {
        return LayoutIds.activity_update_prompt;
    }

    /**
     * Logs the same "btnLogout" name as onLogoutLinkClicked, so analytics cannot tell the two
     * logout controls apart.
     */
    public void onLogoutClicked() {
        trackButtonClick("btnLogout");
        presenter.logout();
    }

    public void onLogoutLinkClicked() {
        trackButtonClick("btnLogout");
        presenter.logout();
    }


    // Marks the state so that a restored instance restarts from the splash screen
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written on every save, including ordinary configuration changes, so any recreated
        // instance restarts from the splash screen, not only one restored after the process was
        // killed.
        outState.putString("proc_end_key", "proc_end_msg");
        super.onSaveInstanceState(outState);
    }

    /**
     * Reached from onParticularsInitiated, which is also where elevation with a customer profile
     * ends up.
     */
    public void submitUpdate(InitiatePersonalParticularsUpdatedResponse res) {
        presenter.submitUpdate(res);
    }


    @Override
    public void onLogoutSuccess(LogoutResponse logoutResponse) {
        // Resets the splash marker and stores the logout response under the "logOutRespone" key
        // before the pre-login screen starts.
        MBApplication.getSettings().put("isSplashed", "false");
        MBApplication.getSettings().put("logOutRespone", logoutResponse);
        Intent intent = PreLoginActivity.getCallingIntent(this.getApplicationContext());
        // NEW_TASK together with CLEAR_TASK starts the pre-login screen in a fresh task and
        // removes this prompt and everything under it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onParticularsInitiated(InitiatePersonalParticularsUpdatedResponse res) {
        submitUpdate(res);
    }

    @Override
    public void openUpdateContactDetails(InitiatePersonalParticularsUpdatedResponse res,
                                         UpdateCustomerPreferenceRequest request) {
        // Both casts throw ClassCastException if the objects are not Parcelable. The catch only
        // logs, so the prompt stays on screen and nothing opens.
        try {
            Intent intent = new Intent(UpdateContactInfoPromptActivity.this, MoreActivity.class);
            intent.putExtra("moreResponse", (Parcelable) res);
            intent.putExtra("pdpa_update_request_key", (Parcelable) request);
            intent.putExtra("type", MoreType.UPDATE_CONTACT_DETAILS);
            intent.putExtra("FromUpdateContactInfoPromptScreen", true);
            startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E baseResponse) {
        // A profile response or a matching solvaZa elevation returns early. Only other responses
        // reach the dashboard and later decision below.
        super.onElevationSuccess(baseResponse);
        // Logs the response's simple class name, or null, at error level for every elevation
        // success.
        Logger.error("onElevationSuccess%s", baseResponse != null ? baseResponse.getClass().getSimpleName() : null);
        if (baseResponse instanceof CustomerProfileResponse) {
            handleCustomerProfile((CustomerProfileResponse) baseResponse);
            return;
        } else if (baseResponse instanceof SolvazaValidateElevationResponse &&
                "UpdateContact".equalsIgnoreCase(((SolvazaValidateElevationResponse) baseResponse).getEntryPoint())) {
            launchUpdateFlow();
            return;
        }
        // Dashboard available: Later goes to the react dashboard, otherwise the update flow opens.
        // Not available: a dialog shows the response's status message, or an empty string when the
        // response is null.
        if (userSession.isDashboardAvailable()) {
            if (laterClicked) {
                startActivity(new Intent(UpdateContactInfoPromptActivity.this, DashboardReactActivity.class));
                finish();
            } else {
                launchUpdateFlow();
            }
        } else {
            showDialog(null, baseResponse, "", baseResponse != null ? baseResponse.getStatusMsg() : "",
                    getString(StringRes.uma_unit_number_empty_confirmation_dialog_header), null);
        }

    }

    /**
     * When called from onElevationSuccess the argument is never null, because instanceof fails for
     * null. The error branch is reached only by a direct null call.
     */
    private void handleCustomerProfile(CustomerProfileResponse profileResponse) {
        if (profileResponse != null) {
            onParticularsInitiated(MapUtils.toParticularsResponse(profileResponse));
        } else {
            showError(getString(StringRes.sna_msg));
        }
    }

    @Override
    public void onElevationFailed(Object response) {
        super.onElevationFailed(response);
    }

    @Override
    public void onPromptCompleted() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void alreadyReplaced(@NonNull Object regTokenReason) {

    }

    @Override
    public void common2043(@NonNull Object regTokenReason) {

    }

    @Override
    public void placeSGDFDSubmitIBService(@NonNull Object regTokenReason) {

    }

    @Override
    public void addressLineEmptyForBlock(@NonNull Object regTokenReason) {

    }

    @Override
    public void excludeList(@NonNull Object regTokenReason) {

    }

    @Override
    public void verifyPINIBService(@NonNull Object regTokenReason) {

    }

    @Override
    public void hasRequestedTooManyOTPs(@NonNull Object regTokenReason) {

    }

    @Override
    public void timeout(@NonNull Object regTokenReason) {

    }

    @Override
    public void maxAttemptReached(@NonNull Object regTokenReason) {

    }

    @Override
    public void invalidOtp(@NonNull Object regTokenReason) {

    }

    @Override
    public void addressLineEmpty(@NonNull Object regTokenReason) {

    }

    @Override
    public void commonError(@NonNull Object regTokenReason) {

    }

    @Override
    public void maxAttemptsReachedSMS(@NonNull Object regTokenReason) {

    }

    @Override
    public void otpExpired(@NonNull Object regTokenReason) {

    }

    @Override
    public void otpMaxAttemptReached(@NonNull Object regTokenReason) {

    }

    @Override
    public void invalidSmsOtp(@NonNull Object regTokenReason) {

    }

    @Override
    public void wealthCustomer(@NonNull Object regTokenReason) {

    }

    @Override
    public void firstTimeUser(@NonNull Object regTokenReason) {

    }

    @Override
    public void duplicateTransaction(@NonNull Object regTokenReason) {

    }

    @Override
    public void alreadyregistered(@NonNull Object regTokenReason) {

    }

    @Override
    public void rateChanged(@NonNull Object regTokenReason) {

    }

    @Override
    public void autoSign1Failed(@NonNull Object regTokenReason) {

    }

    @Override
    public void elevationTokenNotReg(@NonNull Object regTokenReason) {

    }

    @Override
    public <T extends BaseResponse> void SGMBServerError(T error) {

    }


    /**
     * Does not call super, so the system back action does not close this prompt. The user must
     * leave through Update, Later or logout.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initUI(@NonNull Intent data, Bundle savedInstanceState) {

    }

    @Override
    public DialogFragment getProgressDialog() {
        return null;
    }

    @Override
    public void showOtpFail(@NonNull BaseResponse rg) {

    }

    @Override
    public void showOtpExpire(@NonNull BaseResponse rg) {

    }

    @Override
    public void invalidTokenOtp(@NonNull Object regTokenReason) {

    }

    @Override
    public void otpFailure(@NonNull Object regTokenReason) {

    }

    @Override
    public void invalidCisEmail(@NonNull Object regTokenReason) {

    }

    @Override
    public void invalidAppRandomNumber(@NonNull Object regTokenReason) {

    }

    @Override
    public void alreadyRegistered(@NonNull Object regTokenReason) {

    }

    @Override
    public void invalidDigiTransitId(@NonNull Object regTokenReason) {

    }

    @Override
    public void tokenStatusRegistered(@NonNull Object regTokenReason) {

    }

    @Override
    public void ssoError(@NonNull Object regTokenReason) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void newIntentReceived(Intent newIntent) {

    }

    @Override
    public void forceUpdate() {

    }

    @Override
    public void showProgress(String progressType) {

    }

    @Override
    public void noMelvaVoAvilableToManage(@NonNull Object regTokenReason) {

    }
}
