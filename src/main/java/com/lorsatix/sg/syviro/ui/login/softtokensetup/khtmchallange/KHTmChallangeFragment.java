/*
 * Runs one soft-token setup step as a dialog fragment in one of two modes, picked by the
 * KHT_SCREEN_TYPE argument: a six-character challenge entry (KHT_SCREEN_MCHALLANGE) or a
 * registration-code entry screen (KHT_SCREEN_RCENTRY). The factories store the mode and flags in
 * the arguments, onFragmentPreCreated and setUpFragmentUI read them back, and layoutId picks the
 * layout from screenType. In challenge mode, reaching six characters, pressing Enter, or pressing
 * Done on the in-app keyboard sends the text to the presenter, through submitHardSignOtp on the
 * pay-bills path and formAuthProvisioning otherwise; otpSubmitted stops the same entry from being
 * sent twice. The presenter calls back through the view methods to show errors, clear the input,
 * or add follow-on fragments to the activity's fragment manager under the tag "dialog".
 */
package com.lorsatix.sg.syviro.ui.login.softtokensetup.khtmchallange;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.login.melvavo.ActivityDialogs;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.dbskeyboard.customkbrd.DBSCustomKeyBoard;
import com.lorsatix.javaui.KhtMChallangeLayout;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.userelevation.base.model.ModelClass;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.faceverification.FaceVerificationFragment;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.ZalnoVioFragment;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network.DisplayMailingAddressResponse;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment;
import com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;
import com.lorsatix.ui.components.DBSButton;

import cp0.MelvaVoUtil;

import app.syviro.util.SyviroUtils;

import app.support.FeatureFlags2;
import app.support.FeatureFlags;

import res.StyleRes;
import res.ColorRes;
import res.ViewIds;
import res.IntegerResources;
import res.LayoutIds;
import res.StringRes;

import mailing.AppConfig;

import analytics.AnalyticsTracker;

import daas.DaasInvocationListener;

import daas2.DaasLauncher;

import dashboard.DashboardProvider;

import api.model.CustomerSessionManager;

import app.splash.MelvaVoModel;

import popup.OptionLayout;

import logging.Logger;

import util.Checks;

import app.throttle.ThrottledClickListener;

import arguments.KhtArguments;

import org.jetbrains.annotations.NotNull;

import valnofen.ValnoFenActions;
import valnofen.ValnoFenView;

import widget.SGMBButton;

public class KHTmChallangeFragment extends AppDialogFragment<ValnoFenActions> implements ValnoFenView {
    /**
     * Static, so it is shared by all instances and outlives each fragment. newInstanceForPayBills
     * assigns it only when its context implements ElevationCallback; otherwise it keeps whatever
     * an earlier call stored, or null. The pay-bills submit path passes it to submitHardSignOtp.
     */
    public static ElevationCallback elevationCallback;
    /**
     * Set by the factories and read again from the arguments when the fragment is created (also
     * when the system re-creates it) and in setUpFragmentUI. layoutId reads this field, so it must
     * be non-null by then; equalsIgnoreCase throws on null.
     */
    public String screenType;
    /**
     * Not assigned in this class, so it must be set from outside before the resend link on the
     * registration-code screen is tapped.
     */
    public CustomerSessionManager customerProfileProvider;
    /**
     * Must be set from outside before the resend link is tapped; its hasCustomerProfile result
     * decides between building the mailing address locally and fetching it through the presenter.
     */
    public DashboardProvider dashboardProvider;
    public EditText otpEditText;
    public LinearLayout headerLayout;
    /**
     * setUpFragmentUI assigns it through String.valueOf, so a null brand becomes the text "null"
     * rather than null, and updateDrawState can compare it without a null check.
     */
    public String brand = null;
    public boolean isEmailToken;
    public boolean isEmailUpdated;
    public boolean isFromPayBills;
    /**
     * onTextChanged resets it to false on every edit and sets it to true when it submits at six
     * characters. onOtpKey and hideMChallengeKeyBoard skip submitOtp while it is true, so a single
     * six-character entry is sent only once.
     */
    private boolean otpSubmitted = false;
    /**
     * Filled only on the pay-bills path, from the settings entry "transSignInHeaderTransId". It
     * stays null when that entry is absent.
     */
    public String signInTransId;
    public FrameLayout keyboardContainer;
    /**
     * Set to the child fragment manager the first time the keyboard is shown. closeKeyboard uses
     * it only once keyboardContainer is visible, which showMChallengeKeyBoard arranges after
     * assigning this field.
     */
    public FragmentManager keyboardFragmentManager;
    public KhtMChallangeLayout challengeLayout;
    public DBSButton setupNowButton;
    public SGMBButton skipLogoutButton;
    public TwoFAElevationFragment.ElevationBackListener elevationListener;
    public DaasLauncher daasLauncher;

    /**
     * Reads the stored login response from app settings and clears the provision token response on
     * its customer info before returning it. A missing settings entry makes the getCustomerInfo
     * call throw NullPointerException.
     */
    private LoginResponse getLoginResponse() {
        LoginResponse settingsLoginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (null != settingsLoginResponse.getCustomerInfo()) {
            settingsLoginResponse.getCustomerInfo().setProvisionTokenResponse(null);
        }
        return settingsLoginResponse;
    }

    /**
     * Sets screenType on the field so that layoutId can use it straight away, and in the arguments
     * so that a re-created instance can read it back.
     */
    public static KHTmChallangeFragment newInstance(String kht_screen_type) {
        Logger.d("<<VALNOFEN_FRA>> KHTmChallangeFragment newInstance 1");
        Bundle args = new Bundle();
        args.putString("KHT_SCREEN_TYPE", kht_screen_type);
        KHTmChallangeFragment fragment = new KHTmChallangeFragment();
        fragment.screenType = kht_screen_type;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the screen type and the pay-bills flag in the arguments. If the context implements
     * ElevationCallback, it becomes the static elevationCallback used later by the pay-bills
     * submit.
     */
    public static KHTmChallangeFragment newInstanceForPayBills(String kht_screen_type, boolean fromPayBills, Class aCls, Context context) {
        Logger.d("<<VALNOFEN_FRA>> KHTmChallangeFragment newInstance 1");
        Bundle args = new Bundle();
        ModelClass model = new ModelClass();
        model.setaClass(aCls);
        args.putString("KHT_SCREEN_TYPE", kht_screen_type);
        args.putBoolean("is_from_paybills", fromPayBills);
        if (context instanceof ElevationCallback) {
            elevationCallback = (ElevationCallback) context;
        }
        KHTmChallangeFragment fragment = new KHTmChallangeFragment();
        fragment.screenType = kht_screen_type;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * setUpFragmentUI reads these flags back: an email token hides the app bar, and an email token
     * whose email was not updated also hides the damaged-or-lost link.
     */
    public static KHTmChallangeFragment newInstanceForEmailToken(String kht_screen_type, boolean isEmailVerification, boolean isEmailUpdated) {
        Logger.d("<<VALNOFEN_FRA>> KHTmChallangeFragment newInstance 1");
        Bundle args = new Bundle();
        args.putString("KHT_SCREEN_TYPE", kht_screen_type);
        args.putBoolean("IS_KHT_AUTHTYPE_EMAIL_TOKEN", isEmailVerification);
        args.putBoolean("isEmailUpdated", isEmailUpdated);
        KHTmChallangeFragment fragment = new KHTmChallangeFragment();
        fragment.screenType = kht_screen_type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGalneLiaFullFailure() {
        Logger.d("goGalneLiaInFullFailure do nothing");
    }

    /**
     * Shows the auto-logout overlay, then opens the given url three seconds later, unless the
     * fragment has left its activity by then.
     */
    private void showOverlayAndOpenUrl(final String url) {
        showProgress(getAppString(StringRes.auto_logout_overlay_message));
        // The Handler runs on the calling thread's looper. The isAdded check stops
        // startActivityForResult from being called on a fragment that has left its activity.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isAdded()) {
                    // The result comes back with request code 3001, which onActivityResult turns
                    // into a forced logout.
                    openUrlForResult(url);
                }
            }
        }, 3000L);
    }

    /**
     * Waits 100 ms so that the field is laid out before the fake tap reaches it. Where
     * setupCustomKeyboardInput has installed its click listener, this opens the in-app keyboard
     * without the user touching the field.
     */
    private void focusWithDelay(final EditText otpText) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                simulateTap(otpText);
            }
        }, 100);
    }

    /**
     * Routes input on the OTP field to the in-app keyboard instead of the system one.
     */
    private void setupCustomKeyboardInput() {
        SyviroUtils.disableSoftInputOnFocus(otpEditText);
        // With focus off, a tap reaches the click listener and does not bring up the system
        // keyboard, so onOtpFieldClick is the normal way the in-app keyboard opens.
        otpEditText.setFocusable(false);
        otpEditText.setFocusableInTouchMode(false);
        otpEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtpFieldClick(view);
            }
        });
        otpEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                onOtpFieldFocusChange(view, hasFocus);
            }
        });
    }

    private void setupOtpInput() {
        focusWithDelay(otpEditText);
        // Empties any leftover text before the watcher is attached, so the clearing does not count
        // as an entry.
        clearOtpValues();
        otpEditText.setHint(Html.fromHtml(MelvaVoUtil.maskedPin()));
        otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("beforeTextChanged No implementation now");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("<<KHTBENEFIT>> ==> RC-Entry  onTextChanged mch::  " + s);
                // Every edit, deletions included, clears the flag. For example, entering six
                // digits, deleting one and typing it again submits a second time.
                otpSubmitted = false;
                if (s.length() == 6) {
                    // Hides the system keyboard once the entry is complete. This needs an attached
                    // activity, since getActivity is used without a null check.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
                final String inputOtpValue = s.toString();
                // Exactly six characters triggers the submit; a seventh character pasted in does
                // not submit again here.
                if (s.length() == 6) {
                    otpSubmitted = true;
                    if (isFromPayBills) {
                        // The pay-bills path sends the static callback and the sign-in transaction
                        // id with an empty last argument. Every other screen sends the text with
                        // the fixed "SIGN1" value.
                        presenter.submitHardSignOtp(inputOtpValue, elevationCallback, signInTransId, "");
                    } else {
                        presenter.formAuthProvisioning(inputOtpValue, "SIGN1");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("No implementation now");
            }
        });
        // Enter from a hardware or system keyboard goes to onOtpKey, which submits unless the
        // watcher has already done so.
        otpEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                return onOtpKey(view, keyCode, keyEvent);
            }
        });
    }

    /**
     * Builds a new keyboard on every call, caps its input at authType characters (the max_otp_char
     * integer resource) and attaches it to the field's InputConnection. The first call adds it to
     * the container; later calls replace whatever is there, so only one keyboard fragment with
     * this tag is kept.
     */
    private void showMChallengeKeyBoard(InputConnection ic, final int authType, boolean isPinNumberType, final EditText etxtMchallengeValue) {
        DBSCustomKeyBoard dbsCustomKeyBoard = new DBSCustomKeyBoard();
        dbsCustomKeyBoard.setMaxLength(authType);
        dbsCustomKeyBoard.initialize();
        // Done on the keyboard closes it and submits through hideMChallengeKeyBoard.
        dbsCustomKeyBoard.setOnDoneListener(() -> hideMChallengeKeyBoard(etxtMchallengeValue));
        dbsCustomKeyBoard.setPinNumberType(isPinNumberType);
        dbsCustomKeyBoard.setInputConnection(ic);
        // Keyboard edits go back through setOtpText, which sets the field's text and so fires the
        // TextWatcher. Typing on the in-app keyboard therefore also auto-submits at six
        // characters.
        dbsCustomKeyBoard.setOnTextChangeListener((value, cursorPosition) ->
                onKeyboardTextChanged(etxtMchallengeValue, ic, value, cursorPosition));
        if((keyboardFragmentManager)!=null){
            FragmentTransaction transaction = keyboardFragmentManager.beginTransaction();
            transaction.replace(ViewIds.keyboardMChallengeContainer, dbsCustomKeyBoard,
                    "UserMChallengeOtpPinBoard");
            transaction.commit();
        }else{
            keyboardFragmentManager = this.getChildFragmentManager();
            FragmentTransaction transaction = keyboardFragmentManager.beginTransaction();
            transaction.add(ViewIds.keyboardMChallengeContainer, dbsCustomKeyBoard,
                    "UserMChallengeOtpPinBoard");
            transaction.commit();
        }

        // Shows the keyboard and hides the header and challenge views to make room; closeKeyboard
        // undoes both.
        this.keyboardContainer.setVisibility(View.VISIBLE);
        setChallengeViewsVisibility(View.GONE);

    }

    @Override
    public void showErrorInfo(DaasInvocationListener daasInvocationListener) {
        showProgressDialog(LoadingProgressbar.newInstance(""), getChildFragmentManager());
        daasLauncher.launchMFE(requireActivity(), daasInvocationListener);
    }

    public final boolean onOtpKey(View view, int keyCode, KeyEvent event) {
        Logger.d("<<KHT_OTP_PRESENTER>>:: event email  key change  222:: otpType = %s", "" + event);
        // Only the key-down of Enter is handled, and true is returned whether or not a submit
        // happens, so Enter goes no further. All other keys return false and keep their default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (otpSubmitted) return true;
            submitOtp();
            return true;
        }
        return false;
    }

    /**
     * Takes the page name from the settings entry "pagename"; String.valueOf turns a missing entry
     * into "null".
     */
    private void trackClick(String topic) {
        trackButtonClick(topic,String.valueOf(MBApplication.getSettings().get("pagename")));
    }

    private void trackButtonClick(String topic, String pageName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, topic);
    }

    /**
     * Hides the in-app keyboard if it is showing.
     *
     * @return true if the keyboard was showing
     */
    private boolean closeKeyboard() {
        // The header and challenge views are restored even when the keyboard was already hidden.
        setChallengeViewsVisibility(View.VISIBLE);
        if (keyboardContainer.getVisibility() == View.VISIBLE) {
            keyboardContainer.setVisibility(View.GONE);
            Fragment userMChallengeFragment =
                    keyboardFragmentManager.findFragmentByTag(
                            "UserMChallengeOtpPinBoard");
            if (userMChallengeFragment != null) {
                keyboardFragmentManager.beginTransaction().remove(userMChallengeFragment)
                        .commit();
            }
            return true;
        } else {
            return false;
        }
    }

    private String validateOtp(String otp) {
        // Counts characters after trimming: "12345" returns the localized error and "123456"
        // returns null. Callers send the untrimmed text.
        if (otp.trim().length() != 6) {
            return getResources().getString(StringRes.kill_harh_token_msg_valid_msg);
        }
        return null;
    }

    private void toggleKeyboard(boolean isEnabled, EditText clickedEditText, int getAuthLength) {
        // A fresh InputConnection from an empty EditorInfo is created on each call and tied to the
        // keyboard instance built for it.
        InputConnection inputConnection = clickedEditText.onCreateInputConnection(new EditorInfo());
        if (isEnabled) {
            showMChallengeKeyBoard(inputConnection, getAuthLength, true, clickedEditText);
        } else {
            closeKeyboard();
        }
    }

    private void trackPageView() {
        // The registration-code screen logs a fixed set of page fields. Every other screen leaves
        // page tracking to the presenter with the two email flags. This runs on every resume, so
        // each return to the screen logs a page view.
        if (screenType.equalsIgnoreCase("KHT_SCREEN_RCENTRY")) {
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-non-financial")
                    .put("app.page.pageInfo.pageName", "login:soft_token:setup:request_mail:complete_after_letter")
                    .put("app.page.category.pageTitle", "complete_after_letter")
                    .put("app.page.category.subCategory1", "soft_token")
                    .put("app.page.category.subCategory2", "soft_token:setup")
                    .build()
                    .trackWithoutContext(true);
        } else {
            presenter.trackChallengePage(isEmailToken, isEmailUpdated);
        }
    }

    /**
     * Dispatches a down and up touch event to the field.
     */
    public static void simulateTap(EditText otpText) {
        float x = 0.0f;
        float y = 0.0f;

        int metaState = 0;
        // Both events carry coordinates 0,0, inside the field's bounds, with the current uptime as
        // down time and event time.
        MotionEvent motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                x,
                y,
                metaState
        );

        otpText.dispatchTouchEvent(motionEvent);

        motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                x,
                y,
                metaState
        );

        otpText.dispatchTouchEvent(motionEvent);
    }

    public final void openTokenHelpPage(View v) {
        Logger.d("<<VALNOFEN_FRA>> ==> tokenDamage ");
        // Opens a fixed help page inside WebViewActivity, titled with the setup header string.
        Intent testAutoSubmit = new Intent(getActivity(), WebViewActivity.class);
        testAutoSubmit.putExtra("url", "https://www.bank.example/help/token-signing.html");
        testAutoSubmit.putExtra("title", getString(StringRes.khtsetup_header_new));
        startActivity(testAutoSubmit);
    }

    public final void onTokenDamageLostClick(View v) {
        Logger.d("<<VALNOFEN_FRA>> ==> tokenDamage ");
        presenter.onTokenDamageLost();
    }

    public final void onCloseClick(View view) {
        trackClick("btnClose");
        // The listener is told before the fragment leaves, with true as its argument.
        if (this.elevationListener != null) {
            this.elevationListener.onBackFromElevation(true);
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Pops one entry, asynchronously, from the manager that holds this fragment when it has a
        // back stack; with an empty stack it finishes the host activity.
        int currentStack = fragmentManager.getBackStackEntryCount();
        if (currentStack > 0) {
            fragmentManager.popBackStack();
        } else {
            getActivity().finish();
        }

    }

    @Override
    public void navigateDashboard() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        // Passes the login response with its provision token response cleared. Finishing the
        // activity keeps Back from returning here.
        intent.putExtra("BUNDLE_LOGIN_RESPONSE", getLoginResponse());
        hideProgress();
        startActivity(intent);
        getActivity().finish();
    }

    public final void onSetupNowClick(View v) {
        Logger.d("<<KHTBENEFIT>> ==> RC-Entry ::  ");
        // The analytics topic is "btn" followed by the button text passed through
        // capitalizeNoSpaces.
        trackClick("btn" + FeatureFlags2.capitalizeNoSpaces(setupNowButton.getText().toString()));
        // The session flag defaults to false. True means email ownership was already checked, so
        // provisioning starts directly; otherwise the email or SMS OTP screen opens in REGCODE
        // mode.
        Boolean isFromEmailOTP = MBApplication.getSessionOrDefault("ST_IS_FROM_EMAIL_OV_FLOW", Boolean.FALSE);

        if(isFromEmailOTP.booleanValue()){
            presenter.authenticateProvisioning();
        }else{
            openEmailSmsOtp("REGCODE");
        }
    }

    /**
     * Open Invoked Dashboard Screen.
     * @param v */
    public final void onSkipClick(View v) {
        trackClick("btn" + FeatureFlags2.capitalizeNoSpaces(skipLogoutButton.getText().toString()));
        Logger.d("<<KHTBENEFIT>> ==> RC-Entry :: invokedashboard ");
        navigateDashboard();
    }

    @Override
    public void dismissLoading() {
        ActivityDialogs.dismissLoading(this);
    }

    @Override
    public void showLoading() {
        ActivityDialogs.showLoading(this);
    }

    /**
     * enabled buttons in fragment.
     */
    public final void enableButtons() {
        FeatureFlags2.setViewEnabled(setupNowButton, true);
        FeatureFlags2.setViewEnabled(skipLogoutButton, true);
    }

    /**
     * Done on the in-app keyboard closes it and then submits, unless the six-character
     * auto-submit in onTextChanged has already sent the text. Validation in submitOtp rejects
     * anything shorter than six characters.
     */
    public final void hideMChallengeKeyBoard(EditText otpText) {
        // If the field held focus, clearing it fires onOtpFieldFocusChange, which shows the
        // keyboard whatever hasFocus is. Closing the keyboard after that leaves it hidden.
        otpText.clearFocus();
        closeKeyboard();
        if (otpSubmitted) return;
        submitOtp();
    }

    public final void onKeyboardTextChanged(EditText otpText, InputConnection ic, String value, int cursorPosition) {
        setOtpText(value, cursorPosition, otpText, ic);
    }

    public void setElevationListener(TwoFAElevationFragment.ElevationBackListener elevationListener) {
        this.elevationListener = elevationListener;
    }

    @Override
    public String buildLoginPayload(String first, String second, String third, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public int layoutId() {
        // Needs screenType to be set and, on the non-RC branch, an attached activity, because it
        // also sets the window to resize and to show the soft input.
        if (screenType.equalsIgnoreCase("KHT_SCREEN_RCENTRY")) {
            return LayoutIds.fragment_kht_regcoderentry;
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return LayoutIds.fragment_kht_mchallange;
        }
    }

    public void clearOtpValues() {
        Logger.d("clearkhtOTPValues ");
        // Works before the view is bound. An empty field is left alone, so the hint set by
        // setupOtpInput stays in place.
        if (null != otpEditText) {
            if (otpEditText.getText().toString().length() > 0) {
                // Setting empty text fires onTextChanged with length 0, which resets otpSubmitted.
                otpEditText.setText("");
                otpEditText.setHint(Html.fromHtml("\u2022\u2022\u2022\u2022\u2022\u2022"));
            }
        }
    }

    private void openMailingAddressRedirect() {
        showOverlayAndOpenUrl("https://www.bank.example/redirect?ref=token-mailing-address");
    }

    public final void submitOtp() {
        // Concatenating with "" turns the Editable into a String.
        String mChallengeSubmitEnteredText = "" + otpEditText.getText();
        String validateMessage = validateOtp(mChallengeSubmitEnteredText);
        if (null == validateMessage) {
            if (isFromPayBills) {
                presenter.submitHardSignOtp(mChallengeSubmitEnteredText, elevationCallback, signInTransId, "");
            } else {
                presenter.formAuthProvisioning(mChallengeSubmitEnteredText, "SIGN1");
            }

        } else {
            // Invalid input is cleared and the localized message from validateOtp is shown;
            // nothing is sent to the presenter.
            clearOtpValues();
            showError(validateMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the request code used by openUrlForResult. Any result code, cancel included,
        // leads to the forced logout: the isSplashed setting is reset and pre-login restarts in a
        // cleared task.
        if(requestCode == 3001) {
            Logger.d("AUTO_LOGOUT:: performing force logout");
            MBApplication.getSettings().put("isSplashed", "false");
            Intent preLogin = PreLoginActivity.getCallingIntent(getContext());
            preLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(preLogin);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog from this fragment's theme with the left-right slide animation style.
        return OptionLayout.createDialog(getContext(), getTheme(),
                StyleRes.LeftRightViceVersaAnimation);
    }

    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        Logger.d("inside oncreate() KHTmChallangeFragment");
        // The style has to be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.DialogNoActionBar);
        // A fragment re-created by the system starts with null fields, so screenType is restored
        // here before layoutId reads it.
        screenType = fragmentArguments.getString("KHT_SCREEN_TYPE");
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        applyStatusBarColor(ColorRes.appbar);
        trackPageView();
    }

    @Override
    public void invalidTokenOtp(@NonNull Object response) {
        // Hides progress and clears the input first. The status message is shown only when the
        // response is a BaseResponse with a non-empty message; otherwise it is only logged and the
        // user sees nothing.
        hideProgress();
        clearOtpValues();
        if (response instanceof BaseResponse) {
            final BaseResponse baseResponse = (BaseResponse) response;
            String infoText = baseResponse.getStatusMsg();
            if (!TextUtils.isEmpty(infoText)) {
                showError(infoText);
            } else {
                Logger.d("onIdleTimeout :: no getStatusMsg data");
            }
        } else {
            Logger.d("onIdleTimeout :: no response data");
        }
    }

    @Override
    public void commonError(@NonNull Object response) {
        // Handled the same way as invalidTokenOtp: progress hidden, input cleared, and the message
        // shown only if present.
        hideProgress();
        clearOtpValues();
        if (response instanceof BaseResponse) {
            final BaseResponse baseResponse = (BaseResponse) response;
            String infoText = baseResponse.getStatusMsg();
            if (!TextUtils.isEmpty(infoText)) {
                showError(infoText);
            } else {
                Logger.d("onIdleTimeout :: no getStatusMsg data");
            }
        } else {
            Logger.d("onIdleTimeout :: no response data");
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        Logger.d("<<VALNOFEN_FRA>> KHTmChallangeFragment || setUpFragmentUI ");
        brand = String.valueOf(ActivityHelper.getBrand());

        Bundle bundle = getArguments();
        // The keyboard container is bound before anything can open the keyboard, since
        // showMChallengeKeyBoard and closeKeyboard both use it.
        keyboardContainer = (FrameLayout) getView().findViewById(ViewIds.keyboardMChallengeContainer);
        if (bundle != null) {
            screenType = bundle.getString("KHT_SCREEN_TYPE");
            isEmailToken = bundle.getBoolean("IS_KHT_AUTHTYPE_EMAIL_TOKEN", false);
            isEmailUpdated = bundle.getBoolean("isEmailUpdated", false);
            isFromPayBills = bundle.getBoolean("is_from_paybills", false);
            // An email token hides the app bar; if the email was also not updated, the
            // damaged-or-lost link is hidden as well.
            if (this.isEmailToken) {
                getView().findViewById(ViewIds.app_bar_mch).setVisibility(View.GONE);
                if (!this.isEmailUpdated) {
                    getView().findViewById(ViewIds.token_damagelost).setVisibility(View.GONE);
                }
            }
        }
        // The sign-in transaction id is read only on the pay-bills path and only when the settings
        // entry is present.
        if ((MBApplication.getSettings().get("transSignInHeaderTransId") != null) && isFromPayBills) {
            signInTransId = (String) MBApplication.getSettings().get("transSignInHeaderTransId");
        }
        Logger.d("flowtype = > %s", screenType);
        otpEditText = (EditText) getView().findViewById(ViewIds.etxt_mchallenge_value);
        headerLayout = (LinearLayout) getView().findViewById(ViewIds.header_layout);
        challengeLayout = (KhtMChallangeLayout) getView().findViewById(ViewIds.container_1);
        // Challenge mode wires the damaged-token link, the OTP field and the back icon. The in-app
        // keyboard is used only when the Marshmallow flag on SplashActivity is set; otherwise the
        // field keeps its default input.
        if (screenType.equalsIgnoreCase("KHT_SCREEN_MCHALLANGE")) {
            setupTokenDamageView();
            setupOtherFlowsScreen();
            if (SplashActivity.isAboveMarshmallow) {
                setupCustomKeyboardInput();
            }
            if (isFromPayBills) {
                // Asks the presenter for an email OTP with the argument "YES".
                presenter.generateEmailOtp("yes".toUpperCase());
            }
        } else if (screenType.equalsIgnoreCase("KHT_SCREEN_RCENTRY")) {
            setupRegCodeEntryScreen();
        } else {
            Logger.d("Else -> Do not do anything.");
        }
        // Every screen other than RC entry gets the close handler, the challenge screen a second
        // time, which simply replaces the listener it set a moment earlier. Unknown screen types
        // get only this handler.
        if (!screenType.equalsIgnoreCase("KHT_SCREEN_RCENTRY")) {
            setupOtherFlowsScreen();
        }
    }

    @Override
    public void onNotificationsRequested() {
        Logger.d("EMAIL_OWNERSHIP_VALIDATION:: emailOVCompletedInRegCodeFlow() from KHTmChallangeFragment");
        openEmailSmsOtp("REGCODE");
    }

    @Override
    public void defaultButtonAction(String errorCode) {
        Logger.d("defaultButtonAction  :: " + errorCode);
        // Only these two error codes force a logout; every other code leaves the screen as it is.
        Checks.checkNotNull(errorCode);
        switch (errorCode) {
            case "dbs.error.mb.common.maxAttemptsReached":
            case "dbs.error.mb.common.session.expired":
                forceLogout();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMaskedError(@NonNull BaseResponse baseResponse) {
        // The input is cleared and progress hidden before the base class shows the masked error.
        clearOtpValues();
        hideProgress();
        super.showMaskedError(baseResponse);
    }

    @Override
    public void showRecoveryOption(String authMode) {
        Logger.d("<KHT> inside invokeOtherOptionFlows screenType %s", authMode);
        // The match ignores case. EMAIL opens the email OTP screen, REGCODEREQUEST opens
        // ZalnoVioFragment, and any other mode is only logged. A null authMode throws here.
        if (authMode.equalsIgnoreCase("EMAIL")) {
            openEmailSmsOtp("EMAIL");
        } else if (authMode.equalsIgnoreCase("REGCODEREQUEST")) {
            openElevate("REGCODEREQUEST");
        } else {
            Logger.d("inside else invokeOtherOptionFlows sreen type %s", authMode);
        }
    }

    @Override
    public void onSetupComplete() {
        // Chooses the completion mode from the session entry SM_PROVISION_FLOW: an empty or
        // missing value gives "COMPLETE", "DIRECT" in any case gives "SMCOMPLETE", and any other
        // value gives "COMPLETE".
        Fragment completeFragment = GalroVexFragment.newInstance(TextUtils.isEmpty
                (
                        (String) MBApplication.getSessionMap()
                                .get("SM_PROVISION_FLOW")) ? "COMPLETE" :
                        (((String) MBApplication.getSessionMap()
                                .get("SM_PROVISION_FLOW")).equalsIgnoreCase("DIRECT"))
                        ? "SMCOMPLETE" : "COMPLETE");
        // Added with no container, so it shows as a dialog on top, and put on the back stack.
        // commitAllowingStateLoss lets this run even after the activity state has been saved.
        getActivity().getSupportFragmentManager().beginTransaction().add(completeFragment, "dialog").addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onOtpSetupComplete() {
        Logger.d("KHTmChallangeFragment ::otpInvokeKHTSetupComplete");
    }

    @Override
    public <T extends BaseResponse> void postResponseProcess(T baseResponse) {
        Logger.d("No Imple now:: KHTmChallangeFragment");
    }

    @Override
    public void invokeAuthenticateProvisionAgain(AuthenticateProvisionRequest request) {
        Logger.d("EMAIL_OWNERSHIP_VALIDATION:: invokeAuthenticateProvisionAgain() from KHTmChallangeFragment");
        Logger.d("EMAIL_OWNERSHIP_VALIDATION:: prevAuthenticateProvisionRequest = %s", request);
        // Sends the earlier request again, with null and true as the other two arguments.
        presenter.authenticateProvision(request, null, true);
    }

    @Override
    public void showEmailOwnershipValidationScreen(AuthenticateProvisionRequest request, boolean isEmailUpdated) {
        Logger.d("EMAIL_OWNERSHIP_VALIDATION:: showEmailOwnershipValidationScreen() from KHTmChallangeFragment");
        Logger.d("EMAIL_OWNERSHIP_VALIDATION:: prevAuthenticateProvisionRequest = %s", request);
        KHTEmailSMSOTPFragment khtEmailSMSOTPFragment =
                KHTEmailSMSOTPFragment.newEmailVerificationInstance("OTP_SCREEN_TYPE_VERIFY_EMAIL_OV", request, isEmailUpdated);
        // With no activity attached, the email verification screen is not shown and nothing is
        // reported.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(khtEmailSMSOTPFragment, "dialog")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showSetupSuccess() {
        Fragment fragment = new FaceVerificationFragment();
        Bundle bundle = new Bundle();
        // Tells FaceVerificationFragment that it was opened after a successful token setup.
        bundle.putBoolean(KhtArguments.IS_FROM_KHT_SUCCESS, true);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "dialog").
                addToBackStack(null).
                commitAllowingStateLoss();

    }

    @Override
    public void showMailingAddress(DisplayMailingAddressResponse displayMailingAddressResponse) {
        AppConfig appConfig = new AppConfig();
        // Confirming runs the logout overlay and opens the mailing address page, resend opens the
        // resend flow, and the third callback re-enables the buttons that the resend link turned
        // off. The last argument is the analytics page name.
        appConfig.showMailingAddressDialog(getContext(), displayMailingAddressResponse, () -> {
            openMailingAddressRedirect();
        }, () -> resendRegistrationCode(), () -> {
            enableButtons();
        },"login:soft_token:setup:request_mail:complete_after_letter_confirm_mail");
    }

    public final void resendRegistrationCode() {
        // Opens ZalnoVioFragment in resend mode with the cleared login response.
        openElevate("KHT_SCREEN_FLOW_RESENDREGCODE");
    }

    public final void openEmailSmsOtp(String otpType) {
        KHTEmailSMSOTPFragment khtEmailSMSOTPFragment = KHTEmailSMSOTPFragment.newInstance(otpType);
        // Every follow-on screen is added to the activity's manager under the same "dialog" tag
        // and put on the back stack, so Back returns here.
        getActivity().getSupportFragmentManager().beginTransaction().add(khtEmailSMSOTPFragment, "dialog")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public final void openElevate(String screenType) {
        ZalnoVioFragment zalnoVioFragment = ZalnoVioFragment.newInstance(getLoginResponse(), screenType);
        getActivity().getSupportFragmentManager().beginTransaction().add(zalnoVioFragment, "dialog")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public final void setRegCodeEntryNavigate() {
        Logger.d("setRegCodeEntryNavigate ->");
        NavigationBar tbCheckeEntryNavigation = (NavigationBar) getView().findViewById(ViewIds.tb_regcodeentry);
        TextView titleText = tbCheckeEntryNavigation.findViewById(ViewIds.text);
        titleText.setText(StringRes.khtsetup_header_new);
        ImageView backButton = tbCheckeEntryNavigation.findViewById(ViewIds.back_btn);
        // The back button is throttled, so fast repeated taps run onBackClick only once per
        // throttle window.
        backButton.setOnClickListener(new ThrottledClickListener(view -> {
            onBackClick(view);
        }));
    }

    public final void onBackClick(View view) {
        trackClick("soft_token_input_mchallenge_back");
        FragmentManager fragmentManager = getFragmentManager();
        int currentStack = fragmentManager.getBackStackEntryCount();
        if (currentStack > 0) {
            // Unlike onCloseClick, this pops at once and does not notify the elevation listener.
            fragmentManager.popBackStackImmediate();
        } else {
            getActivity().finish();
        }

    }

    public final void setupOtherFlowsScreen() {
        // Any exception, including one from a layout without the back icon, is logged and ignored,
        // so screen setup carries on.
        try {
            Logger.d("setupOtherFlowsScreen Start");
            ImageView backICon = (ImageView) getView().findViewById(ViewIds.img_backMC);
            backICon.setOnClickListener(new ThrottledClickListener(view ->
            {
                onCloseClick(view);
            }));
        } catch (Exception e) {
            Logger.d("setupOtherFlowsScreen fail" + e.getMessage());
        }

    }

    public final void setupTokenDamageView() {
        KhtMChallangeLayout tokenDMg = (KhtMChallangeLayout) getView().findViewById(ViewIds.txt_kht_token_damage);
        // The resend button inside the damaged-token layout is always hidden on this screen.
        View otpResendButton = tokenDMg.findViewById(ViewIds.resend_otp_btn);
        otpResendButton.setVisibility(View.GONE);
        tokenDMg.setOnClickListener(new ThrottledClickListener(view -> openTokenHelpPage(view)));

        AppCompatTextView textView = (AppCompatTextView) getView().findViewById(ViewIds.token_damagelost);
        String textValue = getResources().getString(StringRes.my_physical_token_is_damaged_or_lost);
        SpannableString spannableString = new SpannableString(textValue);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline covers the whole string, with flags 0.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        textView.setText(spannableString);
        textView.setOnClickListener(new ThrottledClickListener(view -> onTokenDamageLostClick(view)));
        // OTP field wiring happens here, so it applies only to the challenge screen.
        setupOtpInput();
    }

    public final void setupRegCodeEntryScreen() {
        setRegCodeEntryNavigate();
        setupNowButton = (DBSButton) getView().findViewById
                (ViewIds.btn_kht_rcentry_setupnow);
        skipLogoutButton = (SGMBButton) getView().findViewById
                (ViewIds.btn_kht_rcentry_skip_logout);
        // Before login, the skip/logout button is hidden and the header texts switch to the KPT
        // variants.
        if (MelvaVoModel.getInstance().isPreLogin()) {
            skipLogoutButton.setVisibility(View.GONE);
            setKptHeaderTexts();
        }
        TextView textView = (AppCompatTextView) getView().findViewById
                (ViewIds.txtv_kht_rcentrylink);
        String textValue = "Resend the registration code to my mailing address";
        SpannableString ss = new SpannableString(textValue);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Logger.d("Resend the registration code ");
                // Both buttons stay disabled until the mailing address dialog's third callback
                // calls enableButtons. On the fetch path, they come back only if the presenter
                // goes on to call showMailingAddress.
                FeatureFlags2.setViewEnabled(setupNowButton, false);
                FeatureFlags2.setViewEnabled(skipLogoutButton, false);
                trackButtonClick(
                        "btnResendRegistrationCode","login:soft_token:setup:request_mail:complete_after_letter");
                if(dashboardProvider.hasCustomerProfile()){
                    DisplayMailingAddressResponse mailingAddressResponse = new DisplayMailingAddressResponse();
                    SggCustomerProfileResponse response = customerProfileProvider.getSggCustomerProfileOrNull();
                    mailingAddressResponse.mailingAddressParam1 = FeatureFlags.getOrDefault(()->(response).getCustomerInformation()
                            .getContactInformation().getMailingAddress().getAddressLine1(),"");
                    showMailingAddress(mailingAddressResponse);
                }else {
                    presenter.fetchMailingAddress();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Compares against "POSB" ignoring case: POSB gets the blue link color, every
                // other brand red. The link is always underlined.
                if ("POSB".toLowerCase().equalsIgnoreCase(brand.toLowerCase())) {
                    ds.setColor(getContext().getResources().getColor(ColorRes.posb_blue_color));
                } else {
                    ds.setColor(getContext().getResources().getColor(ColorRes.red));
                }
                ds.setUnderlineText(true);
            }
        };
        // 50 is the length of the text above, so the clickable span covers all of it. Text shorter
        // than 50 characters would make setSpan throw.
        ss.setSpan(clickableSpan, 0,
                50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
                ColorRes.colorB3)), 0,
                ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        setupNowButton.setOnClickListener(new ThrottledClickListener(this::onSetupNowClick));
        skipLogoutButton.setOnClickListener(new ThrottledClickListener(this::onSkipClick));
    }


    public void showProgressDialog(@NotNull LoadingProgressbar dialog, @NotNull FragmentManager manager) {
        dialog.setShowsDialog(true);
        // showNow commits at once, with an empty tag, so the dialog is up before the next call
        // runs.
        dialog.showNow(manager, "");
    }

    public final void setOtpText(String value, int cursorPosition, EditText otpText, InputConnection inputConnection) {
        // Replacing the whole text fires the TextWatcher; the caret is then moved through the
        // keyboard's InputConnection.
        otpText.setText(value);
        inputConnection.setSelection(cursorPosition, cursorPosition);
    }

    public final void setKptHeaderTexts() {
        AppCompatTextView textView = (AppCompatTextView) getView().findViewById
                (ViewIds.txtv_kht_benefit_header);
        textView.setText(StringRes.kht_rcrequest_header_kpt);
        textView = (AppCompatTextView) getView().findViewById
                (ViewIds.txtv_kht_benefit_1);
        textView.setText(StringRes.kht_rcrequest_1_kpt);
    }

    public final void openUrlForResult(String url) {
        // Opens the url in a custom tab; request code 3001 routes its result to the forced logout
        // in onActivityResult.
        startActivityForResult(SyviroUtils.createCustomTabIntent(getContext(), url), 3001);
    }

    public final void setChallengeViewsVisibility(int visibility) {
        // Both views are bound in setUpFragmentUI, so this must not run before it.
        headerLayout.setVisibility(visibility);
        challengeLayout.setVisibility(visibility);
    }

    public final void onOtpFieldFocusChange(View v, boolean hasFocus) {
        // Opens the keyboard whatever hasFocus is, on losing focus as well as on gaining it,
        // capped at max_otp_char characters.
        toggleKeyboard(true, otpEditText, getResources().getInteger(IntegerResources.max_otp_char));
    }

    public final void onOtpFieldClick(View v) {
        toggleKeyboard(true, otpEditText, getResources().getInteger(IntegerResources.max_otp_char));
    }
}
