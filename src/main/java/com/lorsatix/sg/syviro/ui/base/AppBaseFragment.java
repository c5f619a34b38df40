/*
 * Serves as the abstract base for screens in an MVP setup, binding each fragment to its host
 * AppBaseActivity in onAttach and forwarding most dialog, error, logout, analytics and navigation
 * calls to that activity. It also drives step-up authentication: server responses are turned into
 * ElevationResponse objects or ElevationFragment instances, shown as 2FA or transaction-signing
 * dialogs, and their success or failure is written back to MBApplication's global cache. Session
 * timeout works through the host activity: onUserInteraction stamps the last interaction time,
 * onFragmentResume restarts the presenter's timer with the time left, and the session-extend
 * prompt either extends the session or logs out. Unmasked account data is kept both in a field and
 * in the bootloader's app params under one key. onAttach must run before any method that uses
 * appBaseActivity or appBaseActivityDelegate directly.
 */
package com.lorsatix.sg.syviro.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.vkey.VKeyDelegate;

import com.adobe.marketing.mobile.VisitorID;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.MVPDaggerFragment;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.javaui.DBSSnippetView;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView.Transition;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.ChatBotHolderActivity;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationFragment;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationDefaults;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.solvaza.SolvaZaSessionManager;
import com.google.gson.JsonObject;

import analytics.AnalyticsScreen;
import analytics.AnalyticsTracker2;

import account.AccountCallbacks;
import app.analytics4.AdobeEvent;
import app.analytics4.FirebaseEvent;
import app.analytics4.ScreenEvents;
import app.analytics4.ScreenProvider;
import app.api2.ApiDelegate;
import app.bootstrap.AppContract;
import androidx.core.content.ContextCompat;
import helpers.Preconditions;
import common.StringUtils;
import app.syviro.util.SyviroUtils;
import downtime.GeneralNoticesDownTimeHelper;
import errors.ErrorReporter;
import flags.FeatureFlagProvider;
import fraudprompt.CrossSellOffers;
import fraudprompt.DaasMessage;
import fundtransfer.ExchangeRateCalculator;
import app.home.presenter.DashboardNavigator;
import home.ToolbarItemsAware;
import logging.Logger;
import preferences.PreferenceStore;
import res.AnimIds;
import res.AnimRes;
import res.DrawableIds;
import res.StringRes;
import res.ViewIds;
import securepin.SecurePinAuthenticationDialog;
import app.service.ErrorHandler;
import smartbanking.SmartBankingRepository;
import melvavo.MelvaVoFlowCallbacks;
import app.splash.MelvaVoModel;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import text.TextFormatter;
import util.random.RandomUtils;
import validation.TextChecks;

import java.util.HashMap;
import java.util.List;

/**
 * P is the presenter's view type; implementing the elevation, chat, fraud-prompt and interaction
 * listener interfaces lets the fragment pass itself as the callback target to dialogs and helpers.
 */
@SuppressLint("ParcelCreator")
public abstract class AppBaseFragment<P extends AppBaseView> extends
    MVPDaggerFragment<P> implements AppView, ElevationCallback,
    AnalyticsScreen, ScreenProvider,
    ChatBotManager,
    TwoFAElevationFragment.TwoFAElevationListener,
    TwoFAElevationFragment.TwoFAElevationCancelListener, ElevationFragment.SubmitButtonListener,
    DaasMessage,
    UserInteractionListener {

  /**
   * Set true in onFragmentResume and false in onFragmentPaused; onLocalSessionExpired returns
   * early while it is false. The method isFragmentVisible() has the opposite sense and is separate
   * from this field.
   */
  protected boolean isFragmentVisible = false;
  /**
   * Shared with subclasses; nothing in this class assigns it.
   */
  public DashboardMenu mInAppNotifcationManager;
  GeneralNoticesDownTimeHelper generalNoticesDownTimeHelper;
  /**
   * Assigned in onAttach only when the host context is a DashboardNavigator, so it stays null
   * under any other host.
   */
  public DashboardNavigator mOnToolbarItemsClicklistenr;
  protected static final String TAG = AppBaseFragment.class.getSimpleName();
  protected static final String DIGI_GENERATE_TRANSIT_ID_SERVICE_FAILURE = "DIGI_GENERATE_TRANSIT_ID_SERVICE_FAILURE";
  /**
   * Dereferenced in showError(BaseResponse) to ask whether a vkey was requested, so it must be set
   * before any response error reaches that method.
   */
  public MelvaVoModel mMelvaVoModel;
  /**
   * Its app params map carries the unmasked accounts under the "unmasked_accouns" key, read by
   * getUnMaskedAccount and written by getUnmaskAccounts and setUnMaskedAccount.
   */
  public AppContract bootloader;
  /**
   * Used only in onElevationSuccess to launch the provider when the build is the matching brand.
   */
  public SolvaZaProvider iwProvider;
  public FeatureFlagProvider flagProvider;
  /**
   * Used only to record which button the user picked on the idle-timeout prompt.
   */
  SmartBankingRepository onUserInteractionObserver;
  /**
   * Maps a response's auth type to the screen to show in requireEapiTransactionSignIn.
   */
  AuthTypeResolver authTypeUtility;
  /**
   * Set in onAttach; every method that calls it without a null check expects the fragment to be
   * attached.
   */
  AppBaseActivity appBaseActivity;
  /**
   * Holds the session-extend prompt created by showLocalSessionExpiredAlert(Context), so
   * dismissLocalSessionExpiredAlert can find it and test whether it is showing.
   */
  public AlertDialog dialog;
  private AppBaseActivityDelegate appBaseActivityDelegate;
  /**
   * At most one 2FA dialog is tracked; dismissElevation dismisses it and clears the reference.
   */
  private TwoFAElevationFragment twoFAElevationFragment;
  /**
   * The transaction-signing dialog currently shown; it is replaced on each
   * requireTransactionSignIn, after dismissElevation has closed the previous one.
   */
  private ElevationFragment transSigninFragment;
  private SecurePinAuthenticationDialog securePinAuthenticationDialog;
  /**
   * Non-null means a progress dialog is on screen; each show method does nothing while it is set,
   * and hidePlaneProgress clears it in a finally block.
   */
  private PlaneProgressbar planeProgressbar;
  private String preLiteral;
  /**
   * Captured once at construction from the runtime subclass, so it names the concrete screen
   * rather than this base class.
   */
  private String className = getClass().getSimpleName();
  /**
   * Remembered by handleMelvaVoProcessing and kept for later calls; when set, it replaces the
   * response class passed to the AUTO_SIGN1 signing dialog.
   */
  private Class melvaVoClazz;
  /**
   * Fallback value returned by getUnMaskedAccount when the app params do not hold the key.
   */
  private Accounts unMaskedAccount;
  /**
   * Runs the exchange-rate calculation in postResponseProcess for ServiceAndExchange responses.
   */
  ExchangeRateCalculator exchangeRateCalulater;
  public VKeyDelegate vKeyDelegate;

  /**
   * Casts without a type check; it is only called from initFragmentUI, whose catch block handles a
   * host of the wrong type.
   */
  private void checkPostLoginListener() {
    AppBaseActivity activity = (AppBaseActivity) getActivity();
    activity.addPostLoginListener();
  }

  /**
   * Leaves the field set after dismissing, so a later showSecurepinAuthenticationDialog shows the
   * same instance again.
   */
  private void dismissSecurePinAuthenticationDialog() {
    Logger.debug("<3FA-ABF> dismissSecurePinAuthenticationDialog dismising ");
    if (securePinAuthenticationDialog != null) {
      Logger.debug("dismissSecurePinAuthenticationDialog dismising ");
      securePinAuthenticationDialog.dismiss();
    } else {
      Logger.debug("securePinAuthenticationDialog is null");
    }
  }

  /**
   * Fills the analytics context map in place; subcategories append suffixes to the category, e.g.
   * category "cards" gives subCategory1 "cards:trans_signing" and subCategory2
   * "cards:trans_signing:2fa". A null category becomes the text "null" through string
   * concatenation.
   */
  private void fillAaData(String category, String pageName, HashMap<String, Object> aAData) {
    aAData.put("app.page.category.site", "");
    aAData.put("app.page.category.primaryCategory", category + "");
    aAData.put("app.page.category.subCategory1", category + ":trans_signing");
    aAData.put("app.page.category.subCategory2", category + ":trans_signing:2fa");
    aAData.put("app.page.pageInfo.destinationURL", category);
    aAData.put("app.page.pageInfo.language", "");
    aAData.put("app.page.category.pageType", "2FA/mChallenge");
    aAData.put("app.page.pageInfo.brand", category);
    aAData.put("app.user.segment.customerId", MBApplication.getGlobalCache().get(""));
    aAData.put("app.page.pageInfo.country", "");
    aAData.put("app.page.pageInfo.pageName", pageName);
    aAData.put("app.page.pageInfo.apptype", "native");
    aAData.put("app.visitor.marketingcloudid", MBApplication.getGlobalCache().get("AA_MCID"));
  }

  /**
   * Changes the footer logo only when the layout has the view and the presenter returns a
   * non-empty brand; "DEFAULT" selects the standard footer, the other listed brand selects its own
   * footer, and any other brand keeps the image from the layout.
   */
  private void updateFooterIcon() {
    AppCompatImageView imageViewLogoFooter = mRootView.findViewById(ViewIds.ic_logo_footer_iv);
    if (imageViewLogoFooter != null) {
      String productBrand = presenter.getProductBrand();
      if (productBrand != null && productBrand.length() != 0) {
        if (productBrand.equals("") || productBrand.equals("DEFAULT")) {
          imageViewLogoFooter.setImageResource(DrawableIds.ic_footer);
        } else if (productBrand.equals("POSB_BLUE")) {
          imageViewLogoFooter.setImageResource(DrawableIds.ic_footer_posb);
        }
      }
    }
  }

  /**
   * Type 1 shows a one-button mandatory update dialog; type 0 shows an optional dialog with a
   * cancel button, but only while the cached login_flow_started flag is not "true"; any other type
   * shows nothing.
   */
  @Override
  public void appUpgrade(final int type) {
    boolean isLogin = MBApplication.getGlobalCache().get("login_flow_started") != null
        && MBApplication.getGlobalCache().get("login_flow_started").equals("true");
    String message = FeatureFlags2.getUpdateMessage(type, getContext());
    AppBaseActivity.LaterListener laterListener = new AppBaseActivity.LaterListener() {
      @Override
      public void onLater() {

      }

      @Override
      public void onConfirm() {

        // Calls the activity's checkForHuaweiDevice, not this class's method; the alternate store
        // opens when that check fails or Play Services are missing, otherwise the standard store
        // opens.
        if (!((AppBaseActivity) getContext()).checkForHuaweiDevice() || !FeatureFlags2.isGmsAvailable(getContext())) {
          navigateToHuaweiAppGallery();
        } else {
          navigateToStoreForUpdate();
        }
        // Confirm exits the app after starting the store intent, in both the mandatory and the
        // optional dialog.
        closeApplication();
      }
    };
    if (type == 1) {
      AlertDialogs.showDesignAlert(
          getContext(),
          getString(StringRes.app_mandatory_update_title),
          message,
          getAppString(StringRes.upgrade_ok),
          0, null, null,
          laterListener, 0, false, 0);

    } else if (type == 0 && !isLogin) {
      AlertDialogs
          .showDesignAlert(
              getContext(),
              getString(StringRes.app_optional_update_title),
              message,
              getString(StringRes.upgrade_ok),
              0,
              getAppString(StringRes.upgrade_cancel),
              null,
              laterListener, 0, false, 0);
    }
  }

  public void bannerFragmentNavigation() {
    if (getActivity() instanceof AppBaseActivity) {
      ((AppBaseActivity) getActivity()).bannerActivityNavigation();
    }
  }

  @Override
  public void callChatBotDaasManager(Activity activity, ApiDelegate delegate) {
    // Ignores both arguments and always opens the chat bot holder screen.
    startActivity(ChatBotHolderActivity.Companion.createIntent(getContext()));
  }

  /**
   * Returns false without checking anything when the host is not an AppBaseActivity.
   */
  public boolean checkAndTriggerGDIfEnabled(String featureCode, boolean showV1GDPopUp) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      return ((AppBaseActivity) activity)
          .checkAndTriggerGDIfEnabled(featureCode, showV1GDPopUp);
    }
    return false;
  }

  /**
   * Checks the general notices down-time configuration for the given key.
   */
  public void checkDownTimeConfiguration(String key, GeneralNoticesCallback
      generalNoticesCallback) {
    // generalNoticesDownTimeHelper must be set before this call; the callback calls exactly one
    // method of generalNoticesCallback, onNoticeSelected for a matched notice or
    // onNoticesDismissed when the helper passes null.
    generalNoticesDownTimeHelper.checkDownTime(
        getContext(),
        key,
        "",
        filteredGeneralNoticesItem -> {
          if (filteredGeneralNoticesItem != null) {
            generalNoticesCallback.onNoticeSelected(filteredGeneralNoticesItem);
          } else {
            generalNoticesCallback.onNoticesDismissed();
          }
        });
  }

  /**
   * Checks whether the last fragment of the fragment manager is an instance of the given class.
   *
   * @param cls the cls
   * @return true if it is, false otherwise
   */
  public <T extends AppBaseFragment> Boolean checkForAA(Class<T> cls) {
    // Tests only the last entry of the fragment manager's list. An empty list, a missing manager
    // or any exception gives false, and exceptions are only logged.
    try {
      if (getFragmentManager() != null) {
        List<Fragment> list = getFragmentManager().getFragments();
        if (list != null && list.size() > 0) {
          return cls.isInstance(list.get(list.size() - 1));
        }
      }
    } catch (Exception e) {
      Logger.warn("AA tagging::" + e.getMessage());
    }
    return false;

  }

  /**
   * Returns true when the user has already chosen "do not show again" or Play Services are
   * available. Otherwise it shows the notice and returns false at once, without waiting for the
   * dialog.
   */
  public boolean checkForHuaweiDevice() {
    boolean gmsUserprefence = unsecurePreference
        .getBoolean("Play_Services_User_Preference");
    if (gmsUserprefence || FeatureFlags2.isGmsAvailable(getContext())) {
      return true;
    } else {
      showDialogWithOutTitle(getResources()
              .getString(StringRes.play_services_not_available_msg),
          getResources().getString(StringRes.button_text_ok),
          getResources().getString(StringRes.button_text_do_not_show_again), new AppBaseActivity.OkCancelListener() {

            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
              // Storing true makes every later call return true without showing the dialog again.
              unsecurePreference
                  .putBoolean("Play_Services_User_Preference", true);
            }
          });
    }
    return false;
  }

  /**
   * finishAffinity closes this task's activities and System.exit(0) then ends the process, so no
   * code after a call to this method runs.
   */
  public void closeApplication() {
    getActivity().finishAffinity();
    System.exit(0);
  }

  /**
   * Cross sell offers FP Impressions.
   *
   * @param flowNameType the flow name type
   * @param transID      the trans ID
   */
  @Override
  public void crossSellOffersFPImpressions(String flowNameType, String transID) {
    CrossSellOffers.trackImpressions(this, flowNameType, transID);
  }

  /**
   * Cross sell offers FP Impressions confirmation.
   */
  @Override
  public void crossSellOffersFPImpressionsConfirmation() {
    CallStateUiStubs.onCallStateIdle(this);
  }

  /**
   * Uses the fragment's simple class name as tag and back-stack name. If a fragment with that tag
   * already exists, the back stack is popped down to that named entry, which is kept, instead of
   * adding a second copy.
   */
  public void customSlideUpAndDownAddFragment(int container, @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager, boolean addToBackStack,
      @NonNull int AnimationIn, @NonNull int AnimationOut) {
    String simpleName = fragment.getClass().getSimpleName();
    if (fragmentManager.findFragmentByTag(simpleName) == null) {
      FragmentTransaction trans = fragmentManager.beginTransaction();
      trans.setCustomAnimations(AnimationIn, AnimationOut);
      trans.add(container, fragment, simpleName);
      if (addToBackStack) {
        trans.addToBackStack(simpleName);
      }
      Logger.debug("FragmentHelper%s", "customAddFragment commit : ");
      // Allows committing after the host has saved its state, at the cost that the transaction may
      // be lost if the activity is restored.
      trans.commitAllowingStateLoss();
    } else {
      fragmentManager.popBackStack(simpleName, 0);
    }
  }

  /**
   * deep Link Bundle
   *
   * @param bundle PassBundle
   */
  public void deepLinkBundle(Bundle bundle) {
    // Hook for subclasses; the base only logs.
    Logger.debug("deepLinkBundle in %s", "got : appBaseFragment");
  }

  /**
   * Perform default action
   */
  @Override
  public void defaultButtonAction(String status) {

    // Only the session-expired and max-attempts status codes act, both by forcing logout; a null
    // status makes checkNotNull throw, and the exception is only logged.
    Logger.debug("" + status);
    try {
      Preconditions.checkNotNull(status);
      switch (status) {
        case "dbs.error.mb.common.session.expired":
        case "dbs.error.mb.common.maxAttemptsReached":
          forceLogout();
          break;
        default:
          //unhandled navigation;
          break;
      }
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  /**
   * Closes both elevation dialogs and the progress indicator so a new elevation starts from a
   * clean screen; any exception is swallowed after logging.
   */
  public void dismissElevation() {
    try {
      //hide any dialog of 2FA which is displayed
      Logger.debug("<3FA-ABF> dismissElevation");
      if (null != twoFAElevationFragment) {
        twoFAElevationFragment.dismiss();
        twoFAElevationFragment = null;
      }

      if (null != transSigninFragment) {
        transSigninFragment.dismiss();
        transSigninFragment = null;
      }
      hideProgress();

    } catch (Exception e) {
      Logger.debug(e.getMessage());
    }

  }

  @Override
  public void dismissLocalSessionExpiredAlert() {

    // Runs only while the idle prompt is showing: records the dismissal, closes it, calls the
    // auto-logout service, sets STOP_EXTEND_SESSION_PROMPT so the prompt is not offered again,
    // then logs out.
    if (null != dialog && dialog.isShowing()) {
      onUserInteractionObserver.trackEvent("SGIdleTimeoutPromptDismissed");
      dialog.dismiss();

      presenter.callAutoLogOutServiceForSessionTimeout();

      MBApplication.getGlobalCache().put("STOP_EXTEND_SESSION_PROMPT", "true");

      invokeLogoutCall();
    }
  }

  @Override
  public void displayFraudPromptAlerts(FPBannerContainer response, boolean alertAction) {
    CallStateUiStubs.showFpBanner(this, response, alertAction);
  }

  @Override
  public void enableOrDisableTheSubmitButton(boolean submitButtonStatus) {
    ElevationDefaults.onDefaultAction(this, submitButtonStatus);
  }

  /**
   * Force logout
   */

  @Override
  public void forceLogout() {
    // Same effect as triggerForceLogout; both need the fragment to be attached.
    appBaseActivity.invokeForceLogout();
  }

  @Override
  public String getAppString(int viewResID) {
    return getResources().getString(viewResID);
  }

  /**
   * Gets class name.
   *
   * @return the class name
   */
  public String getClassName() {

    // Falls back to the live class name if the captured one is blank.
    return TextChecks.isNotBlank(className) ? className : this.getClass()
        .getSimpleName();
  }

  /**
   * Returns an empty string when the package info lookup fails.
   */
  public String getCurrentVersion() {
    try {
      PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
      return pInfo.versionName + "";
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }

  }

  /**
   * Returns null when the host is not an AppBaseActivity.
   */
  public AppBaseActivity getDaggerActivity() {
    if (getActivity() instanceof AppBaseActivity) {
      return (AppBaseActivity) getActivity();
    }
    return null;
  }

  /**
   * Override to customize scree name shared with Firebase Analytics
   * as current screen
   *
   * @return Screen name to be shared with Firebase Analytics
   */
  @Override
  public String getFirebaseScreenName() {
    return ScreenEvents.getScreenName(this);
  }

  /**
   * Gets fraud prompt offer codes.
   *
   * @param flowNameType the flow name type
   * @param transID      the trans ID
   */
  @Override
  public void getFraudPromptOfferCodes(String flowNameType, String transID) {
    CrossSellOffers.trackOffers(this, flowNameType, transID);
  }

  /**
   * A null bootloader or null params returns null, not the field; when the key is present its
   * value is cast to Accounts; when it is absent the field is returned. Any exception, such as a
   * failed cast, is logged and the field is returned.
   */
  public Accounts getUnMaskedAccount() {
    try {
      if (bootloader == null) {
        return null;
      }
      if (bootloader.getAppParams() == null) {
        return null;
      }
      if (bootloader.getAppParams().containsKey("unmasked_accouns")) {
        return (Accounts) bootloader.getAppParams().get("unmasked_accouns");
      }

    } catch (Exception e) {
      Logger.error(new ApplicationException(" unable to get getUnMaskedAccount() !"));
    }
    return this.unMaskedAccount;
  }

  @Override
  public void getUnmaskAccounts(Object object) {
    Logger.debug("AppBaseFragment getUnmaskAccounts");
    try {
      // The field receives the converted accounts while the params map receives the raw object. If
      // bootloader is null, the field is still updated before the exception is logged.
      this.unMaskedAccount = FeatureFlags2.updateLoginAccounts(object);
      bootloader.getAppParams().put("unmasked_accouns", object);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  /**
   * Gets view transition.
   *
   * @return the view transition
   */
  public Transition getViewTransition() {
    // Subclasses override this to choose a different transition type.
    return Transition.HORIZONTAL;
  }

  @Override
  public <T> void handleMelvaVoProcessing(T response, Class clazz) {
    melvaVoClazz = clazz;
    BaseResponse baseResponse = (BaseResponse) response;
    if (RandomUtils.isTrueString(baseResponse.getIsFromEAPITransSignIn())) {
      requireEapiTransactionSignIn(baseResponse);
    } else {
      requireTransactionSignIn(baseResponse);
    }
  }

  /**
   * Uses the view's window token, so the view must be attached to a window; failures are logged.
   */
  public void hideKeyboard(View v) {
    try {
      InputMethodManager imm = (InputMethodManager) v.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  /**
   * Dismisses the progress dialog at once and plays the success sound 300 ms later unless sound is
   * suppressed. The finally block clears the reference even when nothing was shown or dismissal
   * threw, so the next show call can create a new dialog.
   */
  public void hidePlaneProgress() {
    try {

      if (this.planeProgressbar != null) {
        new Handler().postDelayed(() -> {
          if (!SyviroUtils.shouldSuppressSound(getContext())) {
            SyviroUtils.playSound(getContext(), AnimRes.success);
          }
        }, 300);
        planeProgressbar.dismissAllowingStateLoss();
      }
    } catch (Exception e) {
      Logger.error(e);
    } finally {
      planeProgressbar = null;
    }
  }

  /**
   * With the 300 ms sound delay inside hidePlaneProgress, the success sound plays about 550 ms
   * after this call.
   */
  public void hidePlaneProgressWithDelay() {
    new Handler().postDelayed(() ->
        hidePlaneProgress(), 250);
  }

  @Override
  public void initFragmentUI(@NonNull Intent mInputIntent, Bundle savedInstanceState) {
    // If setup fails, the error is logged and a back press runs after 1000 ms to leave the broken
    // screen, skipped if the fragment has lost its activity by then.
    try {
      setUpFragmentUI(mInputIntent, savedInstanceState, mRootView);
      checkPostLoginListener();
    } catch (Exception e) {
      Logger.error(e);
      new Handler().postDelayed(() -> {
        Logger.debug("testing on back button crash");
        if (getActivity() != null) {
          getActivity().onBackPressed();
        }
      }, 1000);

    }
  }

  @Override
  public void invalidSmsOtp(@NonNull Object object) {

    // For category "cards" the page name becomes "cards:login:trans_signing:2fa:sms:fail"; the
    // event is tracked before super handles the failure.
    String category = ActivityHelper.getCategory();
    String pageName = category + "" + ":login:trans_signing:2fa:sms:fail";
    HashMap<String, Object> aaData = new HashMap<>();
    fillAaData(category, pageName, aaData);
    AdobeEvent adobeEvent = new AdobeEvent();
    adobeEvent.setContextData(aaData);
    trackAdobeEvent(adobeEvent);
    Logger.debug(" <<Dashboard>> i4");
    super.invalidSmsOtp(object);
  }

  @Override
  public void invalidTokenOtp(@NonNull Object object) {

    String category = ActivityHelper.getCategory();
    HashMap<String, Object> aaData = new HashMap<>();
    String pageName =
        category + "" + ":login:trans_signing:2fa:token:fail";
    fillAaData(category, pageName, aaData);
    super.invalidTokenOtp(object);
  }

  /**
   * Needs the fragment to be attached, because appBaseActivity is set in onAttach.
   */
  public void invokeLogoutCall() {
    appBaseActivity.invokeLogoutCall();
  }

  @Override
  public void invokePrelogoutBanner(List<String> bannerImages) {
    appBaseActivityDelegate.invokePrelogoutBanner(bannerImages);
  }

  /**
   * Returns true when the fragment is not added, not visible, or its user-visible hint is false,
   * i.e. when it is not on screen. onLocalSessionExpired returns early on a true result.
   */
  public boolean isFragmentVisible() {
    return !isAdded() || !isVisible() || !getUserVisibleHint();
  }

  public void loadContactDetailsScreen(Bundle bundle) {
    Logger.debug("loadContactDetailsScreen in %s", "got : appBaseFragment");
  }

  public void navigateToHuaweiAppGallery() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppString(StringRes.huaweistore_url))));
  }

  @Override
  public void navigateToLogOut() {
    // Clears stored preferences and resets the isSplashed flag before the delegate navigates away,
    // then marks the analytics identity as logged out.
    PreferenceStore.clear();
    MBApplication.getGlobalCache().put("isSplashed", "false");
    trackAdobeEvent(AdobeEvent.loginEvent("myapp.Logout", ""));
    appBaseActivityDelegate.navigateToLogOut();
    FeatureFlags2.setIdentityCustomerId(null, VisitorID.AuthenticationState.LOGGED_OUT);
  }

  @Override
  public void navigateToLogoutOrSurvey(LogoutResponse logoutResponse) {
    appBaseActivityDelegate.navigateToLogoutOrSurvey(logoutResponse);
  }

  @Override
  public void navigateToLogoutWithSurvey(LogoutResponse logoutResponse) {
    // Unlike navigateToLogOut, this does not clear preferences or reset the isSplashed flag before
    // the delegate shows the survey.
    trackAdobeEvent(AdobeEvent.loginEvent("myapp.Logout", ""));
    appBaseActivityDelegate.navigateToLogoutWithSurvey(logoutResponse);
    FeatureFlags2.setIdentityCustomerId(null, VisitorID.AuthenticationState.LOGGED_OUT);
  }

  public void navigateToStoreForUpdate() {
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse(getAppString(StringRes.appstore_url))));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement both AppBaseActivity and AppBaseActivityDelegate, or these casts
    // throw. The fragment registers itself as the activity's delegate, so the most recently
    // attached fragment is the one the activity uses.
    appBaseActivity = (AppBaseActivity) context;
    appBaseActivityDelegate = (AppBaseActivityDelegate) context;
    appBaseActivity.appBaseFragmentDelegate = this;
    String delegateName = appBaseActivityDelegate.getClass().getName();
    Logger.debug(" Sonar fix %s", delegateName);
    if (context instanceof DashboardNavigator) {
      mOnToolbarItemsClicklistenr = (DashboardNavigator) context;
      // Toolbar callbacks reach this fragment only if it implements ToolbarItemsAware.
      if (this instanceof ToolbarItemsAware) {
        mOnToolbarItemsClicklistenr.setToolbarItemsListener((ToolbarItemsAware) this);
      }
    }
    FragmentActivity activity = getActivity();
    // Registers for user interaction so onUserInteraction can stamp the last interaction time that
    // onFragmentResume reads.
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).setUserInteractionListener(this);
    }

  }

  @Override
  public void onBackFromElevation(boolean forceLogout) {
    // Hook for subclasses; the base only logs.
    Logger.debug("onBackFromElevation in %s", "got : appBaseFragment");
  }

  @Override
  public void onCancelFromElevation(boolean forceLogout) {
    Logger.debug("onCancelFromElevation in %s", "got : appBaseFragment");
  }

  @Override
  public void onConfigurationSuccess() {
  }

  @Override
  public void onDBSFragmentResult(int requestCode, int resultCode, Intent data) {
    super.onDBSFragmentResult(requestCode, resultCode, data);
  }

  @Override
  public void onDetach() {
    // The presenter stops holding this view once the fragment leaves its activity.
    super.onDetach();

    if (null != this.presenter) {
      this.presenter.detachView();
    }

  }

  @Override
  public <E extends BaseResponse> void onEapiElevationSuccess(E baseResponse) {
    Logger.debug("<3FA-ABF> onElevationSuccess::");
    Logger.debug("<3FA-ABF> onElevationSuccess :: " + baseResponse.toString());

    // Clears the cached auth status to an empty string after an EAPI elevation.
    MBApplication.getGlobalCache().put("KONY_AUTH_STATUS", "");
  }

  @Override
  public void onElevationFailed(Object fail) {
    Logger.debug("<3FA-ABF> onElevationFailed");

    // Throwables are only logged; just BaseResponse failures reach ErrorHandler, and a null
    // argument is ignored.
    if (fail instanceof Throwable) {
      Logger.debug("<3FA-ABF> onElevationSuccess :: " + ((Throwable) fail).getLocalizedMessage());
    }

    Logger.debug("why fails personalise onElevation?");
    if (fail != null && fail instanceof BaseResponse) {
      BaseResponse baseResponse = (BaseResponse) fail;
      Logger.debug("onElevationFailed code : " + baseResponse.getCode());
      ErrorHandler handler = new ErrorHandler<>(this);
      handler.handleResponse(baseResponse);

    }

  }

  @Override
  public <E extends BaseResponse> void onElevationSuccess(E baseResponse) {
    Logger.debug("<3FA-ABF> onElevationSuccess::");
    Logger.debug("<3FA-ABF> onElevationSuccess :: " + baseResponse.toString());

    // Clears the cached auth status, caches the response's public key and sets is2FAElevated so
    // later flows can see that step-up succeeded.
    MBApplication.getGlobalCache().put("KONY_AUTH_STATUS", "");
    MBApplication.getGlobalCache().put("optKeyElevation", baseResponse.optPublicKey);
    MBApplication.getGlobalCache().put("is2FAElevated", Boolean.TRUE);

    if (SyviroUtils.isSolvazaBrand()) {
      iwProvider.launchSolvaZa(getActivity());
    }

  }

  @Override
  public <E extends BaseResponse> void onElevationSuccessPrePocessor(E baseResponse) {
    Logger.debug("<3FA-ABF> onElevationSuccessPrePocessor -Start");
    // Closes the elevation dialogs before the success handler runs.
    dismissElevation();
  }

  @Override
  public void onFragmentPaused() {
    super.onFragmentPaused();
    isFragmentVisible = false;
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    isFragmentVisible = true;
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {

      // restart the session timer with the time left since the last user interaction
      long lastInteractionTime = ((AppBaseActivity) activity).getLastInteractionTime();
      // Uses the same elapsedRealtime clock as onUserInteraction. Example: last interaction at
      // 100000 and now 160000 gives diff 60000 and remaining 180000 passed to the timer; when diff
      // is 240000 or more, the timer is not reset here.
      long diff = SystemClock.elapsedRealtime() - lastInteractionTime;
      long remaining = 240000L - diff;
      if (remaining > 0) {
        presenter.resetSessionTimer(remaining);
      }
    }

    try {
      // Page auto-tagging failures are logged as warnings and do not stop the resume.
      AutoTaggingAnalyticsHelper.getInstance().trackPage(getClassName());
    } catch (Exception e) {
      Logger.warn("AutoTagging Exception: " + e.getMessage());
    }
  }

  @Override
  public void onGetAccountFail() {
    AccountCallbacks.notifyAccountFail(this);
  }

  @Override
  public void onGetAccountSuccess(LoginResponse loginResponse) {
    AccountCallbacks.notifyAccountSuccess(this, loginResponse);
  }

  /**
   * Checks in order: resumed state, presence of an activity, activity finishing, and on-screen
   * state; any failed check skips the dialog. The status string is one that defaultButtonAction
   * maps to forceLogout. A built-in message is used when the configured one is blank.
   */
  public void onLocalSessionExpired() {
    Logger.debug(" onLocalSessionExpired ");

    try {
      String msg = SyviroUtils.getSessionExpiredMessage(getContext());

      if (!isFragmentVisible) {
        return;
      }
      if (getActivity() == null) {
        return;
      }
      if (getActivity().isFinishing()) {
        return;
      }
      if (isFragmentVisible()) {
        Logger.debug(" Fragment is not attached");
        return;
      }
      this.showDialog(null, "dbs.error.mb.common.session.expired",
          StringUtils.isNullOrBlank(msg) ? "Your session has timedout !, You will be logged out" : msg);
    } catch (Exception exception) {
      Logger.error(new ApplicationException(" Illegal state of fragment while showing timeout dialog !"));

    }

  }

  @Override
  public void onOkButtonPressed(Object param, String tag) {
    Logger.debug("onOkButtonPressed :: ");
    super.onOkButtonPressed(param, tag);
    // The dialog tag is read as a status code, so only the two codes in defaultButtonAction cause
    // further action.
    defaultButtonAction(tag);
  }

  @Override
  public void onPreLoginTokenSet() {
    CallStateUiStubs.onCallEnded(this);
  }

  public void onSessionExtendFailed() {
    Logger.debug("<3FA-ABF> onSessionExtendFailed");
  }

  public void onSessionExtendSuccess() {
    Logger.debug("<3FA-ABF> onSessionExtendSuccess");
  }

  @Override
  public void onUserInteraction() {
    // Stores the time on the activity, so the value survives fragment switches within that
    // activity.
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {

      ((AppBaseActivity) activity).setLastInteractionTime(SystemClock.elapsedRealtime());
    }
  }

  @Override
  public <T extends BaseResponse> void postResponseProcess(T responseObject) {
    Logger.debug("<3FA-ABF>  : postResponseProcess");
    try {
      // Only ServiceAndExchange responses trigger the calculation. For the matching brand, the
      // session token of any non-null response with a non-empty token is stored. A null response
      // skips both steps.
      if (responseObject instanceof ServiceAndExchange) {
        ServiceAndExchange serviceAndExchange = (ServiceAndExchange) responseObject;
        exchangeRateCalulater.calculate(serviceAndExchange, FeatureFlags2.getCustomerSegment(), FeatureFlags2.isNormalSegmentUser());

      } else {
        Logger.debug("<3FA-ABF> postResponseProcess :: No correct response to parse.");
      }
      //store the session token of each response for solvaza
      if (SyviroUtils.isSolvazaBrand() && responseObject != null && !TextUtils.isEmpty(
          responseObject.getSessionToken())) {
        SolvaZaSessionManager.storeSessionToken(getActivity(), responseObject.getSessionToken());
      }
    } catch (Exception e) {
      Logger.error(e);
    }

  }

  /**
   * setMargins takes pixels, so the 48/32/48/16 margins do not scale with density; the close
   * button is hidden and the snippet is appended at the end of the given layout.
   */
  public void prepareMaintenanceAlertWindow(ViewGroup layout, String widgetMessage) {
    DBSSnippetView maintenance_mode_snippet_lly = new DBSSnippetView(getActivity());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMargins(48, 32, 48, 16);
    maintenance_mode_snippet_lly.setLayoutParams(params);
    maintenance_mode_snippet_lly.getSnipCloseBtn().setVisibility(View.GONE);
    maintenance_mode_snippet_lly.setBackground(getResources().getDrawable(DrawableIds.cooling_note_rounded_bg));
    maintenance_mode_snippet_lly.setSnipMessage(widgetMessage);
    layout.addView(maintenance_mode_snippet_lly);
    return;
  }

  @Override
  public void proceedTo2faScreen(ElevationResponse baseresponse) {
    try {
      // Caches the SMS flag before creating the dialog; a null from createForFragment shows the
      // no-SMS-or-token error instead.
      MBApplication.getGlobalCache()
          .put("smsEnabledForElevation", baseresponse.getSmsEnabledForElevation());
      twoFAElevationFragment = TwoFAElevationFragment.createForFragment(baseresponse, this);
      if (twoFAElevationFragment != null) {
        twoFAElevationFragment.setBackListener(this);
        twoFAElevationFragment.setCancelListener(this);
        twoFAElevationFragment.show(getFragmentManager(), TAG);
      } else {
        showError(getResources().getString(StringRes.twofa_msg_nosmsandtoken));
      }
    } catch (Exception e) {

      Logger.error(e);
    }
  }

  @Override
  public void proceedToActivateIxvoNia(InitTokenActivationResponse initTokenResponse) {
    CallStateUiStubs.handleInitTokenActivation(this, initTokenResponse);
  }

  /**
   * Hook for subclasses; the base only logs.
   */
  public void refreshFragment(Bundle bundle) {

    Logger.debug("refreshFragment in %s", "got : appBaseFragment");
  }

  @Override
  public void replaceFragment(int container, Fragment fragment,
      FragmentManager fragmentManager, boolean addToBackStack) {
    // Delegates to the five-argument replaceFragment, which also updates the activity's transition
    // type.
    replaceFragment(container, fragment, fragmentManager, addToBackStack,
        Transition.HORIZONTAL);
  }

  public void replaceFragmentWithAnimation(
      int container,
      Fragment fragment,
      FragmentManager fragmentManager,
      boolean addToBackStack,
      Transition mTransition) {
    // Unlike replaceFragment, this does not update the activity's transition type, sets no custom
    // animations for transitions other than HORIZONTAL and VERTICAL, and adds the standard open
    // transition.
    Logger.debug("FragmentHelper :: replaceFragment: ");
    Preconditions.checkNotNull(container, "container is null");
    Preconditions.checkNotNull(fragment, " fragment is null");
    Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");
    String simpleName = fragment.getClass().getSimpleName();
    if (getActivity() == null) {
      Logger.warn(" getActivity is null");
      Logger.debug(" getActivity is null");
    }
    // A saved state is only logged; the commit still goes ahead because commitAllowingStateLoss is
    // used.
    if (getActivity().getSupportFragmentManager().isStateSaved()) {
      Logger.debug(" App is in background !");
      Logger.warn(" App is in background ! ");
    }
    try {
      FragmentTransaction trans = fragmentManager.beginTransaction();
      if (mTransition == Transition.HORIZONTAL) {

        trans.setCustomAnimations(
            AnimIds.enteranimation,
            AnimIds.exitanimation,
            AnimIds.popenteranimation,
            AnimIds.popexitanimation);
      } else if (mTransition == Transition.VERTICAL) {

        trans.setCustomAnimations(
            AnimIds.slideup,
            AnimIds.slidedown,
            AnimIds.slideup,
            AnimIds.slidedown);
      }
      // Replaces whatever is in the container; the tag and back-stack name are both the fragment's
      // simple class name.
      trans.replace(container, fragment, simpleName);
      trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      if (addToBackStack) {
        trans.addToBackStack(simpleName);
      }
      Logger.debug("FragmentHelper :: replaceFragment commit : ");
      trans.commitAllowingStateLoss();
    } catch (Exception nse) {
      // Any transaction error goes to showError(Throwable), which shows a message only when the
      // exception has one.
      showError(nse);
    }
  }

  /**
   * Uses the child fragment manager, so the container must belong to this fragment's own view;
   * animations 0 and 0 mean none.
   */
  public void replaceFragmentWithoutAnimation(int container, @NonNull Fragment fragment, boolean addToBackStack) {

    Logger.debug("replaceFragmentWithoutAnimation");
    Preconditions.checkNotNull(this.getActivity(), "activity is null !");

    FragmentTransaction trans = this.getChildFragmentManager().beginTransaction();
    trans.setCustomAnimations(0, 0);
    trans.replace(container, fragment, fragment.getClass().getSimpleName());
    if (addToBackStack) {
      trans.addToBackStack(fragment.getClass().getSimpleName());
    }
    trans.commitAllowingStateLoss();
  }

  public void requestElevateCustomer(Context context, String elevationType) {
    appBaseActivity.requestElevateCustomer(context, elevationType);
  }

  @Override
  public <T extends BaseResponse> void require2FA(@NonNull T response) {

    try {
      // Parses the response's elevation JSON string, tags it with the response class and marks it
      // as non-EAPI, then lets the presenter cache it. No dialog is shown here, and parse errors
      // are only logged.
      ElevationResponse gson1 = gson
          .fromJson(response.getElevationResponse(),
              ElevationResponse.class);
      gson1.setaClass(response.getClass());
      gson1.setElevationFromEapi(false);
      presenter.updateElevationInCache(gson1);

    } catch (Exception e) {
      Logger.error(e);
    }

  }

  @Override
  public <T extends BaseResponse> void requireDigiAuth2FA(@NonNull T response) {
    presenter.invokeValidateElevation(response);
  }

  @Override
  public <T extends BaseResponse> void requireEapi2FA(@NonNull T response) {

    try {
      // Starts from an empty JSON object so every field has its default, then the activity copies
      // the EAPI response's fields in. The fallback flag is stored as the text "true" or "false"
      // from the pending retry state.
      Class responseclass = response.getClass();
      Logger.debug("class type " + responseclass.getSimpleName());
      ElevationResponse baseresponse = gson
          .fromJson(new JsonObject(), ElevationResponse.class);

      baseresponse.setaClass(responseclass);
      appBaseActivity.mapEapiElevationToMiddlewareResponse(baseresponse, response);

      MelvaVoModel melvaVoModel = MelvaVoModel.getInstance();
      baseresponse.setAutoElevationFallBack(Boolean.toString(melvaVoModel.isVtapRetryPending()));
      baseresponse.setElevationFromEapi(true);

      // Cached before the branch so later screens can read whether SMS elevation is allowed.
      MBApplication.getGlobalCache()
          .put("smsEnabledForElevation", baseresponse.getSmsEnabledForElevation());
      // For 2FA when No Sms or Soft token configured
      if ("false".equalsIgnoreCase(baseresponse.getSmsEnabledForElevation()) && "false"
          .equalsIgnoreCase(baseresponse.getTokenEnabledForElevation())) {

        // The message goes through two cache lookups: the cache holds a key under
        // "noMobileTokenMsgKey", and the message is stored under that key. A missing message falls
        // back to the string resource. Flags that are null rather than "false" skip this branch
        // and go to the dialog.
        Object keyToFetchMsg = MBApplication.getGlobalCache().get("noMobileTokenMsgKey");
        String no_mobile_and_tokenconfigured_msg = (String) MBApplication.getGlobalCache().get(keyToFetchMsg);

        if (StringUtils.isNullOrEmpty(no_mobile_and_tokenconfigured_msg)) {
          no_mobile_and_tokenconfigured_msg = getResources()
              .getString(StringRes.twofa_nextgen_nosmsandtoken);
        }
        showError(no_mobile_and_tokenconfigured_msg);

      } else {
        // createForFragment can return null, in which case an error is shown instead of a dialog.
        twoFAElevationFragment = TwoFAElevationFragment.createForFragment(baseresponse, this);
        if (twoFAElevationFragment != null) {
          twoFAElevationFragment.setBackListener(this);
          twoFAElevationFragment.setCancelListener(this);
          twoFAElevationFragment.show(getFragmentManager(), TAG);
        } else {
          showError(getResources().getString(StringRes.twofa_msg_nosmsandtoken));
        }
      }
    } catch (Exception e) {

      Logger.error(e);
    }
  }

  @Override
  public <T extends BaseResponse> void requireEapiTransactionSignIn(T baseResponse) {
    // The auth screen is resolved from the response's auth type and whether the user cancelled
    // auto-elevation. A blank result shows an error, and two special results show a setup dialog
    // or an error instead of signing.
    Logger.debug("<3FA-ABF> requireTransactionSignIn -Start" + this.getClass().getSimpleName());

    String authMethod = baseResponse.getAuthType();

    boolean authenticationCancelled = presenter.isNotAutoElevated();
    String authMethodResolved = this.authTypeUtility
        .resolveAuthScreen(authMethod, authenticationCancelled);

    if (!StringUtils.isNotNullOrBlank(authMethodResolved)) {
      showError(getResources().getString(StringRes.twofa_msg_nosmsandtoken));
      return;
    }

    if ("eapi_setup_soft_token_popup".equalsIgnoreCase(authMethodResolved)) {
      appBaseActivity.showGalneLiaSetupDialog(getString(StringRes.hard_toke_setup_msg));
      return;
    } else if ("eapi_no_email_for_high_risk".equalsIgnoreCase(authMethodResolved)) {
      showError(getString(StringRes.no_email_for_high_risk));
      return;
    }

    // Setting the EAPI flag to "true" makes requireTransactionSignIn mark the signing dialog as an
    // HR flow.
    baseResponse.setAuthMethod(authMethodResolved);
    baseResponse.setIsFromEAPITransSignIn("true");

    // The transaction id and signature headers are cached only when non-blank, so values from an
    // earlier transaction stay in the cache otherwise.
    if (StringUtils.isNotNullOrBlank(baseResponse.getTransSignInTransactionId())) {
      MBApplication.getGlobalCache()
          .put("transSignInHeaderTransId",
              baseResponse.getTransSignInTransactionId());
    }

    if (StringUtils.isNotNullOrBlank(baseResponse.getTransSignInTransactionSignature())) {
      MBApplication.getGlobalCache()
          .put("transSignInHeaderTransSignature",
              baseResponse.getTransSignInTransactionSignature());
    }

    requireTransactionSignIn(baseResponse);

  }

  @Override
  public final <T extends BaseResponse> void requireTransactionSignIn(T baseResponse) {

    Logger.debug("<3FA-ABF> requireTransactionSignIn -Start" + this.getClass().getSimpleName());

    try {

      dismissElevation();
      String authMethod = baseResponse.getAuthMethod();

      Logger.debug("<3FA-ABF>  AppBaseFragment - POJO Name :0: " + melvaVoClazz);
      Logger.debug("<3FA-ABF>  AppBaseFragment - authType " + authMethod);
      Class responseObject = baseResponse.getClass();
      if (melvaVoClazz != null) {
        responseObject = melvaVoClazz;
      }

      Logger.debug("<3FA-ABF>  AppBaseFragment - POJO Name :0: " + responseObject);
      // AUTO_SIGN1 needs an OTP from the presenter; a null OTP fails checkNotNull and ends the
      // flow in the catch block. This branch uses melvaVoClazz when set and registers no back or
      // cancel listeners.
      if (authMethod.equalsIgnoreCase("AUTO_SIGN1")) {
        String prelogin_txn_otp = presenter.getTransactionSignOTP(baseResponse);
        Preconditions.checkNotNull(prelogin_txn_otp, "Auto sign1 OTP generation is failed.");

        transSigninFragment = (ElevationFragment.newInstanceWithTxnOtp(
            presenter.getTranscationType(authMethod.toUpperCase()),
            prelogin_txn_otp, this, responseObject));
        // Making this fragment the target lets the dialog deliver its result back here.
        transSigninFragment.setTargetFragment(this, 10);
        transSigninFragment.setHrFlow(RandomUtils.isTrueString(baseResponse.getIsFromEAPITransSignIn()));
        transSigninFragment.show(getActivity().getSupportFragmentManager(), TAG);
      } else {
        // The other auth methods always use the response's own class, show the sign1 contact
        // value, and register this fragment for back and cancel.
        transSigninFragment = ElevationFragment
            .newInstanceWithTarget(
                presenter.getTranscationType(authMethod.toUpperCase()),
                this, baseResponse.getClass());
        transSigninFragment.setContactValue(baseResponse.getSign1Value());
        transSigninFragment.setHrFlow(RandomUtils.isTrueString(baseResponse.getIsFromEAPITransSignIn()));
        transSigninFragment.setTargetFragment(this, 10);
        transSigninFragment.show(getActivity().getSupportFragmentManager(), TAG);
        transSigninFragment.setBackListener(this);
        transSigninFragment.setCancelListener(this);
      }
      presenter.storeTransSigningResponse(authMethod, baseResponse);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  @Override
  public void sessionExpired(@NonNull Object response) {
    // Replaces a BaseResponse's status message with the app's session-expired text before showing
    // the dialog with the session-expired status code.
    if (response instanceof BaseResponse) {
      ((BaseResponse) response).setStatusMsg(SyviroUtils.getSessionExpiredMessage(getContext()));
    }
    this.showDialog(response, "dbs.error.mb.common.session.expired", null);
  }

  public void setButtonThemeColor(AppCompatButton button) {

    // String.valueOf turns a null brand into "null". Only the one brand literal gets its own
    // border, and every other brand gets the default one.
    String brandAt = String.valueOf(ActivityHelper.getBrand());
    if (button != null) {
      if ("POSB".toLowerCase().equalsIgnoreCase(brandAt.toLowerCase())) {
        button.setBackgroundDrawable(ContextCompat
            .getDrawable(getActivity(), DrawableIds.button_border_posb));

      } else {
        button.setBackgroundDrawable(ContextCompat
            .getDrawable(getActivity(), DrawableIds.button_border_dbs));
      }
    }
  }

  /**
   * Writes both the field and the params map, so bootloader must be set.
   */
  public void setUnMaskedAccount(Accounts unMaskedAccount) {
    this.unMaskedAccount = unMaskedAccount;
    bootloader.getAppParams().put("unmasked_accouns", unMaskedAccount);
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent mInputIntent, Bundle savedInstanceState,
      @NonNull View mRootView) {
    // An override that does not call super loses the footer icon update.
    preLiteral = "";
    updateFooterIcon();
  }

  /**
   * Show alert dialog.
   *
   * @param message String
   */
  @Override
  public void showAlertDialog(String message) {
    // Like the other forwarding methods, this does nothing when the host is not an
    // AppBaseActivity.
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).showAlertDialog(message);
    }

  }

  public void showAlertWithTwoButtonsAndBodyWithLink(String title, String message,
      String positiveText, String negativeText,
      String bodyPrefix, String bodyLink,
      AppBaseActivity.LaterListener
          laterlisterListener, boolean refferedOfferModel) {
    // Checks only for null before casting, so a host that is not an AppBaseActivity throws
    // ClassCastException.
    if (getActivity() != null) {
      ((AppBaseActivity) getActivity()).showAlertWithTwoButtonsAndBodyWithLink(title, message, positiveText,
          negativeText, bodyPrefix, bodyLink, laterlisterListener, refferedOfferModel);
    }
  }

  /**
   * Does nothing while a progress dialog is already tracked. Otherwise it schedules the tap sound
   * 300 ms ahead and shows the dialog with the given listener and animation mode.
   */
  public void showBeBetterProgress(String message, PlaneProgressbar.AnimationEndListener listener,
      Boolean bebetter) {
    if (planeProgressbar == null) {
      new Handler().postDelayed(() -> {
        if (!SyviroUtils.shouldSuppressSound(getContext())) {
          SyviroUtils.playSound(getContext(), AnimRes.tap_confirm);
        }
      }, 300);
      planeProgressbar = PlaneProgressbar.newInstance("Loading...");
      planeProgressbar.show(getFragmentManager(), "planeprogress");
      planeProgressbar.setAnimationEndListener(listener);
      planeProgressbar.setBebetterAnimation(bebetter);
    }
  }

  public void showCustomAlertBuilder(String title, String message, String posBtnText,
      String negBtnText,
      AppBaseActivity.OkCancelListener listener) {

    FragmentActivity activity = getActivity();

    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity)
          .showCustomAlertBuilder(title, message, posBtnText, negBtnText, listener);
    }
  }

  /**
   * Fills in the default alert title and OK label and passes this fragment to the activity.
   */
  public void showDialog(Object response, @NonNull String status, @NonNull String message) {
    Logger.debug("showDialog");
    if (getActivity() instanceof AppBaseActivity) {
      showDialog(this
          , response, status, message, getString(AlertDialogs.getAlertTitleRes()), getString(StringRes.OK));
    }
  }

  public void showDialogWithOutTitle(String message, String postiveBtnText,
      String negativeBtn, AppBaseActivity.OkCancelListener listener) {
    // Shown through AlertDialogs with the fragment's context, not through the host activity.
    AlertDialogs.showConfirmDialog(message, postiveBtnText, negativeBtn, listener, getContext());
  }

  /**
   * Show digital token alert message
   */
  @Override
  public void showGalneLiaPopup(@NonNull Object response) {

    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity)
          .showGalneLiaPopup(response);
    }

  }

  @Override
  public void showError(Throwable throwable) {
    Logger.error(throwable);
    if (throwable != null && throwable.getMessage() != null) {
      showMessage(throwable.getMessage());
    }
  }

  public void showErrorGalneLiaPopup() {
    showDialog(null, "error", "Service is currently not available. Please try again later.");
  }

  /**
   * Show info alert dialog.
   *
   * @param title    String
   * @param message  String
   * @param posText  String
   * @param listener DialogInterface.OnClickListener
   */
  public void showInfoAlertDialog(String title, String message, String posText,
      DialogInterface.OnClickListener listener) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity)
          .showInfoAlertDialog(title, message, posText, listener);
    }

  }

  @Override
  public void showLocalSessionExpiredAlert() {

    // Same guards as the Context overload, so the prompt is never built without a context, theme,
    // resources or presenter.
    Context mContext = getContext();

    if (null == mContext || null == mContext.getTheme()
        || null == getResources()
        || null == presenter) {
      return;
    }

    showLocalSessionExpiredAlert(mContext);
  }

  @Override
  public void showMaintenanceMessage(@NonNull Object response) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).showMaintenanceMessage(response);
    }
  }

  @Override
  public void showMalwareError() {
    // Clears any progress indicator before the pending malware alert is shown.
    hideProgress();
    MalwareDetection.Companion.getInstance().showPendingAlert();
  }

  @Override
  public void showMaskedError(@NonNull BaseResponse response) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).showMaskedError(response);
    }

  }

  public void showPlaneProgress(String message, PlaneProgressbar.AnimationEndListener listener) {
    // Only one progress dialog at a time: a call while one is tracked does nothing, including the
    // sound.
    if (planeProgressbar == null) {

      new Handler().postDelayed(() -> {
        if (!SyviroUtils.shouldSuppressSound(getContext())) {
          SyviroUtils.playSound(getContext(), AnimRes.tap_confirm);
        }
      }, 300);

      planeProgressbar = PlaneProgressbar.newInstance("Loading...");
      planeProgressbar.show(getFragmentManager(), "planeprogress");
      planeProgressbar.setAnimationEndListener(listener);
    }

  }

  @Override
  public void showSSLUpdatePrompt() {
    // Unlike appUpgrade, this prompt does not close the app after opening a store, and the choice
    // of store depends only on Play Services availability.
    AppBaseActivity.LaterListener laterListener = new AppBaseActivity.LaterListener() {

      @Override
      public void onConfirm() {

        if (!FeatureFlags2
            .isGmsAvailable(getContext())) {
          navigateToHuaweiAppGallery();
        } else {
          navigateToStoreForUpdate();
        }
      }

      @Override
      public void onLater() {
      }
    };
    AlertDialogs
        .showDesignAlert(
            getContext(),
            getString(StringRes.sslcert_dialog_title),
            getString(StringRes.sslcert_dialog_message),
            getString(StringRes.sslcert_dialog_button),
            0,
            null,
            null,
            laterListener,
            0,
            false,
            0);
  }

  /**
   * Creates the dialog once and reuses it on later calls; nothing happens while the fragment has
   * no activity.
   */
  public void showSecurepinAuthenticationDialog() {
    Logger.debug("<3FA-ABF> showSecurepinAuthenticationDialog -> start");
    if (getActivity() != null) {
      Logger.debug("showSecurepinAuthenticationDialog getactivity is there. ");

      if (null == securePinAuthenticationDialog) {
        Logger.debug("<ADF> Showing Animation.");
        securePinAuthenticationDialog = SecurePinAuthenticationDialog.create();
      } else {
        Logger.debug("<ADF> securePinAuthenticationDialog is not null.");
      }

      securePinAuthenticationDialog.show(getActivity());
    }

  }

  /**
   * Show toast.
   *
   * @param message String
   */
  public void showToast(String message) {
    Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void melvaVoFlowDidNotStart() {
    MelvaVoFlowCallbacks.notifyFlowNotStarted(this);
  }

  @Override
  public void startMelvaVoFlow() {
    startActivity(new Intent(getContext(), MelvaVoIntermediateActivity.class));
  }

  public void trackAdobeEvent(AdobeEvent event) {
    // Events are sent with this fragment as the screen context.
    AnalyticsTracker2.trackEvents2(this, event);
  }

  public void trackEventAutoTagging(String actionEvent, String data) {
    appBaseActivity.trackEventAutoTagging(actionEvent, data);
  }

  public void trackFirebaseEvents(FirebaseEvent event) {
    AnalyticsTracker2.trackFirebaseEvent(this, event);
  }

  public void trackPageAutoTagging(String actionPage, String data) {
    appBaseActivity.trackPageAutoTagging(actionPage, data);
  }

  @Override
  public void triggerForceLogout() {
    appBaseActivity.invokeForceLogout();
  }

  public void triggerGDResponse() {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).triggerGDResponse();
    }
  }

  @Override
  public void unregisterCallDetection() {
    // Unlike the other appBaseActivity calls, this one is safe to call before onAttach because of
    // the null check.
    if (null != appBaseActivity) {
      appBaseActivity.unregisterCallDetection();
    }
  }

  public void updateBtnTypeForAATagging(String actionEvent) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).updateBtnTypeForAATagging(actionEvent);
    }
  }

  public void updateTransitionType(Transition mTransition) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).updateTransitionType(mTransition);
    }
  }

  @Override
  public void userInCoolingPeriod(@NonNull Object response) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).userInCoolingPeriod(response);
    } else {
      // Falls back to the inherited handling when the host is not an AppBaseActivity.
      super.userInCoolingPeriod(response);
    }
  }

  /**
   * Tells the host activity the transition type before building the transaction. A transition that
   * is neither HORIZONTAL nor VERTICAL, including null, sets all four animations to 0.
   */
  public void replaceFragment(int container, Fragment fragment,
      FragmentManager fragmentManager, boolean addToBackStack, Transition mTransition) {
    Logger.debug("FragmentHelper :: replaceFragment: ");
    Preconditions.checkNotNull(container, "container is null");
    Preconditions.checkNotNull(fragment, " fragment is null");
    Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");
    String simpleName = fragment.getClass().getSimpleName();
    if (getActivity() == null) {
      Logger.warn(" getActivity is null");
      Logger.debug(" getActivity is null");
    }
    if (getActivity().getSupportFragmentManager().isStateSaved()) {
      Logger.debug(" App is in background !");
      Logger.warn(" App is in background ! ");
    }
    try {

      // The cast runs before the null check, so a host of another type throws ClassCastException,
      // which the catch below passes to showError.
      AppBaseActivity activity = (AppBaseActivity) getActivity();
      if (activity != null) {
        activity.updateTransitionType(mTransition);
      }
      FragmentTransaction trans = fragmentManager.beginTransaction();
      if (mTransition == Transition.HORIZONTAL) {

        trans.setCustomAnimations(
            AnimIds.enteranimation,
            AnimIds.exitanimation,
            AnimIds.popenteranimation,
            AnimIds.popexitanimation);
      } else if (mTransition == Transition.VERTICAL) {

        trans.setCustomAnimations(
            AnimIds.slideup,
            AnimIds.slidedown,
            AnimIds.slideup,
            AnimIds.slidedown);
      } else {

        trans.setCustomAnimations(
            0,
            0,
            0,
            0);
      }

      trans.replace(container, fragment, simpleName);
      if (addToBackStack) {
        trans.addToBackStack(simpleName);
      }
      Logger.debug("FragmentHelper :: replaceFragment commit : ");
      trans.commitAllowingStateLoss();
    } catch (Exception nse) {
      showError(nse);

    }
  }

  public void trackEventAutoTagging(String data) {
    appBaseActivity.trackEventAutoTagging(data);
  }

  public void trackPageAutoTagging(String actionPage) {
    appBaseActivity.trackPageAutoTagging(actionPage);
  }

  @Override
  public void showAlertDialog(int message) {
    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).showAlertDialog(message);
    }
  }

  @Override
  public void showError(@NonNull BaseResponse response) {
    // Formats the status message and reports the response first. When a vkey was requested and the
    // status code matches the vkey failure code, ignoring case, a plain dialog replaces the
    // inherited handling.
    response.setStatusMsg(TextFormatter
        .formatText(response.getStatusMsg(), 0).toString());

    ErrorReporter.report(response);
    boolean vkeyAvailable = mMelvaVoModel.isVkeyRequested();
    if (vkeyAvailable) {
      boolean isvkeyfailure = "dbs.error.gppp.common.2158"
          .equalsIgnoreCase(response.getStatusCode());
      if (isvkeyfailure) {
        showDialog(null, "error", response.getStatusMsg());
        return;
      }
    }
    super.showError(response);

  }

  /**
   * Show info alert dialog without title.
   *
   * @param message       String
   * @param posBtnText    String
   * @param negBtnText    String
   * @param listener      DialogInterface.OnClickListener
   * @param negcancelable boolean
   */
  public void showInfoAlertDialog(String message, String posBtnText,
      String negBtnText,
      DialogInterface.OnClickListener listener, boolean negcancelable) {

    FragmentActivity activity = getActivity();

    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity).showInfoAlertDialog(message, posBtnText, negBtnText, listener, negcancelable);
    }

  }

  public void showLocalSessionExpiredAlert(Context mContext) {

    // The prompt is stored in the dialog field so dismissLocalSessionExpiredAlert can close it.
    // "Yes" resets the local timer and extends the server session only while isDashboardUplift is
    // off. "No" resets the chat session, clears the banner flag and logs out.
    if (null == mContext || null == mContext.getTheme()
        || null == getResources()
        || null == presenter) {
      return;
    }
    dialog = AlertDialogs.showSessionExtendPrompt(mContext, (dialog, which) -> {

      onUserInteractionObserver.trackEvent("SGIdleTimeoutPromptYes");

      presenter.resetSessionTimer();

      if (!flagProvider.isFeatureEnabled("isDashboardUplift")) {
        presenter.extendSession();
      }

    }, (dialog, which) -> {
      onUserInteractionObserver.trackEvent("SSGIdleTimeoutPromptNo");
      Logger.debug("showLocalSessionExpiredAlert navigate logout from fragment");
      SgChatWrapper.getInstance().resetChatSession();
      MBApplication.getGlobalCache().put("isBannerAvailable", false);
      navigateToLogOut();
    });
  }

  /**
   * This overload plays no sound and sets no animation-end listener.
   */
  public void showPlaneProgress(String message, String status,
      String subheading, PlaneProgressbar.AnimationEndListener listener) {

    if (planeProgressbar == null) {
      planeProgressbar = PlaneProgressbar.newInstance("Loading...", status,
          subheading);
      planeProgressbar.show(getFragmentManager(), "planeprogress");
    }

  }

  /**
   * Show alert dialog.
   *
   * @param msg               String
   * @param message           String
   * @param posBtnText        String
   * @param posclicklistener  DialogInterface.OnClickListener
   * @param negBtnText        String
   * @param negclickllistener DialogInterface.OnClickListener
   */
  public void showAlertDialog(String msg, String message, String posBtnText,
      DialogInterface.OnClickListener posclicklistener, String
      negBtnText, DialogInterface.OnClickListener negclickllistener) {

    // When both button texts are null, only msg is shown through the one-argument overload, and
    // the title and listeners are dropped. Here message is the title and msg is the body. Buttons
    // can only be fetched and coloured after show, because AlertDialog creates them then.
    if (posBtnText == null && negBtnText == null) {
      this.showAlertDialog(msg);
    } else {
      AlertDialog.Builder dbuilder = new AlertDialog.Builder(getActivity());

      dbuilder.setCancelable(false);
      if (message != null && !message.isEmpty()) {
        dbuilder.setTitle(message);
      }

      if (msg != null && !msg.isEmpty()) {
        dbuilder.setMessage(msg);
      }

      if (posBtnText != null && !posBtnText.isEmpty()) {
        dbuilder.setPositiveButton(posBtnText, posclicklistener);
      }

      if (negBtnText != null && !negBtnText.isEmpty()) {
        dbuilder.setNegativeButton(negBtnText, negclickllistener);
      }

      AlertDialog dialog = dbuilder.create();
      dialog.show();

      final Button positiveBtn = dialog
          .getButton(DialogInterface.BUTTON_POSITIVE);
      final Button negativeBtn = dialog
          .getButton(DialogInterface.BUTTON_NEGATIVE);
      int accentuTextColor = ContextCompat
          .getColor(getContext(), SyviroUtils.getAccentTextColor());
      positiveBtn.setTextColor(accentuTextColor);

      negativeBtn.setTextColor(accentuTextColor);
    }
  }

  /**
   * A null fragment is passed through as null; the activity then shows the dialog without a
   * fragment owner.
   */
  public void showDialog(AppBaseFragment fragment, Object response, @NonNull String status, @NonNull String message, String title,
      String okBtn) {
    Logger.debug("showDialog");

    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {
      Logger.debug("This is not attached to AppBaseActivity");
      if (null == fragment) {
        ((AppBaseActivity) activity)
            .showDialog(null, response, status, message, title, okBtn);

      } else {
        ((AppBaseActivity) activity)
            .showDialog(fragment, response, status, message, title, okBtn);

      }

    } else {
      Logger.debug("This is not attached to AppBaseActivity");
    }
  }

  /**
   * Show info alert dialog.
   *
   * @param title             String
   * @param message           String
   * @param posBtnText        String
   * @param negBtnText        String
   * @param negclickllistener DialogInterface.OnClickListener
   */
  public void showInfoAlertDialog(String title, String message,
      String posBtnText,
      String negBtnText,
      DialogInterface.OnClickListener negclickllistener) {

    FragmentActivity activity = getActivity();

    if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity)
          .showInfoAlertDialog(title, message, posBtnText, negBtnText, negclickllistener);
    }
  }

  @Override
  public void showError(@NonNull String message) {
    FragmentActivity activity = getActivity();
    // This exact message, ignoring case, is replaced by a fixed service-unavailable dialog; every
    // other message goes to the activity.
    if ("Status code unavailable !".equalsIgnoreCase(message)) {
      showDialog(null, "error", "This service isn't available right now. Please try again later, or call 1800 555 0100 for assistance.");
    } else if (activity instanceof AppBaseActivity) {
      ((AppBaseActivity) activity)
          .showError(message);
    }
  }

  /**
   * Always passes this fragment as the dialog owner.
   */
  public void showDialog(Object response, @NonNull String status,
      @NonNull String message, String title, String okBtn) {
    Logger.debug("showDialog");

    FragmentActivity activity = getActivity();
    if (activity instanceof AppBaseActivity) {

      ((AppBaseActivity) activity)
          .showDialog(this, response, status, message, title, okBtn);
    }
  }

  /**
   * Show alert dialog.
   *
   * @param msg      String
   * @param title    String
   * @param okBtn    String
   * @param listener DialogInterface.OnClickListener
   */
  public void showAlertDialog(String msg, String title, String okBtn, DialogInterface.OnClickListener listener) {
    // A null listener falls back to the one-argument alert, dropping title and button text.
    // Otherwise a non-cancelable dialog's neutral button is stretched to full width and
    // right-aligned, which assumes its layout params are LinearLayout params.
    if (null == listener) {
      this.showAlertDialog(msg);
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle(title);
      builder.setMessage(msg);
      builder.setNeutralButton(okBtn, listener);

      builder.setCancelable(false);

      AlertDialog alert = builder.show();
      Button positiveBtn = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
      positiveBtn.setTextColor(ContextCompat
          .getColor(getActivity(), SyviroUtils.getAccentTextColor()));
      final LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveBtn
          .getLayoutParams();
      positiveButtonLL.width = ViewGroup.LayoutParams.MATCH_PARENT;
      positiveBtn.setGravity(Gravity.RIGHT);
      positiveBtn.setLayoutParams(positiveButtonLL);

    }
  }

  public void showAlertDialog(String msg, String mTag) {
    // mTag becomes the title and the negative text is empty; both callbacks only log.
    showCustomAlertBuilder(mTag, msg, getString(StringRes.ok),
        "", new AppBaseActivity.OkCancelListener() {

          @Override
          public void onOk() {
            Logger.debug("showAlertDialog onClickOk");
          }

          @Override
          public void onCancel() {
            Logger.debug("showAlertDialogonNegBtnClickListener");
          }
        });
  }

  @Override
  public void onAuthCodeSuccess() {
  }

  @Override
  public boolean onBackButtonPressed() {
    return false;
  }

  @Override
  public void updateCachedRequestOnEAPISuccess(Object object) {
  }

}
