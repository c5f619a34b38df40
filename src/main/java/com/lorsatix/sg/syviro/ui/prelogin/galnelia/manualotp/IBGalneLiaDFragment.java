/*
 * Shows a full-screen dialog for one of three states: a rotating one-time code, a prompt to set up
 * or enable the token, or an expired or failed token. layoutId and setUpFragmentUI test the same
 * token, secure-messaging, uplift-status and network conditions, so the inflated layout and the
 * views looked up in it match. The presenter supplies each code and the setup continuations. A
 * shared Timer posts a per-second tick to the UI thread, and the countdown field regenerates the
 * code every 30 ticks. When going to login, the class may first store a settings flag (see
 * canSetupGalneLia) and then finishes the host activity.
 */
package com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import common.TokenStore;

import app.login.melvavo.ActivityDialogs;

import dependency.DigitalTokenDependency;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;

import app.splash.MelvaVoModel;

import cp0.MelvaVoUtil;

import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import app.galnelia.IBGalneLiaContract;
import app.galnelia.IBGalneLiaView;

import daas.DaasInvocationListener;

import androidx.core.content.ContextCompat;

import res.StyleRes;
import res.ColorRes;
import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.AnimRes;
import res.StringRes;

import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import widget.SGMBButton;

public class IBGalneLiaDFragment extends AppDialogFragment<IBGalneLiaContract> implements IBGalneLiaView {
  /**
   * Created on first use in startOtpCountdown. onDestroyView cancels it and sets it to null, so a
   * later view gets a new Timer, since a cancelled Timer cannot schedule again.
   */
  public Timer otpTimer;
  public TextView statusMessage;
  /**
   * Assigned only in the setup/enable branch of setUpFragmentUI. It stays null for the other
   * layouts, where isSetupNowButton then returns false.
   */
  public SGMBButton enableButton;
  public Button generateOtpButton;
  public View buttonHolder;
  public View textHolder;
  /**
   * Seconds shown before the next code. Every tick task reads and decrements it, and it resets to
   * 30 once it drops below 1. It is not reset when a countdown starts.
   */
  public int countdown = 30;
  /**
   * Defaults to true. It is refreshed only when the host is an AppBaseActivity, so with other
   * hosts it keeps its previous value.
   */
  public boolean networkConnected = true;
  public LottieAnimationView animation;

  public MelvaVoModel tokenManager;
  public MelvaVoUtil melvaVoUtil;
  public DigitalTokenDependency galneLiaDependency;
  public app.vkey.VKeyDelegate tokenHelper;


  /**
   * Both click handlers go to generateOtp. They are separate because the online and offline
   * branches of setUpFragmentUI each attach their own listener.
   */
  private void onGenerateOtpClick(View v) {
    generateOtp();
  }

  private void onGenerateOtpNoNetworkClick(View v) {
    generateOtp();
  }

  public static IBGalneLiaDFragment newInstance() {
    Logger.debug("Inside IBGalneLiaDFragment newInstance");
    return new IBGalneLiaDFragment();
  }

  /**
   * Progress is reset to 0 so a reused view plays from the start. Looping sets the repeat mode to
   * RESTART and repeats without end; otherwise the repeat count is 0.
   */
  private void startAnimation(int id, boolean loop) {
    Logger.debug("ib_digital_token starts");
    animation.setAnimation(id);
    if (loop) {
      animation.setRepeatMode(ValueAnimator.RESTART);
      animation.setRepeatCount(ValueAnimator.INFINITE);
    } else {
      animation.setRepeatCount(0);
    }
    animation.setProgress(0);
    animation.playAnimation();
    Logger.debug("ib_digital_token ends");
  }


  /**
   * The type is matched without regard to case, and any other value, null included, opens the
   * plain login screen. When canSetupGalneLia is false the flag is left as it was, not cleared.
   */
  @Override
  public void showOtp(String type) {

    if(canSetupGalneLia()){
      MBApplication.getSettings().put("isFromGalneLia", true);
    }
    if ("Biometric".equalsIgnoreCase(type) || "Personalised".equalsIgnoreCase(type)) {
      startActivity(new Intent(getContext(), PersonalizedLoginActivity.class));
    } else {
      startActivity(new Intent(getContext(), LoginActivity.class));
    }
    hideProgress();
    // Finishing the host after starting login means Back does not return to this dialog.
    this.getActivity().finish();

  }

  @Override
  public void setDaasListener(DaasInvocationListener daasInvocationListener) {
    ActivityDialogs.setDaasListener(this, daasInvocationListener);


  }

  @Override
  public void dismissActivityDialogs() {
    ActivityDialogs.dismissActivityDialogs(this);
  }

  @Override
  public String encryptPin(String pin, String publicKey, String nonce, LoginRequest loginRequest) {
    return null;
  }
  /**
   * Only the setup-now and enable texts, compared without case against localized strings, attach a
   * listener. Any other text leaves the button's current listener unchanged. Callers pass the same
   * text they set on the button.
   */
  public final void setupEnableButton(SGMBButton enableButton, String buttonText) {
    Logger.debug("<<KHTBENEFIT>> enableAndSetUp");
    if (buttonText.equalsIgnoreCase(getString(StringRes.setup_now))) {
      enableButton.setOnClickListener(new ThrottledClickListener(this::onSetupNowClick));
    } else if (buttonText.equalsIgnoreCase(getString(StringRes.enable))) {
      enableButton.setOnClickListener(new ThrottledClickListener(this::onEnableClick));
    } else {
      Logger.debug("do nothing");
    }
  }
  /**
   * Needs the views assigned in setUpFragmentUI's online or offline branch. Hiding the generate
   * button stops it being pressed again while the countdown runs. When secure messaging is not
   * ready, nothing on screen changes.
   */
  public final void generateOtp() {
    if (presenter.isSecureMessagingReady()) {
      Logger.debug("<<iB_OTP>> generateiBOTP -Start");
      textHolder.setVisibility(View.VISIBLE);
      buttonHolder.setVisibility(View.INVISIBLE);
      statusMessage.setText(StringRes.secure_pin);
      TextView otpExitMessage = getView().findViewById(ViewIds.otp_exp_msg);
      TextView otpNumber = getView().findViewById(ViewIds.otp_number);
      startOtpCountdown(otpNumber, otpExitMessage);
      generateOtpButton.setVisibility(View.GONE);
    }else {
      Logger.debug("<<iB_OTP>> generateiBOTP -SM Provision is not done");
    }
  }

  /**
   * The localized tip must contain "Tap here", and 8 is that phrase's length. For "Notifications
   * are off. Tap here to turn on." start is 23, so the click and underline cover 23–31.
   */
  public final Spannable buildNotificationTip() {
    String tipText = getString(StringRes.notification_tip);
    Spannable spannable = new SpannableString(tipText);
    int start = tipText.indexOf("Tap here");
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent intent = new Intent();
        // Opens the system's app-details page for this app's own package, where notifications can
        // be turned on.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivity(intent);
      }
    }, start, start + 8, 0);
    // The colour span ends one character before the end of the text, so the final character keeps
    // the default colour.
    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorRes.colorB1)), start, tipText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new UnderlineSpan(), start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  /**
   * A null token from the presenter gives an empty string. For "123456", replace("", " ") gives "
   * 1 2 3 4 5 6 ", and trim leaves "1 2 3 4 5 6".
   */
  public final String getSpacedToken() {
    String token = this.presenter.generateOtp();
    if (token != null) {
      // Puts a space between every character of the token
      return token.replace("", " ").trim();
    }
    return "";
  }

  /**
   * The first code appears at once, and the task then runs with no delay and every 1000 ms. Tick 1
   * shows 30, tick 30 shows 1, and tick 31 finds 0, resets to 30 and shows a new code, so codes
   * rotate every 30 ticks.
   */
  public final void startOtpCountdown(TextView otpText, TextView otpExp) {
    otpText.setText(getSpacedToken());
    TimerTask timerTask = new TimerTask() {
      public final void updateCountdown(TextView otpText, TextView otpExp) {
        // Catching here logs a failure in one tick, such as a detached fragment failing getString,
        // and later ticks still run.
        try {
          if (countdown < 1) {
            countdown = 30;
            otpText.setText(getSpacedToken());
          }
          // The formatted resource goes through Html.fromHtml, so markup in it is rendered instead
          // of shown as text.
          otpExp.setText(Html.fromHtml(getString(StringRes.otp_exp, String.valueOf(countdown))));
          countdown--;
        } catch (Exception e) {
          Logger.error(new ApplicationException(" Manual OTP Generation View issue!"));
        }
      }

      @Override
      public void run() {
        // Timer tasks run on the Timer's own thread, so view updates are posted to the UI thread.
        // If getActivity() returns null after detach, the exception is caught, which stops it from
        // ending the Timer thread.
        try {
          getActivity().runOnUiThread(() -> updateCountdown(otpText, otpExp));
        } catch (Exception e) {
          Logger.error(new ApplicationException(" Manual OTP Generation TimberTask issue!"));
        }
      }
    };
    if (otpTimer == null) {
      otpTimer = new Timer();
    }
    otpTimer.schedule(timerTask, 0, 1000);
  }

  /**
   * Reads the app-level notification switch from the system, not any single channel.
   */
  public final boolean isNotificationEnabled() {
    NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());
    return managerCompat.areNotificationsEnabled();
  }

  /**
   * Decides whether isFromGalneLia is stored before going to login. Changing the enable
   * button's text changes this result.
   */
  public final boolean canSetupGalneLia() {

    // The && chain short-circuits, so the button text is read only after both token checks pass.
    // Because enableButton is unassigned outside the setup/enable branch, the result there is
    // false.
    return tokenManager.isMelvaVoEligible() &&  tokenManager.isVkeyAvailable() && isSetupNowButton();

  }

  public final boolean isSetupNowButton() {
    if (enableButton == null) {
      return false;
    }else {
      // Compares the button's current text, without case, to the setup-now string. The result
      // therefore follows whatever text setUpFragmentUI last set.
      return getAppString(StringRes.setup_now).equalsIgnoreCase(enableButton.getText().toString());
    }
  }

  /**
   * Setup-now marks DIGI_TOKEN_SETUP in the session. The presenter continuation then depends only
   * on whether TokenStore holds a token.
   */
  public final void onSetupNowClick(View v) {
    Logger.debug("enableAndSetUp ");
    MBApplication.getSessionMap().put("DIGI_TOKEN_SETUP", "true");
    if(TokenStore.getInstance().hasToken()) {

      this.presenter.continueSetupWithToken();
    } else {

      this.presenter.continueSetupWithoutToken();
    }
  }

  /**
   * Differs from onSetupNowClick only in the session entry, which here sets SM_PROVISION_FLOW to
   * DIRECT before the same token-based branch.
   */
  public final void onEnableClick(View v) {
    Logger.debug("Digital Token setup_now ");
    MBApplication.getSessionMap().put("SM_PROVISION_FLOW", "DIRECT");

    if(TokenStore.getInstance().hasToken()) {

      this.presenter.continueSetupWithToken();
    } else {

      this.presenter.continueSetupWithoutToken();
    }
  }

  /**
   * Unlike showOtp, the destination here comes from the tracked "isPersonalized" flag, and
   * progress is hidden before the new screen starts.
   */
  @Override
  public void invokeLogin() {
    Logger.debug("invokeLoginScreensiB ->Start ");
    if(canSetupGalneLia()){
      MBApplication.getSettings().put("isFromGalneLia", true);
    }
    hideProgress();
    if(eventTracker.getBoolean("isPersonalized")) {
      startActivity(new Intent(getContext(), PersonalizedLoginActivity.class));
    } else {
      startActivity(new Intent(getContext(), LoginActivity.class));
    }
    this.getActivity().finish();
  }

  public final void onBackClick(View v) {
    dismiss();
  }

  public final void onInfoClick(View v) {
    Toast.makeText(getContext(), "Under development", Toast.LENGTH_LONG).show();
  }

  @Override
  public void setOtpLength(int length) {
    Logger.debug("IBGalneLiaDFragment :: startTimerRepeatOTPGeneration !!");
  }

  @Override
  public void showHighRiskAlert() {
    ActivityDialogs.showHighRiskAlert(this);
  }

  public final void showNotificationDisabledMessage() {
    TextView notificationDisableMessage = getView().findViewById(ViewIds.text_view_notification_disable_message);
    if (!isNotificationEnabled()) {
      notificationDisableMessage.setVisibility(View.VISIBLE);
      notificationDisableMessage.setText(buildNotificationTip());
      // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so without
      // this line the link would not respond.
      notificationDisableMessage.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      notificationDisableMessage.setVisibility(View.GONE);
    }
  }

  /**
   * The back icon dismisses the dialog. The info icon is hidden, though it still gets a listener
   * that shows a toast.
   */
  public final void setupToolbar(View v) {
    Logger.debug("setupmOTPToolBar ->1");
    NavigationBar mToolbar = v.findViewById(ViewIds.nav);
    TextView viewById = mToolbar.findViewById(ViewIds.text);
    viewById.setText(StringRes.khtsetup_headerdt);
    ImageView backButton = mToolbar.findViewById(ViewIds.back_icon);
    ImageView logOut = mToolbar.findViewById(ViewIds.logOut);
    logOut.setImageResource(DrawableIds.ic_info1);
    logOut.setVisibility(View.GONE);
    backButton.setOnClickListener(new ThrottledClickListener(this::onBackClick));
    logOut.setOnClickListener(new ThrottledClickListener(this::onInfoClick));
  }

  /**
   * Example: token available, uplift "true", secure messaging ready and online gives the OTP
   * layout. Secure messaging ready and offline also gives the OTP layout, whatever the uplift
   * status. Any other case with a token gives the not-enabled layout, and no token gives the
   * failure layout.
   */
  @Override
  public int layoutId() {
    String biometricsEligible = presenter.getDashboardUpliftStatus();
    if (MelvaVoModel.getInstance().isVkeyAvailable()){
      if (getActivity() instanceof AppBaseActivity) {
        // Written to the field so that setUpFragmentUI, which checks again, starts from the latest
        // known value.
        networkConnected = ((AppBaseActivity) getActivity()).isNetWorkConnected();
      }
      if (FeatureFlags2.isTrueString(biometricsEligible) && presenter.isSecureMessagingReady()&& networkConnected) {
        return LayoutIds.layout_ib_otp;
      }else if (presenter.isSecureMessagingReady()&& !networkConnected){
        return LayoutIds.layout_ib_otp;
      }

        return LayoutIds.layout_ib_secure_lock_notenable;

    }

    return LayoutIds.layout_ib_shadow_auth_fail;

  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling here stops ticks after the views they update are gone.
    if (otpTimer != null) {
      otpTimer.cancel();
      otpTimer = null;
    }
  }

  @Override
  public void onFragmentPreCreated(Bundle savedInstanceState) {
    super.onFragmentPreCreated(savedInstanceState);
    // The style is set in the pre-create hook so that it applies when the dialog is built: the
    // normal style without an action bar.
    setStyle(STYLE_NORMAL, StyleRes.DialogNoActionBar);
  }

  @Override
  public void onFragmentStart() {
    super.onFragmentStart();
    Dialog mBottomTopViceVersaDialog = getDialog();
    // getDialog() is null when the fragment is not shown as a dialog, so the window animation is
    // set only when a dialog exists.
    if (mBottomTopViceVersaDialog != null) {
      mBottomTopViceVersaDialog.getWindow().getAttributes().windowAnimations = StyleRes.BottomTopViceVersaAnimation;
    }
  }


@Override
  public void onGalneLiaFailed() {
    Logger.debug("goGalneLiaInFullFailure do nothing");
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View v) {
    Logger.debug("<<iB_OTP>> setUpFragmentUI -Start ");
    if (MelvaVoModel.getInstance().isVkeyAvailable()){
      Logger.debug("<<iB_OTP>> setUpFragmentUI -1 ");
      String biometricsEligible = presenter.getDashboardUpliftStatus();
      // Holds the result of isVkeyBindingIdMissing, whatever its name says.
      boolean isProvisionValid= MelvaVoModel.getInstance().isVkeyBindingIdMissing();
      // melvaVoUtil must be set before this point, since every path with a token available reads
      // it.
      boolean braleRaProvision = melvaVoUtil.isProvisioned();//is Device provisioned
      if (getActivity() instanceof AppBaseActivity) {
        networkConnected = ((AppBaseActivity) getActivity()).isNetWorkConnected();
      }
      Logger.info("IBGalneLia Eligible  isProvisionValid  "+biometricsEligible+" checkSecureMesingStatus  "+presenter.isSecureMessagingReady()+"isNetWorkConnected "+networkConnected);
      // Online with uplift true: starts the looping animation and stores the holders, status text
      // and button that generateOtp later uses.
      if (FeatureFlags2.isTrueString(biometricsEligible) && presenter.isSecureMessagingReady()&& networkConnected) {
        Logger.debug("<<iB_OTP>> setUpFragmentUI -2 ");
        animation = getView().findViewById(ViewIds.animationView);
        startAnimation(AnimRes.dt_auth_anim, true);
        textHolder = getView().findViewById(ViewIds.text_holder);
        buttonHolder = getView().findViewById(ViewIds.btn_holder);
        statusMessage = (TextView) getView().findViewById(ViewIds.status_message);
        generateOtpButton = (Button) getView().findViewById(ViewIds.generate_otp);
        generateOtpButton.setOnClickListener(new ThrottledClickListener(this::onGenerateOtpClick));
      }else if (presenter.isSecureMessagingReady()&& !networkConnected) {
        Logger.debug("<<iB_OTP>> setUpFragmentUI -3 ");
        animation = getView().findViewById(ViewIds.animationView);
        startAnimation(AnimRes.dt_auth_anim, true);
        textHolder = getView().findViewById(ViewIds.text_holder);
        buttonHolder = getView().findViewById(ViewIds.btn_holder);
        statusMessage = (TextView) getView().findViewById(ViewIds.status_message);
        generateOtpButton = (Button) getView().findViewById(ViewIds.generate_otp);
        generateOtpButton.setOnClickListener(new ThrottledClickListener(this::onGenerateOtpNoNetworkClick));
      }else {
        Logger.debug("<<iB_OTP>> setUpFragmentUI -4 ");
        animation = getView().findViewById(ViewIds.animationView);
        animation.setVisibility(View.GONE);
        // This local statusMessage shadows the field, so the field stays unassigned in this
        // branch.
        TextView statusMessage = (TextView) getView().findViewById(ViewIds.status_message);
        ImageView ivAnimation = (ImageView) getView().findViewById(ViewIds.iv_animation);
        enableButton = getView().findViewById(ViewIds.enable_btn);
        Logger.warn("Vkey Permssion status =="+MelvaVoModel.getInstance().isSetupComplete() + "  DFP Hash ==" +melvaVoUtil.getTidValue()+" vtap "+melvaVoUtil.getDfpHash());
        // Setup complete with both hash values null shows the disabled message and hides the
        // button. It returns early after setting up the toolbar, skipping the later logs.
        if(MelvaVoModel.getInstance().isSetupComplete() && melvaVoUtil.getDfpHash()==null && melvaVoUtil.getTidValue() == null){
          Logger.info("melvavoUtil.getDFPHash() === >>> "+melvaVoUtil.getTidValue());
          statusMessage.setText(StringRes.melvavo_provision_disabled);
          enableButton.setVisibility(View.GONE);
          setupToolbar(v);
          return;
        }else{
          Logger.info("IBGalneLia === >>>  Hash  "+melvaVoUtil.getTidValue()+" Device Provision  "+braleRaProvision +" Secure Provision "+presenter.isSecureMessagingReady() +"  Provisio Valid "+biometricsEligible);
          // && binds tighter than ||, so this reads (binding missing and not provisioned) or
          // (secure messaging ready and uplift not true). Example: missing true, provisioned true,
          // secure messaging false makes both parts false and leads to the next branch.
          if (isProvisionValid && !braleRaProvision || presenter.isSecureMessagingReady()&& !FeatureFlags2.isTrueString(biometricsEligible)) {
            Logger.debug("<<iB_OTP>> setUpFragmentUI -5 ");
            statusMessage.setText(getString(StringRes.melvavo_provision_text));
            enableButton.setText(getString(StringRes.setup_now));
            setupEnableButton(enableButton,getString(StringRes.setup_now));
            enableButton.setVisibility(View.VISIBLE);
          } else if(isProvisionValid && braleRaProvision && !presenter.isSecureMessagingReady()){
            Logger.debug("<<iB_OTP>> setUpFragmentUI -6 ");
            statusMessage.setText(getString(StringRes.kht_shadowauthotp_note));
            setupEnableButton(enableButton,getString(StringRes.enable));
            enableButton.setText(getString(StringRes.enable));
            enableButton.setVisibility(View.VISIBLE);
            animation.setVisibility(View.VISIBLE);
            ivAnimation.setVisibility(View.INVISIBLE);
            startAnimation(AnimRes.dt_auth_anim, true);
          } else{
            Logger.debug("<<iB_OTP>> setUpFragmentUI -7 ");
            statusMessage.setText(getString(StringRes.melvavo_provision_text));
            enableButton.setText(getString(StringRes.setup_now));
            setupEnableButton(enableButton,getString(StringRes.setup_now));
            enableButton.setVisibility(View.VISIBLE);
          }

        }

      }
      setupToolbar(v);
      Logger.debug("<<iB_OTP>> setUpFragmentUI -8 ");
    } else {
      Logger.debug("<<iB_OTP>> setUpFragmentUI -9 ");
      LottieAnimationView animationView = getView().findViewById(ViewIds.animationView);
      TextView statusMessageTitle = (TextView)getView().findViewById(ViewIds.status_title);
      TextView statusMessage = (TextView) getView().findViewById(ViewIds.status_message);
      if(MelvaVoModel.getInstance().isVtapReady()){
        animationView.setVisibility(View.GONE);
        statusMessageTitle.setText(getString(StringRes.shadAuth_Expire));
        statusMessage.setVisibility(View.VISIBLE);
        showNotificationDisabledMessage();
      } else {
        statusMessageTitle.setText(getString(StringRes.shadAuth_Fail));
        statusMessage.setVisibility(View.GONE);
      }
      setupToolbar(v);
      Logger.debug("<<iB_OTP>> setUpFragmentUI -10 ");
    }

    Logger.debug("<<iB_OTP>> setUpFragmentUI -11 ");
  }

  @Override
  public void showGalroVex() {
    Logger.debug("IBGalneLiaDFragment ::innvokeKHTSetupComplete");
  }
}
