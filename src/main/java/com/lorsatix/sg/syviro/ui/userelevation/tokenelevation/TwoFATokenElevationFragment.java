/*
 * Collects a six-character token passcode during a two-factor elevation step and hands it to the
 * presenter for verification. setUpFragmentUI reads the bundle built by newInstance, binds the
 * views and resolves the ElevationCallback. It then wires three submit paths: the text watcher
 * when the field reaches six characters, the Enter key, and the custom keyboard's onSubmit. Each
 * path validates with validateOtpInput, then calls elevateWithOtpAuthenticate or elevateWithToken
 * depending on the static elevationResponse. The passcodeSubmitted flag is set only by the
 * text-watcher path and cleared on every edit and in showError, so the other two paths do not
 * resend a passcode that was already auto-submitted.
 */
package com.lorsatix.sg.syviro.ui.userelevation.tokenelevation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import app.login.melvavo.ActivityDialogs;

import app.syviro.util.SyviroUtils;

import app.di3.TwoFAElevationContract;
import app.di3.TwoFAElevationView;

import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import app.analytics4.AdobeEvent;

import strings.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.dbskeyboard.customkbrd.DBSKeyboardFragment;
import com.lorsatix.javaui.List;
import com.lorsatix.javaui.digital_token.GalneLiaSetupView;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;
import com.lorsatix.sg.syviro.ui.userelevation.UserElevationView;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.DigiSgException;

import cp0.MelvaVoUtil;

import daas.DaasInvocationListener;

import res.IntegerResources;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.HashMap;

import analytics.AnalyticsTracker;

import logging.Logger;

import flags.FeatureFlagProvider;

import keyboard.KeyboardCallback;
import keyboard.ObservableString;

public class TwoFATokenElevationFragment extends AppBaseFragment<TwoFAElevationContract> implements TwoFAElevationView, UserElevationView {

    /**
     * Static, so it is shared by every instance; assigned in setUpFragmentUI from the
     * "full_Details" argument and read by each submit path to choose which presenter call to make.
     */
    public static ElevationResponse elevationResponse;

    public EditText passcodeInput;
    /**
     * Toggle row whose getToggleValue feeds getTokenValue; setupPreferenceView configures it, and
     * onSubmitFailure resets its selection.
     */
    public List tokenPreference;
    public Class elevationClass;
    public boolean preferTokenTab = false;
    public boolean preferEnabled = true;
    /**
     * Set by newInstance rather than stored in the bundle; resolveCallback uses it as the second
     * choice, and onDestroy clears it only when this instance still holds the same callback.
     */
    public static ElevationCallback elevationCallback;
    public ElevationCallback callback;
    public TextView moreInfoText;
    /**
     * Shared with keyboardFragment; the property-changed callback in setupKeyboard copies every
     * change into passcodeInput, and onTokenElevated resets it to "" together with the field.
     */
    public ObservableString otpObservable = new ObservableString<>("");
    public FeatureFlagProvider featureFlags;
    /**
     * Stays null until setupKeyboard runs, and showKeyboard2 calls it without a null check, so the
     * click and focus handlers depend on setupKeyboard having run first.
     */
    public DBSKeyboardFragment keyboardFragment = null;
    /**
     * Marks that the current six-character text was already sent by the text watcher, so Enter and
     * the keyboard's onSubmit return early instead of sending a duplicate request.
     */
    private boolean passcodeSubmitted = false;

    private void initPasscodeListeners(final Bundle bundle) {
        // Captured by the key listener and the text watcher, then passed to resolveTokenType on
        // every submit.
        final String preferedVal = bundle.getString("prefered_val");
        preferTokenTab = bundle.getBoolean("prefered_Tab");
        // Six bullets as the hint, matching the exact length that validateOtpInput requires.
        passcodeInput.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));
        passcodeInput.setOnKeyListener((v, keyCode, event) -> onPasscodeKey(preferedVal, v, keyCode, event));
        passcodeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("afterTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the flag, so a changed passcode can be submitted again by Enter
                // or the keyboard.
                passcodeSubmitted = false;
                // Auto-submit fires on exactly six characters; for example, typing the sixth digit
                // sends the request without Enter. Validation trims first, so five digits plus a
                // space reach length 6 here but fail and show the error message.
                if (s.length() == 6) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    String enteredText = s.toString();
                    String validate = validateOtpInput(enteredText);
                    if (validate == null) {
                        // Set before the presenter call so that an Enter press or keyboard submit
                        // arriving afterwards is ignored.
                        passcodeSubmitted = true;
                        if (elevationResponse.isElevationFromEapi()) {
                            presenter.elevateWithOtpAuthenticate(enteredText, resolveTokenType(preferedVal), getTokenValue(), callback);
                        } else {
                            presenter.elevateWithToken(enteredText, resolveTokenType(preferedVal), getTokenValue(), callback);
                        }
                    } else {
                        showError(validate);
                    }
                }
            }
        });
    }

    /**
     * Picks the callback in a fixed order: the parent fragment's target fragment, then the static
     * elevationCallback, then the parent's context. Throws IllegalStateException if none of these
     * implements ElevationCallback. It runs from setupPreferenceView, before any submit path can
     * use callback.
     */
    private void resolveCallback() {
        if (getParentFragment().getTargetFragment() instanceof ElevationCallback) {
            callback = (ElevationCallback) getParentFragment().getTargetFragment();
        } else if (elevationCallback != null) {
            callback = elevationCallback;
        } else if (getParentFragment().getContext() instanceof ElevationCallback) {
            callback = (ElevationCallback) getParentFragment().getContext();
        } else {
            throw new IllegalStateException(" You must implement ElevationCallback interface !");
        }
    }

    private String resolveTokenType(String preferedVal) {
        // Any value other than "TOKENONLY" maps to "TOKEN".
        return preferedVal.equals("TOKENONLY") ? "TOKENONLY" : "TOKEN";
    }

    private String getTokenValue() {
        // Returns "TOKEN" only when the token tab is not preferred, the preference is enabled and
        // the toggle is on. For example, false/true/true gives "TOKEN"; if any one of the three
        // differs, it gives "".
        return !preferTokenTab && preferEnabled && tokenPreference.getToggleValue() ? "TOKEN" : "";
    }

    private void onPasscodeClick(View view) {
        showKeyboard2();
    }

    private void onPasscodeFocusChange(View view, boolean hasFocus) {
        showKeyboard2();

    }

    /**
     * The keys written here are the ones setUpFragmentUI and initPasscodeListeners read back; the
     * callback goes into the static field because it cannot travel in the bundle.
     */
    public static TwoFATokenElevationFragment newInstance(boolean preferTokenTab, ElevationResponse response, String preferedVal, boolean preferEnabled,
                                                          ElevationCallback callback) {
        TwoFATokenElevationFragment dialog = new TwoFATokenElevationFragment();
        Bundle args = new Bundle();
        args.putBoolean("prefered_Tab", preferTokenTab);
        args.putParcelable("full_Details", response);
        args.putString("prefered_val", preferedVal);
        args.putBoolean("prefered_enable", preferEnabled);
        dialog.setArguments(args);
        elevationCallback = callback;
        return dialog;
    }

    /**
     * Consumes only the ACTION_DOWN of Enter and returns true for it; every other key returns
     * false so the EditText handles it normally. Unlike the text watcher, this path does not set
     * passcodeSubmitted, so pressing Enter repeatedly on a valid passcode sends it again each
     * time.
     */
    public final boolean onPasscodeKey(String preferedVal, View view, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (passcodeSubmitted) return true;
            // Concatenating with "" turns the Editable into a String before validation.
            String passcode = passcodeInput.getText() + "";
            String validate = validateOtpInput(passcode);
            if (validate == null) {
                if (elevationResponse.isElevationFromEapi()) {
                    presenter.elevateWithOtpAuthenticate(passcode, resolveTokenType(preferedVal), getTokenValue(), callback);
                } else {
                    presenter.elevateWithToken(passcode, resolveTokenType(preferedVal), getTokenValue(), callback);
                }
            } else {
                showError(validate);
            }
            return true;
        }
        return false;
    }


    @Override
    public int layoutId() {
        return LayoutIds.fragment_2fa_token;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View root) {
        // Order matters here: bindViews must run before setupPreferenceView and
        // initPasscodeListeners, which use tokenPreference and passcodeInput. setupKeyboard comes
        // last because it replaces the click and focus handlers on the bound field.
        final Bundle args = getArguments();
        elevationResponse = args.getParcelable("full_Details");
        preferTokenTab = args.getBoolean("prefered_Tab");
        preferEnabled = args.getBoolean("prefered_enable");
        elevationClass = elevationResponse.getaClass();
        // A response class is mandatory; without one, no views are set up and DigiSgException is
        // thrown.
        if (elevationClass != null) {
            bindViews(root);
            setupPreferenceView();
            initPasscodeListeners(args);
            onSubmitSuccess();
            setupGalneLiaButton(root);

            // The custom keyboard is installed only when this flag is set; otherwise the field
            // keeps the system keyboard and the text watcher and Enter paths alone submit.
            if (SplashActivity.isAboveMarshmallow)
                setupKeyboard(args);
        } else {
            throw new DigiSgException(" Must pass class type");
        }
    }

    /**
     * Builds the analytics context from the current page name. For example, screenName "home"
     * gives primaryCategory "sg:en:mb:home" and subCategory2 "sg:en:mb:home:trans_signing:2fa". It
     * is called only from onSubmitFailure.
     */
    private void trackPageView() {
        String screenName = ActivityHelper.getCurrentPageName();
        HashMap data = new HashMap<>();
        data.put("app.page.category.site", "sg:en:mb:");
        data.put("app.page.category.primaryCategory", "sg:en:mb:" + screenName);
        data.put("app.page.category.subCategory1", "sg:en:mb:" + screenName + ":trans_signing");
        data.put("app.page.category.subCategory2", "sg:en:mb:" + screenName + ":trans_signing:2fa");
        data.put("app.page.pageInfo.destinationURL", screenName);
        data.put("app.page.pageInfo.language", "en");
        data.put("app.page.category.pageType", "2FA/mChallenge");
        data.put("app.page.pageInfo.brand", screenName);
        data.put("app.user.segment.customerId", MBApplication.getSettings().get("custSysGenID"));
        data.put("app.page.pageInfo.country", "sg");
        data.put("app.page.pageInfo.pageName", "sg:en:mb:" + screenName + ":login:trans_signing:2fa:token:request");
        data.put("app.page.pageInfo.apptype", "native");
        data.put("app.visitor.marketingcloudid", MBApplication.getSettings().get("AA_MCID"));
        AdobeEvent event = new AdobeEvent();
        event.setContextData(data);
        trackAdobeEvent(event);
    }

    private void setupKeyboard(final Bundle args) {
        SyviroUtils.disableSoftInputOnFocus(passcodeInput);

        keyboardFragment = DBSKeyboardFragment.newInstance(otpObservable);
        // Caps keyboard input at the integer resource max_otp_char.
        keyboardFragment.setMaxLength(getResources().getInteger(IntegerResources.max_otp_char));

        // Copies the keyboard's value into passcodeInput. Because setText triggers the
        // TextWatcher, reaching six characters on the custom keyboard also auto-submits and sets
        // passcodeSubmitted.
        otpObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                String otp = otpObservable.get().toString();
                otpObservable.set(otp);
                passcodeInput.setText(otp);
            }
        });
        // With focus disabled, a tap reaches the click listener, which opens the custom keyboard
        // instead of the system one.
        passcodeInput.setFocusable(false);
        passcodeInput.setFocusableInTouchMode(false);
        passcodeInput.setOnClickListener(view -> onPasscodeClick(view));

        keyboardFragment.setKeyboardCallback(new KeyboardCallback() {
            @Override
            public void onSubmit() {
                // Re-reads the arguments on every submit, so preferTokenTab is restored to its
                // bundle value even if something changed it since setup.
                final String preferedVal = args.getString("prefered_val");
                preferTokenTab = args.getBoolean("prefered_Tab");
                passcodeInput.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));
                // Returns early when the text watcher already sent this passcode.
                if (passcodeSubmitted) return;
                String passcode = "" + passcodeInput.getText();
                String validate = validateOtpInput(passcode);
                if (validate == null) {
                    if (elevationResponse.isElevationFromEapi()) {
                        presenter.elevateWithOtpAuthenticate(passcode, resolveTokenType(preferedVal), getTokenValue(), callback);
                    } else {
                        presenter.elevateWithToken(passcode, resolveTokenType(preferedVal), getTokenValue(), callback);
                    }
                } else {
                    showError(validate);
                }

            }
        });
        passcodeInput.setOnFocusChangeListener((view, hasFocus) -> onPasscodeFocusChange(view, hasFocus));
        // isFragmentVisible comes from the base class; when it is set, the keyboard opens
        // immediately instead of waiting for a tap.
        if (isFragmentVisible) {
            showKeyboard2();
        }
    }

    private void setupGalneLiaButton(View root) {
        // When canShowOptinPrompt returns true, the setup view is not made visible and no click
        // handler is attached.
        if(MelvaVoUtil.canShowOptinPrompt(featureFlags.getFlag("isDashboardUplift")))
            return;
        GalneLiaSetupView setupView = root.findViewById(ViewIds.galneLia);
        setupView.setVisibility(View.VISIBLE);
        // The click is wrapped in ThrottledClickListener before reaching onGalneLiaSetupClick.
        setupView.setOnClickListener(new ThrottledClickListener(v -> onGalneLiaSetupClick(v)));
    }

    /**
     * Resets the keyboard and enables its Enter key on each call, but shows it only when it is not
     * already added, so repeated taps or focus changes reuse the open instance.
     */
    private void showKeyboard2() {
        keyboardFragment.resetState();
        keyboardFragment.setEnterEnabled(true);
        if (!keyboardFragment.isAdded())
            keyboardFragment.show(getChildFragmentManager(), null);
    }

    private void bindViews(View root) {
        passcodeInput = (EditText) root.findViewById(ViewIds.passcode_token_tp);
        tokenPreference = root.findViewById(ViewIds.twofa_preferance);
        moreInfoText = (TextView) root.findViewById(ViewIds.text_more_info);
        // LinkMovementMethod is needed for the ClickableSpan from createMoreInfoText to receive
        // taps.
        moreInfoText.setText(createMoreInfoText());
        moreInfoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupPreferenceView() {
        tokenPreference.setType(18);
        tokenPreference.setTextValue(getResources().getString(StringRes.twofa_preferedLogintext));
        tokenPreference.setSelectToggle(preferTokenTab);
        // preferEnabled from the arguments decides the toggle's disabled state.
        tokenPreference.setDesableToggle(preferEnabled);
        // Resolving the callback here ensures it is set before initPasscodeListeners installs the
        // submit paths.
        resolveCallback();
    }

    @Override
    public void onRetry() {
        Logger.d("onViewPagerPause");
    }

    @Override
    public void onSubmitSuccess() {
        Logger.d("onStartView");
    }

    @Override
    public void onSubmitFailure() {
        // On failure: logs the page view, clears the entered passcode through onTokenElevated, and
        // restores the toggle to the preferred-tab value from the arguments.
        trackPageView();
        onTokenElevated();
        if (tokenPreference != null) {
            tokenPreference.setSelectToggle(preferTokenTab);
        }
    }

    @Override
    public void onTokenElevated() {
        // Clears both the field and the shared observable so the keyboard's state matches the
        // emptied field. The null check covers calls made before bindViews has run.
        if (passcodeInput != null && passcodeInput.getText().length() > 0) {
            passcodeInput.setText("");
            otpObservable.set("");
        }
    }

    @Override
    public void onElevationComplete() {
        ((TwoFAElevationFragment) getParentFragment()).dismissDialog(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback only when it is still this instance's, so a newer instance's
        // callback set through newInstance is left in place.
        if (elevationCallback == callback) elevationCallback = null;
    }

    @Override
    public int getAttemptCount() {
        // Always reports one attempt, whatever the number of submissions.
        return 1;
    }
    public final void onGalneLiaSetupClick(View v) {
        String page = "login:trans_signing:2fa:token:request";
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", page, "btnSetupGalneLia");
        // Records the button click, then passes the string "true" to the presenter's setup call.
        presenter.setupGalneLia("true");
    }

    @Override
    public Class getResponseClass() {
        return elevationClass;
    }

    @Override
    public void showCarbonFootprint(CarbonFootprintResponse dPAWResponse) {
        BeBetterUtils.storeCarbonFootprintResponse(dPAWResponse);
        // The footprint response is stored before the deep link so the destination can read it.
        BeBetterUtils.deepLinkTo(getActivity(), BeBetterUtils.getGalraDexDeeplink());
    }

    @Override
    public String extractErrorMessage(ElevationResponse elevationResponse) {
        // Returns a message only when the response's token-enabled value is "false"; null means
        // there is no error. Only "tokenNotRegistered" depends on FeatureFlags2, choosing between
        // fixed text and a string resource; every other status returns the same fixed text.
        if (elevationResponse.getTokenEnabledForElevation().equals("false")) {
            if (elevationResponse.getTokenStatus().equals("tokenNotRegistered")) {
                return FeatureFlags2.isDefaultMessageEnabled() ? "Please perform a one-time registration for your Northwind Secure Device, to proceed with this service"
                        : getAppString(StringRes.nfr_hard_token_register_failure_body);
            } else if (elevationResponse.getTokenStatus().equals("tokenLocked")) {
                return "We are unable to proceed with your request. For assistance, please call 1800 555 0100.";
            } else if (elevationResponse.getTokenStatus().equals("tokenNotIssued")) {
                return "We are unable to proceed with your request. For assistance, please call 1800 555 0100.";
            } else {
                return "We are unable to proceed with your request. For assistance, please call 1800 555 0100.";
            }
        }
        return null;
    }

    @Override
    public void showError(@NonNull BaseResponse data) {
        Logger.d("Elevate failure call Back" + data.getStatusCode() + " " + data.getStatusMsg());
        Logger.d("====>%s Elevate failure call Back", "<=====");
        // Clearing the flag lets the user resubmit after a failed attempt.
        passcodeSubmitted = false;

        // For the 1400 IAM status, the parent dialog is dismissed with false before the base class
        // shows the error.
        if (data.getStatusCode().equalsIgnoreCase("dbs.error.iam.AuthLoginIAMService.1400") || data.getStatusCode().contains("AuthLoginIAMService.1400")) {
            ((TwoFAElevationFragment) getParentFragment()).dismissDialog(false);
            super.showError(data);
        } else if (data.getStatusCode().contains(getString(StringRes.esa_invalidCisEmail))) {
            Logger.d("Elevate Customer failed inside invalid Email");
            onElevationComplete();
            callback.onElevationFailed(data);
        } else {
            super.showError(data);
        }
    }

    public final Spannable createMoreInfoText() {
        String content = getString(StringRes.for_more_information);
        SpannableString spanableText = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showHelpDialog();
            }
        };
        // The span runs from where the tap-here text starts to the end of the whole string. For
        // example, with content "For more information, tap here" and "tap here" at index 22, the
        // span covers 22 to 30.
        int start = content.indexOf(getString(StringRes.tap_here_click));
        int end = getString(StringRes.for_more_information).length();
        spanableText.setSpan(clickableSpan, start, end, 0);
        return spanableText;
    }

    public final void showHelpDialog() {
        String data = getString(StringRes.secure_help_content);
        // Any exception while building or showing the help web view is logged and not rethrown, so
        // the fragment stays usable.
        try {
            WebviewWidget widget = WebviewWidget.newInstance(getString(StringRes.taphere_url),
                    data);
            widget.setCloseMode(true);
            widget.show(getChildFragmentManager(), "dialog");
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    public void onLoginResponse(LoginResponse response) {
        // Passes the login response as a parcelable extra to the intermediate activity, then
        // dismisses the parent dialog as completed.
        Intent intent = new Intent(requireActivity(), MelvaVoIntermediateActivity.class);
        intent.putExtra("parcelable_login_response", response);
        startActivity(intent);
        onElevationComplete();
    }

    @Override
    public void startMelvaVoFlow() {
        Intent melvaVoFlowIntent = new Intent(getContext(), MelvaVoIntermediateActivity.class);
        startActivity(melvaVoFlowIntent);
    }


    @Override
    public void invalidSmsOtp(@NonNull Object object) {
        hideProgress();
        BaseResponse response = (BaseResponse) object;
        // Two-level lookup: the setting "invalidTokenOtpMsgkey" names another settings key, and
        // that key's value replaces the status message. This happens only when the response has a
        // message code and the setting is non-empty.
        if (StringUtils.isNotEmpty(response.getMessageCode()) && StringUtils.isNotEmpty((String) MBApplication.getSettings().get("invalidTokenOtpMsgkey"))) {
            response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("invalidTokenOtpMsgkey")));
        }
        super.invalidSmsOtp(response);
    }

    @Override
    public void maxAttemptReached(@NonNull Object object) {
        hideProgress();
        BaseResponse response = (BaseResponse) object;
        // Same two-level lookup as invalidSmsOtp, keyed by "iamMaxAttempted".
        if (StringUtils.isNotEmpty(response.getMessageCode()) && StringUtils.isNotEmpty((String) MBApplication.getSettings().get("iamMaxAttempted"))) {
            response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("iamMaxAttempted")));
        }
        super.maxAttemptReached(response);
    }

    @Override
    public void otpExpired(@NonNull Object object) {
        hideProgress();
        BaseResponse response = (BaseResponse) object;
        // Same two-level lookup, keyed by "iamOtpExpired"; the progress indicator is hidden before
        // the base handler runs.
        if (StringUtils.isNotEmpty(response.getMessageCode()) && StringUtils.isNotEmpty((String) MBApplication.getSettings().get("iamOtpExpired"))) {
            response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("iamOtpExpired")));
        }
        super.otpExpired(response);
    }

    private String validateOtpInput(String passcode) {
        // Trims the input, then checks only its length: exactly six characters returns null, and
        // any other length returns the resource message. It does not check that the characters are
        // digits.
        passcode = passcode.trim();
        return (passcode.length() != 6) ? getResources().getString(StringRes.twofa_Token_msg_enterValidmsg) : null;
    }

    @Override
    public void showErrorDialog() {
        // This dialog method and the ones that follow each delegate to ActivityDialogs, passing
        // this fragment.
        ActivityDialogs.showErrorDialog(this);
    }

    @Override
    public void showInfoDialog() {
        ActivityDialogs.showInfoDialog(this);
    }

    @Override
    public void showWarningDialog() {
        ActivityDialogs.showWarningDialog(this);
    }

    @Override
    public void showConfirmDialog() {
        ActivityDialogs.showConfirmDialog(this);
    }

    @Override
    public String buildLoginMessage(String message, String executionContext, String orientation, LoginRequest request) {
        return ActivityDialogs.buildLoginMessage(this, message, executionContext, orientation, request);
    }

    @Override
    public void setInvocationListener(DaasInvocationListener listener) {
        ActivityDialogs.setInvocationListener(this, listener);
    }

}
