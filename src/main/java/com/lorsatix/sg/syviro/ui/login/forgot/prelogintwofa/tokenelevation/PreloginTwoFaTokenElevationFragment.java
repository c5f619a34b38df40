/*
 * Handles the token-passcode step of a pre-login two-factor check, hosted in a parent
 * PreloginTwoFaElevationFragment. Setup reads the ElevationResponse from the arguments, binds the
 * code field and a help link, and wires the field. A sixth character or Enter validates the code
 * and passes it to the presenter with type "TOKEN" or "TOKENONLY". Unlike an SMS step, nothing is
 * requested and no countdown runs. The TokenElevationView callbacks only clear the field, log,
 * dismiss the parent or show a max-attempts dialog. The passcodeSubmitted flag, shared by the text
 * watcher and the key listener, stops one typed code from being verified twice.
 */
package com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.tokenelevation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics4.AdobeEvent;
import app.logging.Logger;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;
import app.support.AlertDialogs;
import app.support.FeatureFlags;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.login.forgot.prelogintwofa.twofa.PreloginTwoFaElevationFragment;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationPage;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.DigiSgException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import tokentwofa.TokenElevationPresenter;
import tokentwofa.TokenElevationView;

/**
 * Fragment to accept token verification code
 */
public class PreloginTwoFaTokenElevationFragment extends AppBaseFragment<TokenElevationPresenter> implements TokenElevationView, ElevationPage {

    public Class elevationClass;
    public EditText tokenInput;
    public ElevationCallback elevationCallback;
    /**
     * Set only after the text watcher sends a valid six-character code. Every edit resets it, and
     * while it is true Enter is consumed without another verify call.
     */
    private boolean passcodeSubmitted = false;

    /**
     * Stores the four values under fixed keys. setUpFragmentUI reads back "full_Details" and
     * setupTokenInput reads "prefered_val".
     */
    public static PreloginTwoFaTokenElevationFragment newInstance(boolean azPreference, ElevationResponse elevationResponse, String authtyp, boolean enabled) {
        PreloginTwoFaTokenElevationFragment fragment = new PreloginTwoFaTokenElevationFragment();
        Bundle args = new Bundle();
        args.putBoolean("prefered_Tab", azPreference);
        args.putParcelable("full_Details", elevationResponse);
        args.putString("prefered_val", authtyp);
        args.putBoolean("prefered_enable", enabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_forgot_2fa_token;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        Bundle extras = getArguments();
        ElevationResponse elevationResponse = extras.getParcelable("full_Details");
        elevationClass = elevationResponse.getaClass();
        // Throws DigiSgException before any view is bound if the response carries no class.
        if (elevationClass == null) {
            throw new DigiSgException(" Must pass class type");
        }

        // bindViews must run before setupTokenInput, which uses tokenInput. The trailing
        // onSubmitSuccess call only logs.
        bindViews(view);
        setupTokenInput(extras);
        onSubmitSuccess();
    }

    private void bindViews(View view) {
        tokenInput = view.findViewById(ViewIds.passcode_token_tp);
        FeatureFlags2.simulateTapDelayed(tokenInput);
        TextView helpLink = view.findViewById(ViewIds.text_tap_here);
        // setupHelpLink then attaches a ThrottledClickListener that opens the help dialog.
        helpLink.setClickable(true);
        setupHelpLink(helpLink);
    }

    public final void setupHelpLink(TextView helpLink) {
        helpLink.setOnClickListener(new ThrottledClickListener(v -> showTermsAndConditions(v)));
    }

    private void setupTokenInput(Bundle extra) {
        final String prefered_val = extra.getString("prefered_val");
        tokenInput.setHint(Html.fromHtml("&#8226;&#8226;&#8226;&#8226;&#8226;&#8226;"));
        tokenInput.setOnKeyListener((v, keyCode, event) -> onTokenKeyPressed(prefered_val, v, keyCode, event));
        tokenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passcodeSubmitted = false;
                // A raw length of 6 triggers the check, but getTokenError trims first. So " 12345"
                // reaches this branch and is rejected with the error text.
                if (s.length() == 6) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    String otpOB = s.toString();
                    String error = getTokenError(otpOB);
                    if (error == null) {
                        // Set only for a valid code, so after a rejected code Enter still runs
                        // validation instead of being swallowed.
                        passcodeSubmitted = true;
                        presenter.verifyToken(otpOB, getElevationType(prefered_val), elevationCallback);
                    } else {
                        showError(error);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug("beforeTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.debug("afterTextChanged");
            }
        });
    }

    /**
     * Passes "TOKENONLY" through and maps every other value, such as "TOKEN" or "SMS", to "TOKEN".
     * The value must be non-null because equals is called on it.
     */
    private String getElevationType(String prefered_val) {
        if (prefered_val.equals("TOKENONLY")) {
            return "TOKENONLY";
        }
        return "TOKEN";
    }

    /**
     * The first parameter receives the stored preference from setupTokenInput. Only Enter key-down
     * is handled: it verifies a valid code or shows the error, and returns true. Other keys return
     * false so the field still receives them.
     */
    public final boolean onTokenKeyPressed(String defaultEleation, View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    // Set when the watcher has already sent this code, so Enter does nothing more.
                    if (passcodeSubmitted) return true;
                    String otp = tokenInput.getText() + "";
                    String error = getTokenError(otp);
                    if (error == null) {
                        presenter.verifyToken(otp, getElevationType(defaultEleation), elevationCallback);
                    } else {
                        showError(error);
                    }
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    /**
     * Returns the localized token error when the trimmed text is not six characters, and null
     * otherwise. An empty field has length 0 and gets the error.
     */
    private String getTokenError(String otp) {
        if (6 != otp.trim().length()) {
            return getResources().getString(StringRes.twofa_Token_msg_enterValidmsg);
        }
        return null;
    }

    /**
     * Shows a web-view dialog of a fixed help page, titled "Terms and Conditions", through the
     * fragment manager with the tag "dialog".
     */
    public final void showTermsAndConditions(View view) {
        String authUrl = "https://www.bank.example/ibanking/help/faq/transaction-signing-how-to-sign.html";
        WebviewWidget.newInstance(authUrl, "Terms and Conditions").show(getFragmentManager(), "dialog");
    }

    public void setElevationCallback(ElevationCallback elevationCallback) {
        this.elevationCallback = elevationCallback;
    }

    @Override
    public void onSubmitSuccess() {
        Logger.debug("onStartView");

    }

    /**
     * Sends a page-view event and clears the field. Unlike the SMS step, it asks for nothing new.
     */
    @Override
    public void onSubmitFailure() {
        trackPageView();
        FeatureFlags2.simulateTapDelayed(tokenInput);
        showLoading();
    }

    @Override
    public int getAttemptCount() {
        return 1;
    }

    /**
     * Only logs, because this step has no countdown to cancel.
     */
    @Override
    public void onRetry() {
        Logger.debug("onViewPagerPause");
    }

    @Override
    public void showLoading() {
        // Clearing fires onTextChanged, which resets passcodeSubmitted. An empty field is left
        // untouched.
        if (tokenInput != null && tokenInput.getText().length() > 0) {
            tokenInput.setText("");
        }
    }

    /**
     * Requires the parent to be a PreloginTwoFaElevationFragment for the cast.
     * dismissAllowingStateLoss closes it even after its state has been saved.
     */
    @Override
    public void hideLoading() {
        ((PreloginTwoFaElevationFragment) this.getParentFragment()).dismissAllowingStateLoss();
    }

    /**
     * The OK button routes through onDialogOk and openPreference to FeatureFlags2.redirectToLogin
     * with the inherited preferenceInterface.
     */
    @Override
    public void showMaxAttemptsError(String error) {
        new AlertDialog.Builder(getContext()).setTitle(getString(AlertDialogs.getAlertTitleRes())).setMessage(error).setPositiveButton("Ok", (dialog, which) -> onDialogOk(dialog, which)).create().show();
    }

    public final void onDialogOk(DialogInterface dialog, int which) {
        openPreference();
    }

    public void openPreference() {
        FeatureFlags2.redirectToLogin(getContext(), preferenceInterface);
    }

    @Override
    public String extractErrorMessage(ElevationResponse elevationResponse) {

        // Only the token-enabled flag is checked, by exact match with "false". Any other value,
        // such as "true" or "FALSE", returns null, meaning no error.
        if (elevationResponse.getTokenEnabledForElevation().equals("false")) {
            return "Please perform a one-time registration for your Acme Secure Device, to proceed with this service";
        }
        return null;
    }

    /**
     * Builds the same context map as the SMS step, except that the page name ends in
     * ":token:request". For an activity named "Login", that is
     * "sg:en:mb:Login:pre:trans_signing:2fa:token:request", which is also saved to settings under
     * "pagename".
     */
    private void trackPageView() {
        String pageName = ActivityHelper.getActivityName();
        HashMap<String, Object> data = new HashMap<>();
        data.put("app.page.category.site", "sg:en:mb:");
        data.put("app.page.category.primaryCategory", "sg:en:mb:" + pageName);
        data.put("app.page.category.subCategory1", "sg:en:mb:" + pageName + ":trans_signing");
        data.put("app.page.category.subCategory2", "sg:en:mb:" + pageName + ":trans_signing:2fa");
        data.put("app.page.pageInfo.destinationURL", pageName);
        data.put("app.page.pageInfo.language", "en");
        data.put("app.page.category.pageType", "2FA/mChallenge");
        data.put("app.page.pageInfo.brand", pageName);
        data.put("app.user.segment.customerId", MBApplication.getSettings().get("custSysGenID"));
        data.put("app.page.pageInfo.country", "sg");
        data.put("app.page.pageInfo.pageName", "sg:en:mb:" + pageName + ":pre:trans_signing:2fa:token:request");
        data.put("app.page.pageInfo.apptype", "native");
        data.put("app.visitor.marketingcloudid", MBApplication.getSettings().get("AA_MCID"));
        // requireNonNull cannot throw here, because the value was just put as a non-null string.
        MBApplication.getSettings().put("pagename", Objects.requireNonNull(data.get("app.page.pageInfo.pageName")));

        AdobeEvent event = new AdobeEvent();
        event.setContextData(data);
        trackAdobeEvent(event);
    }
}
