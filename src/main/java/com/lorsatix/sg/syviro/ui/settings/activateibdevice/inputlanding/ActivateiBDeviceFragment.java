/*
 * Runs a form that collects a registration code, a serial number and a token PIN to activate a
 * device token, in either a login flow or a settings flow. A static factory stores the init
 * response and the flow name in the arguments. setUpFragmentUI restores the flow, loads the
 * remaining days (and, for login, the skip flag) from that response, and then builds the views;
 * the skip-button text and back-button behavior depend on what was loaded, so loading must come
 * first. Clicks go to the presenter (submit, regenerate SMS code, logout). The contract callbacks
 * show field errors and alerts, toggle the resend link and, on success, replace the screen with a
 * completion fragment. One handler re-enables the resend link 60 seconds after each update, and
 * its pending callback is removed in onDestroy.
 */
package com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.login.melvavo.ActivityDialogs;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.javaui.ibtoken.DBSiBTokenComponent;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.SubmitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility;
import com.lorsatix.ui.components.DBSButton;

import analytics.AnalyticsTracker;
import analytics.PageNames;

import app.syviro.util.SyviroUtils;

import app.notice.StringUtils2;

import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import daas.DaasInvocationListener;

import androidx.core.content.ContextCompat;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import logging.AppLog;

import contract.ApplyPLWithoutCCCLInputForm1Contract;
import contract.DaasMessage;

public class ActivateiBDeviceFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements DaasMessage {

    /**
     * Static, so it holds the flow of whichever factory ran last and is shared by every instance.
     * It is also kept in the arguments and restored from them by setUpFragmentUI and
     * onActivationSuccess; setUpFragmentUI, setupToolbar and onActivationSuccess all read it.
     */
    public static String activationFlow;

    /**
     * Bound to the looper of the thread that constructs the fragment; only used to post the
     * delayed re-enable of the resend link.
     */
    public final Handler handler = new Handler();
    public final AnalyticsTracker tracker = new AnalyticsTracker();

    /**
     * A single Runnable instance so that removeCallbacks in setResendSmsEnabled and onDestroy can
     * cancel exactly the post made by updateResendSms.
     */
    public final Runnable resendRunnable = this::enableResendSms;

    // Values read from the init response arguments
    public String remainingDays = null;
    /**
     * Kept as text, not a boolean; the default "false" means a login response without the flag
     * gets a logout button instead of skip.
     */
    public String showSkipButton = "false";
    /**
     * Assigned in setupToolbar; null before setupViews runs.
     */
    public ImageView backButton;
    /**
     * Both error views are looked up in setupViews, so hideErrorMessages and showFieldError must
     * not run before it.
     */
    public AppCompatTextView errorMsg0View;
    public AppCompatTextView errorMsg1View;

    @BindView(ViewIds.tb_acib_sdevice)
    NavigationBar toolbarActivateToken;

    @BindView(ViewIds.tv_regeneratesmscode)
    AppCompatTextView resendSmsCode;

    @BindView(ViewIds.tv_infoheader)
    AppCompatTextView inforHdrDays;

    @BindView(ViewIds.et_enter_regcode)
    EditText etEnterRegcode;

    @BindView(ViewIds.et_enter_serialno)
    EditText etEnterSerialno;

    @BindView(ViewIds.dbs_ibtoken_component)
    DBSiBTokenComponent tokenPinComponent;

    @BindView(ViewIds.btn_acib_sdevice)
    DBSButton btnActivateNow;

    @BindView(ViewIds.btn_acib_skip)
    DBSButton btnActivateSkip;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_settings_activateibsecuredevice;
    }

    /**
     * Must run after loadOnboardingInfo, because the skip listener is chosen from the button text
     * that method may have changed; in the settings flow the skip button is hidden and gets no
     * listener.
     */
    private void setUpTokenPin() {
        AppCompatTextView linkTV = tokenPinComponent.findViewById(ViewIds.tv_knowmore_link);
        linkTV.setOnClickListener(new ThrottledClickListener(ActivateiBDeviceFragment::onKnowMoreClicked));
        setupClickableLink(linkTV, 0);
        // Needs the fragment's root view to exist already; it is reached from setUpFragmentUI
        // through setupViews.
        EditText et = getView().findViewById(ViewIds.et_tokenpin);
        et.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));

        // The PIN field is captured here but read only when the button is clicked, so the latest
        // text is submitted.
        btnActivateNow.setOnClickListener(new ThrottledClickListener(v -> submitActivation(et, v)));

        if (activationFlow.equalsIgnoreCase("login")) {
            setSkipButtonBackground();
            // The text is still "skip" unless loadOnboardingInfo switched it to logout; skip leads
            // to the dashboard, logout calls presenter.logout.
            if (btnActivateSkip.getText().toString().equalsIgnoreCase(getString(StringIds.skip))) {
                btnActivateSkip.setOnClickListener(new ThrottledClickListener(this::onSkipToDashboard));
            } else {
                btnActivateSkip.setOnClickListener(new ThrottledClickListener(this::onLogoutClicked));
            }
        }
    }

    public static void onKnowMoreClicked(View view) {
        AppLog.d("dev in process");
    }

    private void enableResendSms() {
        setResendSmsEnabled(true);
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Also writes the static flow, so code reading it before setUpFragmentUI sees the flow of the
     * latest factory call, not necessarily this instance's.
     */
    public static ActivateiBDeviceFragment newLoginInstance(OnboardingInfo info) {
        ActivateiBDeviceFragment fragment = new ActivateiBDeviceFragment();
        Bundle args = new Bundle();
        args.putParcelable("initResponse", info);
        args.putString("activationFlow", "login");
        activationFlow = "login";
        fragment.setArguments(args);
        return fragment;
    }

    public static ActivateiBDeviceFragment newSettingsInstance(InitTokenActivationResponse response) {
        ActivateiBDeviceFragment fragment = new ActivateiBDeviceFragment();
        Bundle args = new Bundle();
        args.putParcelable("initResponse", response);
        args.putString("activationFlow", "settings");
        activationFlow = "settings";
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overwrites the static only when this instance's arguments carry a flow; otherwise the
     * current static value stays.
     */
    private void restoreActivationFlow() {
        Bundle args = getArguments();
        if (args != null && args.getString("activationFlow") != null) {
            activationFlow = args.getString("activationFlow");
        }
    }

    /**
     * Requires arguments set by a factory; a null or empty remaining-days value becomes "0", but
     * if the parcelable itself is absent remainingDays stays null.
     */
    public final void loadSettingsInfo() {
        InitTokenActivationResponse settingsActivationResponse = getArguments().getParcelable("initResponse");
        if (settingsActivationResponse != null) {
            if (settingsActivationResponse.getRemainingDays() != null) {
                remainingDays = settingsActivationResponse.getRemainingDays();
            }
            if (StringUtils2.isEmpty(remainingDays)) {
                remainingDays = "0";
            }
        }
        btnActivateSkip.setVisibility(View.GONE);
    }

    /**
     * Example: a flag of "FALSE" matches equalsIgnoreCase("false"), so the button reads logout; a
     * missing flag keeps the default "false" with the same result.
     */
    public final void loadOnboardingInfo() {
        OnboardingInfo onboardingInfo = getArguments().getParcelable("initResponse");
        if (onboardingInfo != null) {
            AppLog.d("onboarding info %s", onboardingInfo.toString());
            if (onboardingInfo.getRemainingDays() != null) {
                remainingDays = onboardingInfo.getRemainingDays();
            }
            if (StringUtils2.isEmpty(remainingDays)) {
                remainingDays = "0";
            }
            if (onboardingInfo.getShowTokenRegSkipBtn() != null) {
                showSkipButton = onboardingInfo.getShowTokenRegSkipBtn();
            }
        }

        btnActivateSkip.setVisibility(View.VISIBLE);

        if (showSkipButton.equalsIgnoreCase("false")) {
            btnActivateSkip.setText(getResources().getString(StringIds.logout));
        }

        // A failing brand lookup or color read is only logged, leaving the button's existing text
        // color.
        try {
            String brand = String.valueOf(ActivityHelper.getBrand());
            if ("POSB".toLowerCase().equalsIgnoreCase(brand.toLowerCase())) {
                btnActivateSkip.setTextColor(getResources().getColor(ColorIds.posb_blue_color));
            } else {
                btnActivateSkip.setTextColor(getResources().getColor(ColorIds.dbs_red_color));
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Sets the title and the back button's content description, then picks the back behavior by
     * flow; any flow other than "login" gets the settings behavior.
     */
    private void setupToolbar() {
        AppLog.d("setupNavigationToolBar ->1");

        backButton = toolbarActivateToken.findViewById(ViewIds.back_btn);

        TextView centerTitle = toolbarActivateToken.findViewById(ViewIds.text);
        centerTitle.setText(StringIds.aib_activatetittle);

        backButton.setContentDescription(getString(StringIds.back));

        if (activationFlow.equalsIgnoreCase("login")) {
            setupLoginBackButton();
        } else {
            setupSettingsBackButton();
        }
    }

    /**
     * Reads the skip button text set by loadOnboardingInfo: if it shows logout, the close icon
     * logs out; otherwise it returns to the dashboard.
     */
    public final void setupLoginBackButton() {
        backButton.setImageDrawable(getResources().getDrawable(DrawableIds.ic_close_black));
        if (btnActivateSkip.getText().equals(getResources().getString(StringIds.logout))) {
            backButton.setOnClickListener(this::onCloseClicked);
        } else {
            backButton.setOnClickListener(this::onBackToDashboardClicked);
        }
    }

    private void navigateToDashboard() {
        AppLog.d("<KHT> inside invoke1FADashboard !");
        startActivity(FeatureFlags2.buildDashboardIntent(getContext()));
    }

    /**
     * Order matters: the toolbar and token PIN setup read the skip button text, and all steps rely
     * on remainingDays and the flow already being loaded.
     */
    public final void setupViews(View view) {
        setupToolbar();

        // remainingDays must be non-null here; "0" gives the zero-days text, "1" gives prefix, 1
        // and the singular suffix, and e.g. "5" gives prefix, 5 and the plural suffix.
        if (remainingDays.equalsIgnoreCase("0")) {
            inforHdrDays.setText(getResources().getString(StringIds.aib_infortxt_0));
        } else if (remainingDays.equalsIgnoreCase("1")) {
            inforHdrDays.setText(String.format("%s %s %s", getResources().getString(StringIds.aib_infortxt1), remainingDays, getResources().getString(StringIds.aib_infortxt2_1)));
        } else {
            inforHdrDays.setText(String.format("%s %s %s", getResources().getString(StringIds.aib_infortxt1), remainingDays, getResources().getString(StringIds.aib_infortxt2)));
        }

        errorMsg0View = view.findViewById(ViewIds.tv_ad_errormsg0);
        errorMsg1View = view.findViewById(ViewIds.tv_ad_errormsg1);

        // Both error lines start hidden; showFieldError later reveals one of them.
        hideErrorMessages();

        setupClickableLink(resendSmsCode, 1);

        addSerialNumberFormatter();

        setUpTokenPin();
    }

    /**
     * A null Editable becomes an empty string; concatenating with "" turns the Editable into a
     * String, so the presenter gets plain text.
     */
    public final void submitActivation(EditText et, View view) {
        String regCode = etEnterRegcode.getText() != null ? etEnterRegcode.getText() + "" : "";
        String serialNo = etEnterSerialno.getText() != null ? etEnterSerialno.getText() + "" : "";

        String tokenPin = et.getText() != null ? et.getText() + "" : "";
        presenter.submitActivation(regCode, serialNo, tokenPin);
    }

    public final void onSkipToDashboard(View view) {
        navigateToDashboard();
    }

    /**
     * Always schedules a re-enable 60000 ms (60 s) later, e.g. passing false disables the link and
     * it becomes clickable again one minute on; passing true enables it now and still posts the
     * later re-enable.
     */
    @Override
    public void updateResendSms(boolean resendSms) {
        setResendSmsEnabled(resendSms);

        handler.postDelayed(resendRunnable, 60000L);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        restoreActivationFlow();

        if (ActivateiBDeviceFragment.activationFlow.equalsIgnoreCase("settings")) {
            loadSettingsInfo();
        } else if (ActivateiBDeviceFragment.activationFlow.equalsIgnoreCase("login")) {
            loadOnboardingInfo();
        }

        setupViews(view);
    }

    public final void onLogoutClicked(View view) {
        presenter.logout();
    }

    public final void onCloseClicked(View view) {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnClose");
        presenter.logout();
    }

    public final void onBackToDashboardClicked(View view) {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBack");
        navigateToDashboard();
    }

    public final void setupSettingsBackButton() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Pops this screen off the back stack when there is an entry, otherwise finishes the hosting
     * activity; with neither a back-stack entry nor an activity, nothing happens.
     */
    public final void onBackClicked(View view) {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBack");
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivationSuccess(String sucessRefId) {
        restoreActivationFlow();
        if (activationFlow.equalsIgnoreCase("login")) {
            replaceFragment(ViewIds.launcheractivity_container, (SettingsCompletionFragment.newInstanceWithDetails(sucessRefId, SummaryUtility.summaryFlow.ACTIVATE_IBDEVICE_VIALOGIN)), getFragmentManager(),
                    true, TransitionView.Transition.VERTICAL);
        } else {
            replaceFragment(ViewIds.launcheractivity_container, (SettingsCompletionFragment.newInstanceWithDetails(sucessRefId, SummaryUtility.summaryFlow.ACTIVATE_IBDEVICE)), getFragmentManager(),
                    true, TransitionView.Transition.VERTICAL);
        }
    }

    /**
     * Called from the show listener because AlertDialog.getButton returns null until the dialog
     * has been shown.
     */
    public final void tintDialogButton(AlertDialog alertDialog, DialogInterface dialog) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(ColorIds.colorBlue1));
    }

    /**
     * Type 1 builds the alternate SMS-code text whose span asks the presenter to regenerate the
     * code; any other type builds the tips text whose span opens a web view with a fixed page and
     * title.
     */
    public final void setupClickableLink(final AppCompatTextView textView, final int type) {

        String text = type == 1 ? getString(StringIds.aib_alternate_smscode) : getString(StringIds.aib_tokentipes);
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppLog.d("Regenerate and send sms code link clicekd");
                if (type == 1) {
                    presenter.regenerateSmsCode();
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.bank.example/personal/mobile/redirect.html?ref=mb-what-is-transaction-signing");
                    intent.putExtra("title", getString(StringIds.sec_upgrade));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        if (type == 1) {
            // The span covers characters 76 to 100, so the string resource must be at least 100
            // characters long or setSpan throws IndexOutOfBoundsException.
            ss.setSpan(clickableSpan, 76, 100, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(clickableSpan, 0, textView.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ss);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it
        // onClick never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Disabling leaves any pending re-enable in place; enabling cancels it, since the link is
     * already usable.
     */
    public final void setResendSmsEnabled(boolean enabled) {
        resendSmsCode.setClickable(enabled);
        resendSmsCode.setEnabled(enabled);
        if (enabled) {
            handler.removeCallbacks(resendRunnable);
        }
    }

    @Override
    public String prepareLoginRequest(String userId, String deviceName, String idType, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public void hideErrorMessages() {
        errorMsg0View.setVisibility(View.GONE);
        errorMsg1View.setVisibility(View.GONE);
    }

    /**
     * A focus key equal to "registeration_code" in any case fills the first error line; every
     * other key fills the second; neither call hides an error shown earlier.
     */
    @Override
    public void showFieldError(int msgResId, String currentFocusField) {
        if (currentFocusField.equalsIgnoreCase("registeration_code")) {
            errorMsg0View.setVisibility(View.VISIBLE);
            errorMsg0View.setText(msgResId);
        } else {
            errorMsg1View.setVisibility(View.VISIBLE);
            errorMsg1View.setText(msgResId);
        }
    }

    /**
     * Inserts dashes while typing: after "AB" the field becomes "AB-", and after seven more
     * characters (length 10) another dash gives "AB-CDEFGHI-".
     */
    public final void addSerialNumberFormatter() {

        etEnterSerialno.addTextChangedListener(new TextWatcher() {
            public int previousLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                AppLog.d("afterTextChanged - implementing right now");

                String serial = etEnterSerialno.getText().toString();

                // Only growth triggers a dash, so deleting back to length 2 or 10 adds none; the
                // append re-enters this watcher, but the length is then 3 or 11 and nothing more
                // happens.
                if (serial.length() == 2 && previousLength < serial.length()) {
                    etEnterSerialno.append("-");
                }
                if (serial.length() == 10 && previousLength < serial.length()) {
                    etEnterSerialno.append("-");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AppLog.d("beforeTextChanged - implementing right now");

                // Captured before the edit so afterTextChanged can tell typing or pasting from
                // deletion.
                previousLength = etEnterSerialno.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppLog.d("beforeTextChanged - No implement right now");
            }
        });
    }

    @Override
    public void goGalneLiaInFullFailure() {
        AppLog.d("goGalneLiaInFullFailure do nothing");
    }

    /**
     * Chooses the border drawable by brand; the null check skips the work when the skip button is
     * not bound.
     */
    public final void setSkipButtonBackground() {
        String brand = String.valueOf(ActivityHelper.getBrand());

        if (btnActivateSkip != null) {
            if ("POSB".toLowerCase().equalsIgnoreCase(brand.toLowerCase())) {
                btnActivateSkip.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), DrawableIds.button_border_posb));
            } else {
                btnActivateSkip.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), DrawableIds.button_border_dbs));
            }
        }
    }

    @Override
    public void showAlertDialog(int dialogTitle, int dialogMsg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        AlertDialog alertDialog = builder.create();

        alertDialog.setTitle(dialogTitle);
        alertDialog.setMessage(getActivity().getResources().getString(dialogMsg));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getResources().getString(StringIds.OKAY),
                (dialog, which) -> dismissDialog(dialog, which));

        alertDialog.setOnShowListener(dialog -> tintDialogButton(alertDialog, dialog));
        alertDialog.show();
    }

    @Override
    public void openDialog() {
        ActivityDialogs.openDialog(this);
    }

    @Override
    public void closeDialog() {
        ActivityDialogs.closeDialog(this);
    }

    @Override
    public void invokeDaas(DaasInvocationListener daasInvocationListener) {
        ActivityDialogs.invokeDaas(this, daasInvocationListener);
    }

    /**
     * remainingDays must parse as a decimal integer: "0" or any negative value reports the
     * no-days-left page name, while e.g. "3" keeps registerToken; null or non-numeric text throws
     * NumberFormatException.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        String pageName = PageNames.registerToken;

        if (Integer.parseInt(remainingDays) < 1)
            pageName = PageNames.registerTokenNoDaysLeft;

        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", "onboard")
                .put("app.page.category.subCategory2", "onboard:register_token")
                .build().trackWithoutContext(true);
    }


    @Override
    public void invokeKhtSetupComplete() {
        AppLog.d("ActivateiBDeviceFragment ::innvokeKHTSetupComplete");
    }

    @Override
    public void onOkButtonPressed(Object object, String errorFrom) {
        AppLog.d("onOkButtonPressed");
        if (errorFrom.equalsIgnoreCase("dbs.error.mb.common.session.expired")) {
            super.defaultButtonAction(errorFrom);
        } else {
            // A status message matching the service-unavailable text keeps the user on this form;
            // any other message goes back one screen.
            if (((SubmitTokenActivationResponse) object).getStatusMsg()
                    .equalsIgnoreCase("This service isn't available right now. Please try again later.")) {
                AppLog.d("no need to go back");
            } else {
                SyviroUtils.goBack(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(resendRunnable);
    }
}
