/*
 * Collects a six-digit SMS one-time passcode for a user-elevation step and passes it to the
 * presenter, which calls verifyOtp when the elevation response is flagged as coming from EAPI and
 * sendOtp otherwise. setUpFragmentUI reads the arguments bundle, binds the views, configures the
 * preference toggle and the ElevationCallback, and disables the send button until a Handler-posted
 * runnable re-enables it 60 seconds later. When SplashActivity.isAboveMarshmallow is set, the
 * system keyboard is replaced by an in-app keyboard that writes through an ObservableString into
 * the text field. A passcode can be submitted by typing the sixth character, by pressing Enter, or
 * by the custom keyboard's done key; the first path sets otpSubmitted so the other two skip a
 * second request. The elevation response and the fallback callback are static, so every instance
 * shares them and the most recent newInstance or setUpFragmentUI call wins.
 */
package com.lorsatix.sg.syviro.ui.userelevation.smselevation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Observable;

import app.login.melvavo.ActivityDialogs;

import util.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.dbskeyboard.customkbrd.DBSKeyboardFragment;
import com.lorsatix.javaui.List;
import com.lorsatix.javaui.digital_token.GalneLiaSetupView;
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
import com.lorsatix.sg.syviro.utils.DigiSgException;

import app.analytics4.AdobeEvent;

import app.syviro.util.SyviroUtils;

import app.auth.AuthActions;
import app.auth.AuthView;

import app.throttle.ThrottledClickListener;

import cp0.MelvaVoUtil;

import daas.DaasInvocationListener;

import res.IntegerResources;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.HashMap;

import analytics.AnalyticsTracker;

import flags.FeatureFlagProvider;

import keyboard.KeyboardCallback;
import keyboard.ObservableString;

import logging.Logger;

import widget.SGMBButton;

public class TwoFASMSElevationFragment extends AppBaseFragment<AuthActions> implements AuthView, UserElevationView {

    /**
     * Shared by all instances and overwritten from the arguments in setUpFragmentUI;
     * getElevationResponse and the OTP submit paths read it, so it reflects the last fragment that
     * was set up.
     */
    public static ElevationResponse elevationResponse;
    /**
     * Static because an ElevationCallback is not put into the Bundle; newInstance stores it here,
     * resolveCallback uses it when the parent's target fragment is not an ElevationCallback, and
     * onDestroy clears it.
     */
    public static ElevationCallback fallbackCallback;
    public List preferenceList;
    public EditText otpEditText;
    public SGMBButton sendOtpButton;
    public AppCompatTextView titleView;
    public Class elevationClass;
    public ElevationCallback callback;
    public FeatureFlagProvider featureFlagProvider;
    /**
     * These three defaults only hold until setUpFragmentUI replaces them with the values from the
     * arguments.
     */
    public boolean preferredTab = false;
    public boolean enabled = true;
    public boolean fromFallback = false;
    /**
     * Set by the text watcher once it has fired a request for a six-character value, and reset on
     * every later text change, so Enter or the keyboard done key only submit when the watcher has
     * not already done so.
     */
    private boolean otpSubmitted = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; the
     * runnable is kept in a field so removeCallbacks can match the exact instance that was posted.
     */
    public final Handler handler = new Handler();
    public final Runnable enableButtonRunnable = this::enableSubmitButton;

    /**
     * The Bundle keys written here must match the ones read in setUpFragmentUI and setupListeners;
     * the callback goes into the static field instead of the Bundle.
     */
    public static TwoFASMSElevationFragment newInstance(final boolean preferredTab, final ElevationResponse fullDetials, final String defaultBAckElevationType, final boolean preferedEnable, final ElevationCallback callback, final boolean fromFallback) {
        TwoFASMSElevationFragment twoFASMSElevationFragment = new TwoFASMSElevationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("prefered_Tab", preferredTab);
        bundle.putParcelable("full_Details", fullDetials);
        bundle.putString("prefered_val", defaultBAckElevationType);
        bundle.putBoolean("prefered_enable", preferedEnable);
        bundle.putBoolean("is_from_fallback", fromFallback);
        twoFASMSElevationFragment.setArguments(bundle);
        fallbackCallback = callback;
        return twoFASMSElevationFragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_2fa_sms;
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, final Bundle savedInstanceState, @NonNull final View modalView) {
        // Assumes the fragment was built by newInstance; with no arguments getArguments returns
        // null and the next line throws.
        final Bundle bundle = getArguments();
        elevationResponse = bundle.getParcelable("full_Details");
        preferredTab = bundle.getBoolean("prefered_Tab");
        enabled = bundle.getBoolean("prefered_enable");
        fromFallback = bundle.getBoolean("is_from_fallback");
        // A missing class aborts setup with DigiSgException before any view is bound.
        elevationClass = elevationResponse.getaClass();
        if(elevationClass == null){
            throw new DigiSgException(" Must pass class type");
        }
        // Order matters: bindViews fills the view fields that the following calls dereference
        // without null checks.
        bindViews(modalView);
        setupPreferenceList();
        updateVisibility();
        setupListeners(bundle);
        // Reused here to disable the send button and start its 60-second re-enable timer; it
        // returns early and does nothing when getView() is still null.
        onSubmitSuccess();
        setupGalneLiaView(modalView);
        // Without this flag the system soft keyboard stays in use and input is handled by the key
        // listener and text watcher alone.
        if (SplashActivity.isAboveMarshmallow) {
            setupOtpKeyboard(bundle);
        }
    }

    @Override
    public Class getFragmentClass() {
        return elevationClass;
    }

    @Override
    public String extractErrorMessage(final ElevationResponse elevationResponse) {
        String statusCode = elevationResponse.getStatusCode();
        if (StringUtils.isEmpty(statusCode) || Integer.parseInt(statusCode) == 0) {
            String defEleType = elevationResponse.getDefaultElevationType();
            if (defEleType.equals("TOKENONLY")) {
                return "";
            }
            if (elevationResponse.getSmsEnabledForElevation().equals("false")) {
                return getAppString(StringRes.twofa_msg_nosmsElevation);
            }
            return null;
        }
        return elevationResponse.getStatusMsg();
    }

    @Override
    public void onRetry() {
        cancelEnableRunnable();
    }

    @Override
    public void onSubmitSuccess() {
        View v = getView();
        if (v == null) {
            Logger.d("getView() is null");
            return;
        }
        sendOtpButton = v.findViewById(ViewIds.getsmsotp);
        if (sendOtpButton == null) {
            Logger.d("btnSMSOtp is null");
            return;
        }
        // The button is disabled first and re-enabled by enableButtonRunnable once the 60-second
        // delay has passed.
        setSubmitEnabled(false);
        startResendTimer(60);
    }

    @Override
    public void onSubmitFailure() {
        trackPageView();
        showLoading();
        if (null != preferenceList) {
            preferenceList.setSelectToggle(preferredTab);
        }
        submitOtp();
    }

    @Override
    public void showCarbonFootprint(final CarbonFootprintResponse carbonFootprintResponse) {
      BeBetterUtils.storeCarbonFootprintResponse(carbonFootprintResponse);
      BeBetterUtils.deepLinkTo(getActivity(), BeBetterUtils.getGalraDexDeeplink());
    }

    /**
     * Sets both clickable and enabled so the button neither responds nor looks active;
     * sendOtpButton must already be bound.
     */
    public void setSubmitEnabled(boolean status) {
        sendOtpButton.setClickable(status);
        sendOtpButton.setEnabled(status);
    }

    public void startResendTimer(int delaySeconds) {
        // Seconds become milliseconds, so 60 gives 60000. Each call posts another copy of the same
        // runnable, and cancelEnableRunnable removes all of them at once.
        handler.postDelayed(enableButtonRunnable, delaySeconds * 1000);
    }

    @Override
    public void showLoading() {
        // Clears the field and the observable together so the custom keyboard's buffer stays in
        // step with the visible text; it does nothing when the field is unbound or already empty.
        if (otpEditText != null && otpEditText.getText().length() > 0) {
            otpEditText.setText("");
            otpObservable.set("");
        }
    }

    /**
     * Casts the parent fragment, so this throws ClassCastException unless the fragment is hosted
     * inside TwoFAElevationFragment.
     */
    @Override
    public void hideLoading() {
        ((TwoFAElevationFragment) getParentFragment()).dismissDialog(true);
    }

    @Override
    public void showError15() {
        // Restarts the 60-second timer after which the send button is re-enabled.
        Logger.d("=========== Otp call success =======================");
        startResendTimer(60);
    }

    @Override
    public void showLoginResult(final LoginResponse LoginResponse) {
        // The login response travels to the next activity as a parcelable extra, and the parent
        // dialog is dismissed afterwards.
        Intent newIntent = new Intent(requireActivity(), MelvaVoIntermediateActivity.class);
        newIntent.putExtra("parcelable_login_response", LoginResponse);
        startActivity(newIntent);
        hideLoading();
    }

    @Override
    public void startMelvaVoFlow() {
        startActivity(new Intent(getContext(), MelvaVoIntermediateActivity.class));
    }

    public final void setupPreferenceList() {
        preferenceList.setType(18);
        preferenceList.setSelectToggle(preferredTab);
        preferenceList.setTextValue(this.getResources().getString(StringRes.twofa_preferedLogintext));
        preferenceList.setDesableToggle(enabled);
        // The callback must be resolved before any passcode is submitted, because verifyOtp and
        // sendOtp receive it as an argument.
        resolveCallback();
        resolveCallback();
    }

    @Override
    public void hasRequestedTooManyOTPs(@NonNull Object statusMessage) {
        // statusMessage must be a BaseResponse or the cast throws ClassCastException; the status
        // message is replaced only when the response carries a message code and the settings hold
        // a key under hasRequestedTooManyOTPsKey.
        hideProgress();
        final BaseResponse response = (BaseResponse) statusMessage;
      // The stored setting is itself the key of the message to show
      if (StringUtils.isNotEmpty(response.getMessageCode())) {
            if (StringUtils.isNotEmpty((String) MBApplication.getSettings().get("hasRequestedTooManyOTPsKey"))) {
                // Two lookups: if the settings map hasRequestedTooManyOTPsKey to "k1" and "k1" to
                // "Too many requests", the status message becomes "Too many requests" before the
                // base class handles it.
                response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("hasRequestedTooManyOTPsKey")));
            }
        }
        super.hasRequestedTooManyOTPs(response);
    }

    @Override
    public void invalidSmsOtp(@NonNull Object statusMessage) {
        // Follows the same two-step settings lookup as the method above, using the
        // invalidSmsOtpMsgkey entry to find the message key.
        hideProgress();
        final BaseResponse response = (BaseResponse) statusMessage;
      if (StringUtils.isNotEmpty(response.getMessageCode())) {
            if (StringUtils.isNotEmpty((String) MBApplication.getSettings().get("invalidSmsOtpMsgkey"))) {
                response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("invalidSmsOtpMsgkey")));
            }
        }
        super.invalidSmsOtp(response);
    }

    @Override
    public void maxAttemptReached(@NonNull Object statusMessage) {
        // Follows the same two-step settings lookup, using the iamMaxAttempted entry to find the
        // message key.
        hideProgress();
        final BaseResponse response = (BaseResponse) statusMessage;
      if (StringUtils.isNotEmpty(response.getMessageCode())) {
            if (StringUtils.isNotEmpty((String) MBApplication.getSettings().get("iamMaxAttempted"))) {
                response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("iamMaxAttempted")));
            }
        }
        super.maxAttemptReached(response);
    }

    @Override
    public void otpExpired(@NonNull Object statusMessage) {
        // Follows the same two-step settings lookup, using the iamOtpExpired entry to find the
        // message key.
        hideProgress();
        final BaseResponse response = (BaseResponse) statusMessage;
      if (StringUtils.isNotEmpty(response.getMessageCode())) {
            if (StringUtils.isNotEmpty((String) MBApplication.getSettings().get("iamOtpExpired"))) {
                response.setStatusMsg((String) MBApplication.getSettings().get(MBApplication.getSettings().get("iamOtpExpired")));
            }
        }
        super.otpExpired(response);
    }

    /**
     * Each id must exist in the fragment_2fa_sms layout, because the later setup steps call
     * methods on these fields without checking for null.
     */
    private void bindViews(final View view) {
        preferenceList = view.findViewById(ViewIds.twofa_preferance);
        otpEditText = view.findViewById(ViewIds.passcode_sms_Otp);
        sendOtpButton = view.findViewById(ViewIds.getsmsotp);
        titleView = view.findViewById(ViewIds.twofasmstitle);
    }

    private void enableSubmitButton() {
        setSubmitEnabled(true);
    }

    /**
     * Removes every pending post of this runnable, so the button is not re-enabled later.
     */
    private void cancelEnableRunnable() {
        handler.removeCallbacks(enableButtonRunnable);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes away stops the delayed runnable from touching the button
        // after the view is destroyed.
        cancelEnableRunnable();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only when it is this instance's own callback, so a fallback
        // stored by a newer newInstance call is kept.
        if (fallbackCallback == callback) fallbackCallback = null;
    }

    private void setupListeners(final Bundle bundle) {
        String defaultElevation = bundle.getString("prefered_val");
        // The six-symbol placeholder matches the six characters the watcher and validateOtp
        // expect.
        otpEditText.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));
        otpEditText.setOnKeyListener((v, keyCode, event) -> onOtpKey(defaultElevation, v, keyCode, event));
        otpEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                otpSubmitted = false;
                // Reaching exactly six characters hides the soft keyboard and submits right away,
                // so the user does not need to press Enter or done.
                if (s.length() == 6) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    final String otp = s.toString();
                    otpSubmitted = true;
                    // The EAPI flag chooses the presenter call: verifyOtp when it is set, sendOtp
                    // when it is not; both receive the same passcode, type, method and callback.
                    if (getElevationResponse().isElevationFromEapi()) { //flag : for elevation from EAPI
                        presenter.verifyOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                    } else {
                        presenter.sendOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                    }
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                Logger.d("beforeTextChanged");
            }

            @Override
            public void afterTextChanged(final Editable s) {
                Logger.d("afterTextChanged");
            }
        });

        // The click runs submitOtp, which disables the button and then calls the presenter to
        // reset the timer or cancel the elevation.
        sendOtpButton.setOnClickListener(new ThrottledClickListener(v -> onSubmitClicked(v)));
    }

    public final String getElevationMethod() {
        // Returns "SMS" only when this is not the preferred tab, the enabled flag is set and the
        // toggle is on; for example preferredTab=false, enabled=true and toggle on gives "SMS",
        // while any other combination gives an empty string.
        return (!preferredTab && enabled && preferenceList.getToggleValue()) ? "SMS" : "";
    }

    /**
     * The argument is only written to the log; the returned type is "SMS" for any input.
     */
    private String getDefaultElevationType(final String defaultBackElevation) {
        Logger.d("defaultEleation::" + defaultBackElevation);
        return "SMS";
    }

    /**
     * Handles only the Enter key-down event and returns true so the EditText does not act on it;
     * every other key returns false. A request already sent by the text watcher is not repeated.
     */
    private boolean onOtpKey(final String defaultElevation, final View v, final int keyCode, final KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (otpSubmitted) return true;
            final String otp = otpEditText.getText() + "";
            final String error = validateOtp(otp);
            if (error == null) {
                if (elevationResponse.isElevationFromEapi()) { //flag : for elevation from EAPI
                    presenter.verifyOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                } else {
                    presenter.sendOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                }
            } else {
                showError(error);
            }
            return true;
        }
        return false;
    }


    private void onSubmitClicked(View v) {
        submitOtp();
    }

    private void submitOtp() {
        setSubmitEnabled(false);
        if (elevationResponse.isElevationFromEapi()) {
            presenter.resetOtpTimer();
        } else {
            presenter.cancelElevation();
        }
    }

    /**
     * Trims the input and requires exactly six characters, returning the localized error text or
     * null; for example " 12345 " trims to five characters and fails. The characters themselves
     * are not checked to be digits.
     */
    private String validateOtp(final String otp) {
        final String otpString = otp.trim();
        if (6 != otpString.length()) {
            return getResources().getString(StringRes.twofa_SMS_msg_enterValidmsg);
        }
        return null;
    }

    public final void updateVisibility() {
        // The title appears only in the fallback flow, and the preference list stays hidden
        // whatever the arguments say.
        titleView.setVisibility(fromFallback ? View.VISIBLE : View.GONE);
        preferenceList.setVisibility(View.GONE);
    }

    public final void setupGalneLiaView(final View view) {
        // featureFlagProvider must be assigned before setup because it is used here; when the
        // opt-in prompt can show, the setup view keeps its layout visibility and gets no click
        // listener.
        if (MelvaVoUtil.canShowOptinPrompt(featureFlagProvider.getFlag("isDashboardUplift"))) { return; }
        GalneLiaSetupView galneLiaView = view.findViewById(ViewIds.galneLia);
        galneLiaView.setVisibility(View.VISIBLE);
        galneLiaView.setOnClickListener(new ThrottledClickListener(this::onGalneLiaClicked));
    }

    public final void onGalneLiaClicked(View v) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                "login:trans_signing:2fa:sms:request", "btnSetupGalneLia");
        // Records the button click first and then asks the presenter to start the setup.
        presenter.setupGalneLia("true");
    }

    /**
     * Acts as the buffer shared with the custom keyboard; its change callback copies every value
     * into otpEditText.
     */
    public ObservableString otpObservable = new ObservableString("");
    public DBSKeyboardFragment keyboardFragment = null;

    public final void setupOtpKeyboard(Bundle bundle) {
        // Suppresses the system soft keyboard so only the in-app keyboard appears for this field.
        SyviroUtils.disableSoftInputOnFocus(otpEditText);
        keyboardFragment = DBSKeyboardFragment.newInstance(otpObservable);
        // Caps input at the length given by the max_otp_char integer resource.
        keyboardFragment.setMaxLength(getResources().getInteger(IntegerResources.max_otp_char));

        otpObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String indexedChar = otpObservable.get().toString();
                otpObservable.set(indexedChar);
                // setText triggers the text watcher, so reaching the sixth character through the
                // custom keyboard auto-submits the same way as typed input.
                otpEditText.setText(indexedChar);
            }
        });

        // With focus disabled, a tap reaches the click listener, which opens the custom keyboard.
        otpEditText.setFocusable(false);
        otpEditText.setFocusableInTouchMode(false);
        otpEditText.setOnClickListener(this::onOtpFieldClicked);

        keyboardFragment.setKeyboardCallback(new KeyboardCallback() {
            @Override
            public void onDone() {
                String defaultElevation = bundle.getString("prefered_val");
                otpEditText.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));
                // Returns early when the text watcher has already sent this six-character value,
                // so done does not send it a second time.
                if (otpSubmitted) return;
                final String otp = otpEditText.getText() + "";
                final String error = validateOtp(otp);
                if (error == null) {
                    if (getElevationResponse().isElevationFromEapi()) { //flag : for elevation from EAPI
                        presenter.verifyOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                    } else {
                        presenter.sendOtp(otp, getDefaultElevationType(defaultElevation), getElevationMethod(), callback);
                    }
                } else {
                    showError(error);
                }
            }
        });
        otpEditText.setOnFocusChangeListener(this::onOtpFocusChanged);
        // isFragmentVisible comes from the base fragment; the keyboard opens immediately only when
        // that flag is set, and otherwise opens on a tap or focus change.
        if(isFragmentVisible) {
            showOtpKeyboard();
        }
    }

    public final void showOtpKeyboard() {
        keyboardFragment.prepareToShow();
        keyboardFragment.setShowing(true);
        // show is called only when the keyboard fragment is not already added, so repeated taps or
        // focus changes do not add it a second time.
        if (!keyboardFragment.isAdded() ) {
            keyboardFragment.show(getChildFragmentManager(), null);
        }
    }

    public final void onOtpFieldClicked(View v1) {
        showOtpKeyboard();
    }

    public final void onOtpFocusChanged(View v, boolean hasFocus) {
        // Runs on every focus change, including focus loss, and always opens the keyboard.
        showOtpKeyboard();
    }

    /**
     * Tries the parent's target fragment first, then the static fallback, then the parent's
     * context, and throws IllegalStateException if none of them is an ElevationCallback.
     * getParentFragment() must be non-null here.
     */
    public final void resolveCallback() {
        if (getParentFragment().getTargetFragment() instanceof ElevationCallback) {
            callback = (ElevationCallback) getParentFragment().getTargetFragment();
        } else if (fallbackCallback != null) {
            callback = fallbackCallback;
        } else {
            if (getParentFragment().getContext() instanceof ElevationCallback) {
                callback = (ElevationCallback) getParentFragment().getContext();
            } else {
                throw new IllegalStateException(" You must implement ElevationCallback interface !");
            }
        }
    }

    public static ElevationResponse getElevationResponse() {
        return elevationResponse;
    }

    /**
     * Each category field is prefixed with the brand code; for brand "X" the page name becomes
     * "sg:en:mb:X:login:trans_signing:2fa:sms:request". The customer id and marketing cloud id are
     * read from app settings.
     */
    private void trackPageView() {
        String brand = com.lorsatix.javaui.test.ActivityHelper.getBrandCode();
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("app.page.category.site", "sg:en:mb:");
        contextData.put("app.page.category.primaryCategory", "sg:en:mb:" + brand);
        contextData.put("app.page.category.subCategory1", "sg:en:mb:" + brand + ":trans_signing");
        contextData.put("app.page.category.subCategory2", "sg:en:mb:" + brand + ":trans_signing:2fa");
        contextData.put("app.page.pageInfo.destinationURL", brand);
        contextData.put("app.page.pageInfo.language", "en");
        contextData.put("app.page.category.pageType", "2FA/mChallenge");
        contextData.put("app.page.pageInfo.brand", brand);
        contextData.put("app.user.segment.customerId", MBApplication.getSettings().get("custSysGenID"));
        contextData.put("app.page.pageInfo.country", "sg");
        contextData.put("app.page.pageInfo.apptype", "native");
        contextData.put("app.page.pageInfo.pageName", "sg:en:mb:" + brand + ":login:trans_signing:2fa:sms:request");
        contextData.put("app.visitor.marketingcloudid", MBApplication.getSettings().get("AA_MCID"));
        final AdobeEvent adobeEvent = new AdobeEvent();
        adobeEvent.setContextData(contextData);
        trackAdobeEvent(adobeEvent);
    }

    @Override
    public String prepareLoginRequest(String mobileNumber, String executionContext, String osVersion, LoginRequest req) {
        // This method and the dialog methods below pass this fragment to the matching
        // ActivityDialogs helper and hold no logic of their own.
        return ActivityDialogs.prepareLoginRequest(this, mobileNumber, executionContext, osVersion, req);
    }

    @Override
    public void showAlertDialog() {
        ActivityDialogs.showAlertDialog(this);
    }


    @Override
    public void showDefaultDialog() {
        ActivityDialogs.showDefaultDialog(this);
    }

    @Override
    public void showErrorDialog() {
        ActivityDialogs.showErrorDialog(this);
    }

    @Override
    public void handleDaasInvocation(DaasInvocationListener listener) {
        ActivityDialogs.handleDaasInvocation(this, listener);
    }

    @Override
    public void showConfirmationDialog() {
        ActivityDialogs.showConfirmationDialog(this);
    }

    @Override
    public int getAttemptCount() {
        // Returns a fixed attempt count of 0.
        return 0;
    }
}
