/*
 * Presents an authentication request that arrives by push notification as a full-screen dialog,
 * lets the user approve, reject or close it, and then shows the outcome. setUpFragmentUI binds the
 * views and calls initPayloadView, which reads the request fields from the "pulledMsgDetails"
 * settings entry into payload and fills the screen. Approval shows a spinner and either sends a
 * NexGen request or goes through processPayload and dispatchByRiskLevel, which submit a token OTP
 * (retried on a timer) or a Sign1-derived OTP through the presenter. Reject, close and back send a
 * request built from empty values. The MelvaVoModel vtapRegistered flag (false on approve, true on
 * reject) steers showBraleRa, showError and showOtpExpire, and navigateToAuth redraws the screen
 * for a further pending request.
 */
package com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.throttle.ThrottledClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.IbBraleRaResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment;
import com.lorsatix.ui.components.DBSButton;

import java.util.Arrays;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import app.syviro.util.AppPreferences;

import app.push.PushNotificationHandler;

import res.AnimRes;
import res.ColorRes;
import res.LayoutIds;
import res.StringRes;
import res.StyleRes;
import res.ViewIds;

import app.splash.MelvaVoModel;

import app.bralera.presenter.BraleRaPresenter;
import app.bralera.presenter.BraleRaView;

import melvavo.MelvaVoView;

import strings.StringUtils;


import cp0.MelvaVoUtil;

import color.ColorUtils;

import app.vkey.VKeyDelegate;

/**
 * Serves as both BraleRaView and MelvaVoView, so presenter results come back through showBraleRa,
 * showError, showMaskedError, showOtpExpire and navigateToAuth, and presenter calls go out from
 * the click handlers.
 */
public class IBBraleRaFragment extends AppDialogFragment<BraleRaPresenter> implements BraleRaView, MelvaVoView {
    @BindView(ViewIds.btn_braleRa_close)
    AppCompatImageView btnClose;
    @BindView(ViewIds.btn_braleRa_authenticate)
    Button btnAuthenticate;
    @BindView(ViewIds.btn_braleRa_reject)
    Button btnReject;

    @BindView(ViewIds.braleRa_line_animationView)
    LottieAnimationView lottieAnimationView;
    @BindView(ViewIds.braleRa_line_transactionContainer)
    CardView textPart;
    @BindView(ViewIds.braleRa_line_authenticate)
    LinearLayout buttonPart;
    @BindView(ViewIds.braleRa_line_txtStatusMessage)
    TextView statusMessage;

    @BindView(ViewIds.braleRa_linearLayout_acceptReject)
    LinearLayout authContainer;
    @BindView(ViewIds.txt_braleRa_txtDateandTime)
    TextView timeDateDisplay;
    @BindView(ViewIds.txt_braleRa_others)
    TextView txtDisplay;
    @BindView(ViewIds.txt_braleRa_txtDoneMessage)
    TextView tvBottom;
    @BindView(ViewIds.shadopwAuth_button_done)
    DBSButton doneButton;
    @BindView(ViewIds.layout_scam_message)
    LinearLayout scamMessageLayout;
    @BindView(ViewIds.txt_scam_message)
    TextView tvScamMessage;

    // Views for Otp Expired Functionality
    @BindView(ViewIds.KHT_fragment_layout_expire_container)
    RelativeLayout otpExpireContainer;
    @BindView(ViewIds.kht_expired_notification_view)
    TextView tvNotificationDisableMessage;
    @BindView(ViewIds.kht_expired_message_field)
    TextView tvOtpExpireMessage;
    @BindView(ViewIds.braleRa_line_txtExpireMessgeText)
    TextView tvMessageSubtitle;
    @BindView(ViewIds.braleRaExpire_single_txn)
    TextView tvSingleTxnTitle;
    @BindView(ViewIds.card_expired_container)
    CardView cardOtpExpireContainer;
    @BindView(ViewIds.braleRa_line_txtExpireMessgetext)
    TextView tvMessageTitle;
    /**
     * Builds the IB and NexGen requests for reject, close, back and the NexGen approve path; those
     * handlers dereference it directly, so it must be set before the buttons can be used.
     */
    public MelvaVoUtil requestFactory;
    /**
     * Supplies the provisioning check in processPayload and the OTP values in invokeOtpGeneration.
     */
    public VKeyDelegate tokenManager;
    /**
     * Request fields read from settings. By the log labels in processPayload, index 8 is the risk
     * level, 10 the Sign1 value, 12 the message and 14 the timestamp. Index 7 is the NexGen
     * transaction id and 19 the channel, and more than 17 fields marks a merchant request.
     */
    public String[] payload;
    /**
     * Set after the first back press so that repeated back presses send the rejection request only
     * once.
     */
    public boolean backKeyPressed;
    /**
     * Set to true just before an OTP request is submitted; it is otherwise only logged.
     */
    public boolean serviceCalling = false;
    /**
     * Holds the six-character Sign1 value accepted in handleSign1Value and is passed as the first
     * argument of every OTP request built in invokeOtpGeneration.
     */
    public String sign1Value = "";
    /**
     * Counts timer retries of OTP generation. handleLowRisk resets it to 0, the timer task
     * increments it before each retry, and at 3 the current token result is sent without a further
     * retry.
     */
    public int totpCallCount = 0;
    /**
     * Created lazily by scheduleOtpTimer and cancelled and nulled by clearTimer, so a non-null
     * value means a retry may still be pending.
     */
    public Timer otpTimer = null;
    public boolean cancelledByUser;
    /**
     * Copied from the presenter in setUpFragmentUI before initPayloadView runs, because
     * initPayloadView reads it to decide whether to store the NexGen session values.
     */
    public boolean nexgenEnabled = false;
    public boolean isOnlineBanking = false;
    /**
     * customerid is built as payload[1] followed by payload[0]; for example, fields "A" and "B"
     * give "BA". Only the length check against index 1 guards the read.
     */
    public int customerIdPartIndex = 1;
    public int customerIdSuffixIndex = 0;
    public int nexgenTransIdIndex = 7;
    public int channelIndex = 19;
    public String pushMessage = "";
    /**
     * Decides what the close button does: true dismisses to pre-login, false sends a rejection for
     * the current request.
     */
    public boolean authCompleted;

    /**
     * The arguments bundle is empty; all request data comes from the application settings map when
     * the view is set up.
     */
    public static IBBraleRaFragment newInstance() {
        Logger.d("Inside IBBraleRaFragment newInstance");
        Bundle args = new Bundle();
        IBBraleRaFragment fragment = new IBBraleRaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create Animation For authenticating
     */
    private void showAuthenticating() {
        // Any exception from the view calls is only logged, so a failure leaves the screen partly
        // switched to the authenticating state.
        try {
            Logger.d("onAccept:: 1");
            playAnimation(AnimRes.dt_auth_authenticating, true);
            textPart.setVisibility(View.GONE);
            buttonPart.setVisibility(View.GONE);
            statusMessage.setVisibility(View.VISIBLE);
            statusMessage.setText(StringRes.authenticating_secure);
            scamMessageLayout.setVisibility(View.GONE);
            Logger.d("onAccept:: 2");

        } catch (Exception ex) {
            Logger.d("Exception:: ex %s", ex);
        }
    }

    /**
     * Create Animation For Success
     */
    private void onSuccess() {
        // Set before the view updates so that the close button dismisses rather than rejects even
        // if one of the updates below throws.
        authCompleted = true;        try {
            Logger.d("onSuccess:: 1");
            textPart.setVisibility(View.VISIBLE);
            doneButton.setText(getString(StringRes.done));
            timeDateDisplay.setVisibility(View.GONE);
            if (presenter.isCraMessage(pushMessage)) {
                txtDisplay.setText(getString(StringRes.cra_approved_screen_alert_title));
            } else {
                txtDisplay.setText(getString(StringRes.kht_complete_successful));
            }
            // getCompletionMessage chooses between the CRA, merchant and internet-banking texts
            // for the line under the result.
            tvBottom.setText(getCompletionMessage());
            doneButton.setVisibility(View.VISIBLE);
            statusMessage.setVisibility(View.VISIBLE);
            playAnimation(AnimRes.dt_auth_authenticated, false);
            statusMessage.setText(StringRes.authenticated_secure);
            scamMessageLayout.setVisibility(View.GONE);
        } catch (Exception ex) {
            Logger.d("Exception:: ex %s", ex);
        }
    }

    /**
     * set up the aminmatino
     *
     * @param resId
     * @param infinte
     */
    private void playAnimation(int resId, boolean infinte) {
        Logger.d("setAnimation:: ");
        // Cancelling first stops a looping animation, such as the authenticating one, before the
        // new resource is loaded.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setAnimation(resId);
        // An infinite RESTART loop is used for the waiting states. A repeat count of 0 plays a
        // result animation exactly once, and setProgress(0) then rewinds the view so it starts
        // from the first frame.
        if (infinte) {
            lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        } else
        {
            lottieAnimationView.setRepeatCount(0);

        }
        lottieAnimationView.setProgress(0);
        lottieAnimationView.playAnimation();
    }

    /**
     * Shows at most one scam warning, chosen by payload[8]: "0" shows the elevation text and "1"
     * the transaction-signing text, each only when the stored text is not blank. Any other value,
     * or a payload of 8 or fewer fields, leaves the warning hidden. payload must be non-null,
     * which initPayloadView ensures before calling this.
     */
    public final void updateScamMessage() {

        AppPreferences.getDefaultPrefs(getContext());
        String elevationMessage = AppPreferences.getScamMessageForElevation();
        String txnMessage = AppPreferences.getScamMessageForTxnSigning();
        scamMessageLayout.setVisibility(View.GONE);
        if (payload.length > 8) {
            String riskLevel = payload[8];
            if (riskLevel.equals("0") && StringUtils.isNotBlank(elevationMessage)) {
                scamMessageLayout.setVisibility(View.VISIBLE);
                tvScamMessage.setText(elevationMessage);
            } else if (riskLevel.equals("1") && StringUtils.isNotBlank(txnMessage)) {
                scamMessageLayout.setVisibility(View.VISIBLE);
                tvScamMessage.setText(txnMessage);
            }

        }
    }
    private boolean areNotificationsEnabled() {
        // Reads the system setting for this app's notifications, so the result changes if the user
        // toggles it outside the app.
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    /**
     * Builds the tip text with its "Tap here" phrase made clickable; a tap opens this app's system
     * details settings page. start comes from the literal "Tap here", so the string resource needs
     * that phrase for the spans to land on it.
     */
    private Spannable buildNotificationTip() {
        String text = getString(StringRes.notification_tip);
        SpannableString spannable = new SpannableString(text);

        int start = text.indexOf("Tap here");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        };

        // The clickable and underline spans cover the 8 characters of "Tap here", while the colour
        // runs from there to one character before the end; for example, with the phrase at 20 in a
        // 40-character text, the link spans 20 to 28 and the colour 20 to 39.
        spannable.setSpan(clickableSpan, start, start + 8, 0);
        spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(getActivity(), ColorRes.colorB1)), start, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    private void updateNotificationWarning() {
        if (!areNotificationsEnabled()) {
            tvNotificationDisableMessage.setVisibility(View.VISIBLE);
            tvNotificationDisableMessage.setText(buildNotificationTip());
            // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan; without
            // it the link text would not respond.
            tvNotificationDisableMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvNotificationDisableMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the screen to the pending-request state and fills it from the "pulledMsgDetails"
     * settings entry; the array argument is not read, so callers pass null. It runs on first setup
     * and again when the user proceeds to a further pending request, so it re-binds the click
     * listeners and clears pushMessage each time.
     */
    public void initPayloadView(String [] payload){

        try {
            pushMessage = "";
            Logger.d("<<iB_SAuth_OTP>> setUpFragmentUI -Start " + doneButton + " " + txtDisplay);
            playAnimation(AnimRes.dt_auth_anim, true);
            doneButton.setVisibility(View.GONE);
            bindClickListeners();
            // Clears the app's notifications, since the request they announced is now on screen.
            new PushNotificationHandler(getDaggerActivity()).cancelNotifications();
            this.payload = (String[]) MBApplication.getSettings().get("pulledMsgDetails");
            // With no payload the user gets a toast and the screen keeps its animation and
            // buttons, but no fields are shown.
            if (this.payload == null) {
                Toast.makeText(getContext(), "Payload is null.", Toast.LENGTH_LONG).show();
                return;
            }
            if (nexgenEnabled) {
                MBApplication.getSessionMap().put("customerid", this.payload.length > customerIdPartIndex ? this.payload[customerIdPartIndex] + this.payload[customerIdSuffixIndex] : "");
                MBApplication.getSessionMap().put("nexgen_trans_id", this.payload.length > nexgenTransIdIndex ? this.payload[nexgenTransIdIndex] : "");
            }
            // Channel field 19 decides isOnlineBanking; a shorter payload counts as not online
            // banking, which later picks the merchant texts when there are more than 17 fields.
            isOnlineBanking = this.payload.length > channelIndex ? this.payload[channelIndex].equalsIgnoreCase("Online Banking") : false;
            // Undoes the expired or rejected views left from a previous request before showing the
            // new one.
            showAuthContainer();
            Logger.d("<<iB_SAuth_OTP>> setUpFragmentUI -Start1 payload " + Arrays.toString(this.payload));
            String message = this.payload.length > 12 ? this.payload[12] : "";
            Logger.d("<<iB_SAuth_OTP>> setUpFragmentUI -Start1 " + message);
            Logger.info("Push Notification =======> " + message);
            MBApplication.getSessionMap().put("custom_field", "");
            // Messages of 11 characters or fewer are dropped. Longer CRA messages are kept whole,
            // while others lose their last 11 characters; a 30-character message keeps its first
            // 19.
            if (!StringUtils.isBlank(message) && message.length() > 11)
            {
                if(presenter.isCraMessage(message)){
                    pushMessage = message;
                }else{
                    pushMessage = message.substring(0, message.length() - 11);
                }

            }
            // Keeps only the text before the first "Tap on this"; for example, "Approve login. Tap
            // on this to open" becomes "Approve login. ".
            if (pushMessage.contains("Tap on this")) {
                String[] messageParts = pushMessage.split("Tap on this");
                if (messageParts != null && messageParts.length > 0) {
                    pushMessage = messageParts[0];
                }
            }
            Logger.d("<<iB_SAuth_OTP>> setUpFragmentUI -Start1 " + pushMessage);
            Logger.info("Push Notification message =======> " + pushMessage);
            tvBottom.setText("");
            statusMessage.setVisibility(View.GONE);
            timeDateDisplay.setVisibility(View.VISIBLE);
            // Timestamp field 14 is shown as-is when empty and otherwise passed through
            // presenter.formatTimestamp; with 14 or fewer fields the previous text stays.
            if (this.payload.length > 14) {
                String timestamp = this.payload[14];
                if (StringUtils.isEmpty(timestamp)) {
                    timeDateDisplay.setText(timestamp);
                } else {
                    timeDateDisplay.setText(presenter.formatTimestamp(timestamp));
                }
            }
            txtDisplay.setText(String.format("%s", pushMessage));

            if (presenter.isCraMessage(pushMessage)) {
                tvBottom.setText(getString(StringRes.cra_home_screen_approve_to_continue));
            }

            // Both steps run last because they depend on the payload loaded above and on the
            // current notification setting.
            updateNotificationWarning();
            updateScamMessage();

        } catch (Exception ex) {
            Logger.d("Exception occured in update ui :: " + ex);
        }
    }

    /**
     * onAuthentication Button Click
     *
     * @param v the view
     */
    private void onAuthenticateClick(View v) {
        Logger.d("onAuthentication Button Click Called->2");
        // This flag is read by showBraleRa, showError and showOtpExpire to tell approval from
        // rejection.
        MelvaVoModel.getInstance().setVtapRegistered(false);
        // Runs the approval flow: the spinner first, then the NexGen or risk-level request.
        generateBraleRaValues();
    }

    /**
     * onrejection button Click Event
     *
     * @param v the view
     */
    private void onRejectClick(View v) {
        Logger.d("cancelShadowAuthentication ->1");
        // true makes showBraleRa show the cancel alert instead of the success view when the
        // response returns.
        MelvaVoModel.getInstance().setVtapRegistered(true);
        // NexGen sends its dedicated reject request; otherwise an IB request with empty Sign1 and
        // OTP values and "false" is sent.
        if (nexgenEnabled) {
            presenter.invokeNexGenReject(requestFactory.makeNexGenHighRiskRequest());
        } else {
            presenter.invokeIbBraleRa(requestFactory.makeIbAuthRequest("", "", false, "false"),  false);
        }
    }

    /**
     * onCloseClick
     *
     * @param v the view
     */
    public final void onCloseClick(View v) {
        // Once a request is finished (success or expired) close leaves for pre-login. Before that
        // it acts as a rejection, always through the IB request even when NexGen is enabled.
        if (authCompleted)
        {Logger.info("Button  :: Dismissed");
            dismissToPreLogin();
        }
        else{
        cancelledByUser = true;
            MelvaVoModel.getInstance().setVtapRegistered(true);
            presenter.invokeIbBraleRa(requestFactory.makeIbAuthRequest("", "", false, "false"),  false);
        }
    }

    public final void onDoneClick(View v) {
        // The label tells the two modes apart: proceed_to_next is set by the success-with-pending,
        // rejected and multi-payload views and reloads the next request from settings; any other
        // label leaves the screen.
        if (doneButton.getText().toString().equalsIgnoreCase(getString(StringRes.proceed_to_next))) {
            initPayloadView(null);
        } else {
            dismissScreen("Done");

        }

    }
    /**
     * Opens the pre-login screen and finishes the host activity, which closes this dialog along
     * with it.
     */
    private void dismissToPreLogin(){
        startActivity(PreLoginActivity.getCallingIntent(getContext()));
        getActivity().finish(); }
    /**
     * Called from each initPayloadView run, so listeners are replaced rather than stacked;
     * ThrottledClickListener wraps each handler.
     */
    private void bindClickListeners(){
        this.btnAuthenticate.setOnClickListener(new ThrottledClickListener(v -> {
            onAuthenticateClick(v);
        }));
        this.btnReject.setOnClickListener(new ThrottledClickListener(v -> {
            onRejectClick(v);
        }));
        this.btnClose.setOnClickListener(new ThrottledClickListener(v -> {
            onCloseClick(v);
        }));
        doneButton.setOnClickListener(new ThrottledClickListener(v -> {
            onDoneClick(v);
        }));
    }
    /**
     * onBackKey
     *
     * @param dialog  the dialog return by the alert
     * @param keyCode the click event
     * @param event   the key event onbackpress
     * @return return the boolean
     */
    public final boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every back-key event is consumed, both key down and key up. Only the first one sends the
        // rejection request, and any other key is left to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backKeyPressed) {
                MelvaVoModel.getInstance().setVtapRegistered(true);
                presenter.invokeIbBraleRa(requestFactory.makeIbAuthRequest("", "", false, "false"),  false);
                backKeyPressed = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancelled dialog leaves for pre-login the same way dismissScreen does.
        dismissToPreLogin();
    }

    /**
     * dismiss the current screen
     *
     * @param fromAction the action that calling dismiss
     */
    public final void dismissScreen(String fromAction) {
        // fromAction is only logged; every caller ends on the same pre-login navigation.
        Logger.d("dismissScreen flow %ss ", fromAction);
        dismissToPreLogin();
    }

    /**
     * onFragmentPreCreated
     *
     * @param savedInstanceState the save state
     */
    @Override
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        super.onFragmentPreCreated(savedInstanceState);
        // The full-screen dialog style has to be applied here, before the dialog is created, to
        // take effect.
        setStyle(STYLE_NORMAL, StyleRes.theme_app_full_scrren);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Views must be bound before nexgenEnabled and initPayloadView use them, and the key
        // listener can only be attached once the dialog exists.
        ButterKnife.bind(this, view);
        nexgenEnabled = presenter.isNexGenEnabled();
        initPayloadView(null);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialog, keyCode, event));
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_ib_confirmation;
    }

    public AppBaseActivity getDaggerActivity() {
        // Returns null when the host is not an AppBaseActivity; initPayloadView passes the result
        // straight to PushNotificationHandler.
        if (getActivity() instanceof AppBaseActivity)
            return (AppBaseActivity) getActivity();
        return null;
    }

    @Override
    public String encryptPassword(String pInputX, String pSalt, String pPasswordXD, LoginRequest loginRequest) {
        return null;
    }

    @Override
    public void invokeKhtSetupComplete() {
        Logger.d("IBBraleRaFragment ::innvokeKHTSetupComplete ");

    }

    /**
     * Clears the shared "totp" and "totpCallCount" entries, asks the token for an OTP and then
     * acts on the result. Either of two fixed result codes triggers a delayed retry through
     * scheduleOtpTimer while totpCallCount is below 3, so the token is asked at most four times.
     * Any other result, or the code after the third retry, is stored in the OTP map with the count
     * and submitted through a new MelvaVoUtil request. When generation throws, a fixed fallback
     * value is stored and submitted instead, and a troubleshooting log is sent.
     */
    public final void invokeOtpGeneration() {
        Logger.d(" <<KHT_IB_OTP_generate>>  Invoking invokeiBAuthOtpGeneration ");
        MBApplication.getOtpMap().put("totp", "");
        MBApplication.getOtpMap().put("totpCallCount", "");
        try {

            String totp = tokenManager.generateOTP2(2);

            Logger.d(" <<KHT_IB_OTP_generate>>  Invoking IB elevation otpValue generated");

            if (totp.equalsIgnoreCase("41010") || totp.equalsIgnoreCase("41013")) {
                // Trace: the first call runs at count 0 and schedules a retry, the timer raises it
                // to 1, then 2, then 3, and the call at 3 takes the else branch and submits.
                if (totpCallCount < 3) {
                    Logger.d("TOTP Value is: " + totp);
                    Logger.d(" => Totp call count -> " + totpCallCount);
                    scheduleOtpTimer();

                } else {
                    clearTimer();
                    Logger.d("<<KHT_IB_OTP_generate>> getTOTP Calling TOTPvalitaiton>>>> 12 ");
                    MelvaVoUtil.logFirebaseEvent("OTP_Failure", totp);
                    MBApplication.getOtpMap().put("totp", String.format("%s", totp));
                    MBApplication.getOtpMap().put("totpCallCount", String.format("%s", totpCallCount));
                    presenter.invokeIbBraleRa(new MelvaVoUtil().makeIbAuthRequest(sign1Value, totp, false, "true"),  false);
                }
            } else {
                // The timer is cleared before submitting so that no retry already scheduled can
                // send a second request.
                clearTimer();
                Logger.d("<<KHT_IB_OTP_generate>> invokeAutoElevation is TOTPGenereated");
                MBApplication.getOtpMap().put("totp", String.format("%s", totp));
                MBApplication.getOtpMap().put("totpCallCount", String.format("%s", totpCallCount));
                presenter.invokeIbBraleRa(new MelvaVoUtil().makeIbAuthRequest(sign1Value, totp, false, "true"),  false);

            }
            Logger.d("<<KHT_IB_OTP_generate>> invokeiBAuthOtpGeneration -END");
        } catch (Exception e) {
            Logger.d("<<KHT_IB_OTP_generate>> invokeiBAuthOtpGeneration -Exception ");
            MBApplication.getOtpMap().put("totp", String.format("%s", "49999"));
            MBApplication.getOtpMap().put("totpCallCount", String.format("%s", totpCallCount));
            new MelvaVoUtil().sendVkeyTroubleshootLog();

            presenter.invokeIbBraleRa(new MelvaVoUtil().makeIbAuthRequest(sign1Value, "49999", false, "true"), false);
        }
    }

    /**
     * Schedules one call to invokeOtpGeneration 500 ms later on the Timer's own thread, so that
     * retry and the request it submits run off the main thread. A scheduling failure clears the
     * timer and is only logged, ending the retries.
     */
    public final void scheduleOtpTimer() {
        Logger.d("<<KHT_UTIL_IB>> setTimerToGenerateOTP %s", totpCallCount);
        try {
            // Create a Timer
            TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {
                    Logger.d("Task performed on " + new Date());
                    // Incrementing before the retry is what moves invokeOtpGeneration toward its
                    // limit of 3.
                    totpCallCount++;
                    invokeOtpGeneration();
                }
            };

            // One named Timer is reused for successive retries until clearTimer discards it.
            if (otpTimer == null)
                // Timer with name
                otpTimer = new Timer("SOFT_TOKEN_TIMER");

            // Adding task to timer
            otpTimer.schedule(timerTask, 500);
        } catch (Exception e) {
            clearTimer();
            Logger.d("Execption at setTimerToGenerateOTP " + e.getMessage());
        }
    }

    /**
     * Clear timer
     */
    public final void clearTimer() {
        Logger.d("<<KHT_UTIL>> clearTimerValues ");
        // A cancelled Timer cannot take new tasks, so it is nulled here to make the next
        // scheduleOtpTimer create a fresh one.
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
    }

    /**
     * Method to handle when risk level is low.
     */
    public final void handleLowRisk() {
        // Low risk uses token OTPs; the count is reset first so each approval starts with a full
        // set of retries.
        Logger.d("propValue[8] value is 0 -> low risk");
        serviceCalling = true;
        totpCallCount = 0;
        invokeOtpGeneration();
    }

    /**
     * Method to handle when risk level is high.
     *
     * @param sign1val Sign1 value.
     */
    public final void handleSign1Value(String sign1val) {
        Logger.d("propValue[8] = 1 - High risk");
        // An empty Sign1 value asks the presenter for an OTP instead. A value of exactly six
        // characters is turned into an OTP with generateSign1Otp and submitted, and any other
        // length shows a toast and also falls back to the presenter.
        if (!sign1val.equalsIgnoreCase("")) {
            Logger.d(" propValue[10] having value ");

            if (sign1val.length() == 6) {
                Logger.d("propValue[10] as sign1val %s", sign1val);
                String otpValue = new MelvaVoUtil().generateSign1Otp(sign1val);
                serviceCalling = true;
                sign1Value = sign1val;
                presenter.invokeIbBraleRa(new MelvaVoUtil().makeIbAuthRequest(sign1Value, otpValue, false, "true"),  false);
            } else {
                showToast("Not a valid Sign1 value!");
                presenter.invokeGetBraleRaOtp();
            }

        } else {
            Logger.d("Inside invokeGetBraleRaOTP ");
            presenter.invokeGetBraleRaOtp();
        }

    }

    @Override
    public void goGalneLiaInFullFailure() {
        Logger.d("goGalneLiaInFullFailure do nothing");
    }

    @Override
    public void showBraleRa(final IbBraleRaResponse braleRaResponse) {
        Logger.d("successiBAuthService -> start");
        Logger.d("successiBAuthService -> Response " + braleRaResponse);
        // false means the user approved. With a further pending message the presenter pulls it
        // with selector 1 and this screen is not changed here; otherwise the success view is
        // shown.
        if (!MelvaVoModel.getInstance().isVtapRegistered()) {
            if (presenter.hasPendingMessage(braleRaResponse)) {
                presenter.pullMessage(1, braleRaResponse);
                return;
            }
            onSuccess();
        } else {
            // On a rejection a pending message is pulled with selector 2; otherwise a CRA or
            // standard cancellation alert is shown. The selectors 1 to 3 match the cases
            // navigateToAuth switches on.
            if (presenter.hasPendingMessage(braleRaResponse)) {
                presenter.pullMessage(2, braleRaResponse);
            } else {
                if (presenter.isCraMessage(pushMessage)) {
                    showServerAlert(this, null, "UNKNOWN",
                            getString(StringRes.cra_rejected_screen_alert_body),
                            getString(StringRes.cra_rejected_screen_alert_title),
                            getString(StringRes.donecaps));
                } else {
                    showServerAlert(this, null, "UNKNOWN",
                            getString(StringRes.braleRaCancel_message),
                            getString(StringRes.braleRaCancel_title)
                            , getString(StringRes.donecaps));
                }
            }
        }
        Logger.d("successiBAuthService -> End");
    }

    /**
     * The CRA text comes first. Otherwise the merchant text is used when the settings payload has
     * more than 17 fields and the channel is not online banking; for example, 20 fields with
     * channel "Online Banking" gives the internet-banking text.
     */
    public final String getCompletionMessage() {
        String[] payloadDetails = (String[]) MBApplication.getSettings().get("pulledMsgDetails");
        if (presenter.isCraMessage(pushMessage)) {
            return getString(StringRes.cra_approved_screen_alert_body);
        }
        if (payloadDetails != null && payloadDetails.length > 17 && !isOnlineBanking) {
            return getString(StringRes.kht_complete_return_to_merchant);
        } else {
            return getString(StringRes.kht_complete_return_to_ib);
        }
    }

    /**
     * Get the message for pending txn
     *
     * @param payload
     * @return
     */
    public final String buildPendingTxnMessage(final String[] payload) {
        // Returns "" when payload is null or has 12 or fewer fields. Otherwise it takes the text
        // between the first "of" and the first "with" in field 12, skipping the two characters of
        // "of" and dropping two before "with". With "of" at 8 and "with" at 20 it keeps characters
        // 10 to 17. If either marker is missing or they are too close, a generic pending sentence
        // is used.
        String totalMessage = "";
        if (payload != null && payload.length > 12) {
            int startIndex = payload[12].indexOf("of");
            int endIndex = payload[12].indexOf("with");
            Logger.verbose("Final Message For Pening Txn Message:: " + payload[12].toString());
            Logger.verbose("Final Message For Pening Txn Indexes:: " + startIndex + "  with index " + endIndex);

            if (endIndex != -1 && startIndex != -1 && endIndex - 2 >= startIndex + 2) {
                totalMessage = "You have another authentication request pending:" + payload[12].substring(startIndex + 2, endIndex - 2);
            } else {
                totalMessage = "You have another authentication request pending..";
            }
        }

        return totalMessage;
    }

    public final void processPayload(String propValue[]) {

        // A null array ends the approve flow here, leaving the authenticating spinner on screen.
        if (propValue == null) {
            return;
        }

        Logger.d("glbLoginDataCollection[custom_field] from Push Notification = ");
        Logger.d("CIN = propValue[0] %s", propValue.length > 0 ? propValue[0] : "");
        Logger.d("SUFIX propValue[1] %s", propValue.length > 1 ? propValue[1] : "");
        Logger.d("USERID propValue[2] %s", propValue.length > 2 ? propValue[2] : "");
        Logger.d("STTSNUM propValue[3] %s", propValue.length > 3 ? propValue[3] : "");
        Logger.d("TOKENSYSGENID propValue[4] %s", propValue.length > 4 ? propValue[4] : "");
        Logger.d("TRANREF propValue[5] %s", propValue.length > 5 ? propValue[5] : "");
        Logger.d("SERVICEID propValue[6] %s", propValue.length > 6 ? propValue[6] : "");
        Logger.d("TRANSITID propValue[7] %s", propValue.length > 7 ? propValue[7] : "");
        Logger.d("AUTHFACT propValue[8] %s", propValue.length > 8 ? propValue[8] : "");
        Logger.d("TRANAMT propValue[9] %s", propValue.length > 9 ? propValue[9] : "");
        Logger.d("SIGN1VAL propValue[10] %s", propValue.length > 10 ? propValue[10] : "");
        Logger.d("OTPTYPE propValue[11] %s", propValue.length > 11 ? propValue[11] : "");
        Logger.d("MESSAGE propValue[12] %s", propValue.length > 12 ? propValue[12] : "");
        Logger.d("CORRID propValue[13] %s", propValue.length > 13 ? propValue[13] : "");
        Logger.d("CORRID propValue[14] %s", propValue.length > 14 ? propValue[14] : "");

        //Check if Provisioning already done.

        boolean provisionDone = tokenManager.isProvisioningDone();

        Logger.d("Provision Status = %s", provisionDone);

        // Requests are dispatched only on a provisioned token; otherwise the user gets a toast and
        // no request is sent.
        if (provisionDone) {
            Logger.d("callingService => " + serviceCalling);
            dispatchByRiskLevel(propValue);
        } else {
            showToast("Device Not Provisioned!");
        }
    }

    /**
     * Method to handle decision-making logic
     * based on risk level.
     *
     * @param propValue input list
     */
    public final void dispatchByRiskLevel(String[] propValue) {
        // Risk "0" goes to token OTP generation. Risk "1" goes to the Sign1 path only when the
        // payload has more than 10 fields, and any other case is only logged.
        if (propValue.length > 8 && propValue[8].equalsIgnoreCase(String.valueOf(0))) {
            //low risk

            handleLowRisk();
        } else if (propValue.length > 10 && propValue[8].equalsIgnoreCase(String.valueOf(1))) {
            //high risk
            handleSign1Value(propValue[10]);
        } else {
            Logger.d("No correct propValue");

        }
    }

    /**
     * Method to show toast
     */
    public final void showToast(String message) {
        // The application context is used so that the toast does not depend on this dialog's
        // window, though getActivity() must still be non-null.
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void generateBraleRaValues() {
        Logger.d("<<iB_OTP>> generateiBBraleRaValues -Start");
        // The spinner is shown before the request is built, so the user sees progress even if
        // dispatch stops early.
        showAuthenticating();
        if (nexgenEnabled) {
            // The NexGen path derives its OTP from field 10 with no length check, so the payload
            // must have more than 10 fields here.
            presenter.invokeNexGenAuth(requestFactory.makeNexGenAuthRequest(requestFactory.generateSign1Otp(this.payload[10])), false);
        } else {
            processPayload(this.payload);
        }

    }

    /**
     * Shows the approved result while another request is waiting: the done button becomes
     * proceed_to_next and the bottom line ends up with the pending-request text, since the second
     * setText replaces the completion message.
     */
    public final void showSuccessWithProceed() {
        try {
            Logger.d("onSuccess:: 1");
            textPart.setVisibility(View.VISIBLE);
            timeDateDisplay.setVisibility(View.GONE);
            if (presenter.isCraMessage(pushMessage)) {
                txtDisplay.setText(getString(StringRes.cra_approved_screen_alert_title));
            } else {
                txtDisplay.setText(getString(StringRes.kht_complete_successful));
            }
            tvBottom.setText(getCompletionMessage());
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setText(getString(StringRes.proceed_to_next));
            statusMessage.setVisibility(View.VISIBLE);
            playAnimation(AnimRes.dt_auth_authenticated, false);
            statusMessage.setText(StringRes.authenticated_secure);
            tvBottom.setText(buildPendingTxnMessage(payload));
            scamMessageLayout.setVisibility(View.GONE);
        } catch (Exception ex) {
            Logger.d("Exception:: ex %s", ex);
        }
    }

    @Override
    public void navigateToAuth(int validateSelection) {

        // Cleared so that close on the next request sends a rejection instead of dismissing, and
        // payload is reloaded because the presenter has pulled a new message into settings. Values
        // other than 1, 2 and 3 change nothing on screen.
        authCompleted = false;
        this.payload = (String[]) MBApplication.getSettings().get("pulledMsgDetails");

        switch (validateSelection) {
            case 1:
                showSuccessWithProceed();
                break;
            case 2:
                showRejectedState();

                break;
            case 3:
                showMultiPayloadRejected();
                break;
        }

    }

    @Override
    public void showError(@NonNull BaseResponse rsResponseBase) {
        lottieAnimationView.cancelAnimation();
        // Status codes are matched by substring. An expired code first checks for a pending
        // message, pulling it with selector 3, and otherwise shows the expired view.
        if (rsResponseBase.getStatusCode().contains("braleRaExpired")) {
            if (rsResponseBase instanceof IbBraleRaResponse) {
                IbBraleRaResponse braleRaResponse = (IbBraleRaResponse) rsResponseBase;
                if (presenter.hasPendingMessage(braleRaResponse)) {
                    presenter.pullMessage(3, braleRaResponse);
                    return;
                }
            }
            showOtpExpired();
        } else if (rsResponseBase.getStatusCode().contains("braleRaExpired") || rsResponseBase.getStatusCode().contains("braleRaFailed")) {
            if (!MelvaVoModel.getInstance().isVtapRegistered()) {
                showOtpExpired();
            } else {
                showServerAlert(this, null, "UNKNOWN", getString(StringRes.braleRaCancel_message),
                        getString(StringRes.braleRaCancel_title), getString(StringRes.donecaps));
            }
        } else if(rsResponseBase.getStatusCode().contains("invalidOTP")) {
            playAnimation(AnimRes.dt_auth_authenticating, false);
            showServerAlert(this, rsResponseBase, "UNKNOWN", getString(StringRes.braleRaExpire_message),
                    getString(StringRes.braleRaExpire_title), getString(StringRes.donecaps));
        } else {

            // For an approval, any other error clears vtapReady, opens the manual OTP dialog and
            // closes this one; for a rejection only the one-shot animation runs.
            playAnimation(AnimRes.dt_auth_authenticating, false);
            if (!MelvaVoModel.getInstance().isVtapRegistered()) {
                MelvaVoModel.getInstance().setVtapReady(false);
                IBGalneLiaDFragment.newInstance().show(getFragmentManager(), "dialog");
                dismiss();
            }
        }
    }

    @Override
    public void showMaskedError(@NonNull BaseResponse rsResponseBase) {
        Logger.d("showMaskedError :: ");
        // Masked errors take the same route as an expired OTP.
        showOtpExpire(rsResponseBase);
    }

    @Override
    public void showOtpExpire(@NonNull BaseResponse exceptionResponse) {
        Logger.info("showOtpExpire==>" + exceptionResponse);
        lottieAnimationView.cancelAnimation();
        // Only an approval is handled: vtapReady is set, this dialog is dismissed, and then a
        // pending message is pulled or the expired view is filled. A rejection only stops the
        // animation.
        if (!MelvaVoModel.getInstance().isVtapRegistered()) {
            MelvaVoModel.getInstance().setVtapReady(true);
            dismiss();

            if (exceptionResponse instanceof IbBraleRaResponse) {
                IbBraleRaResponse braleRaResponse = (IbBraleRaResponse) exceptionResponse;
                if (presenter.hasPendingMessage(braleRaResponse)) {
                    presenter.pullMessage(3, braleRaResponse);
                    return;
                }
            }
            showOtpExpired();
        }
    }

    public final void showOtpExpired() {
        Logger.info("otp expired");
        // Marks the request finished, so close leaves for pre-login rather than sending a
        // rejection.
        authCompleted = true;
        authContainer.setVisibility(View.GONE);
        cardOtpExpireContainer.setVisibility(View.GONE);
        otpExpireContainer.setVisibility(View.VISIBLE);
        tvOtpExpireMessage.setVisibility(View.VISIBLE);
        tvNotificationDisableMessage.setVisibility(View.VISIBLE);

        tvSingleTxnTitle.setText(getString(StringRes.shadAuth_Expire));
        String[] payloadDetails = (String[]) MBApplication.getSettings().get("pulledMsgDetails");
        if (presenter.isCraMessage(pushMessage)) {
            tvOtpExpireMessage.setText(getString(StringRes.cra_msgexpired_screen_alert_body));
        } else {
            tvOtpExpireMessage.setText(getString(StringRes.braleRaExpire_message));
        }
        // The merchant expiry text overrides both messages above when there are more than 17
        // settings fields and the channel is not online banking.
        if (payloadDetails != null && payloadDetails.length > 17 && !isOnlineBanking) {
            tvOtpExpireMessage.setText(getString(StringRes.braleRaExpire_messageMerchant));
        }
        updateNotificationWarning();
    }

    /**
     * Shown for navigateToAuth selector 3. It leaves authCompleted as navigateToAuth set it and
     * offers proceed_to_next to load the waiting request.
     */
    public final void showMultiPayloadRejected() {
        Logger.info("Multi Payload Rejected Called");
        authContainer.setVisibility(View.GONE);
        tvOtpExpireMessage.setVisibility(View.GONE);
        tvNotificationDisableMessage.setVisibility(View.GONE);
        otpExpireContainer.setVisibility(View.VISIBLE);
        cardOtpExpireContainer.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(getString(StringRes.proceed_to_next));
        tvMessageSubtitle.setText(buildPendingTxnMessage(payload));
        tvMessageTitle.setText(getString(StringRes.auth_request_expired_title));
    }

    public final void showRejectedState() {

        // Shown for selector 2 after a rejection with another request pending; authCompleted stays
        // false so close on this view still sends a rejection.
        authCompleted = false;
        authContainer.setVisibility(View.GONE);
        tvOtpExpireMessage.setVisibility(View.GONE);
        tvNotificationDisableMessage.setVisibility(View.GONE);
        otpExpireContainer.setVisibility(View.VISIBLE);
        cardOtpExpireContainer.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(getString(StringRes.proceed_to_next));
        tvMessageSubtitle.setText(buildPendingTxnMessage(payload));
        tvSingleTxnTitle.setText(getString(StringRes.rejected));
        tvMessageTitle.setText(getString(StringRes.braleRaCancel_title));

    }

    /**
     * Restores the request layout that the expired and rejected views hide, so the same dialog can
     * show the next request.
     */
    public final void showAuthContainer() {
        //In case of multipayload reset views
        otpExpireContainer.setVisibility(View.GONE);
        buttonPart.setVisibility(View.VISIBLE);
        authContainer.setVisibility(View.VISIBLE);
        cardOtpExpireContainer.setVisibility(View.GONE);
    }
}
