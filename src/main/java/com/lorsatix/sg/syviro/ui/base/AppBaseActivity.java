package com.lorsatix.sg.syviro.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationCallbackDefaults;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.FragmentNavigator;
import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.models.userelevation.base.request.TwoFAElevationRequest;
import com.lorsatix.sg.syviro.models.userelevation.base.response.TwoFAElevationResponse;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView.Transition;
import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.ChatBotHolderActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;

import java.util.Collections;
import java.util.List;

import analytics.AnalyticsScreen;
import analytics.AnalyticsTracker2;
import app.analytics4.FirebaseEvent;
import app.api2.ApiDelegate;
import app.bootstrap.AppContract;
import app.service.ErrorHandler;
import app.splash.MelvaVoModel;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import daas2.DaasLauncher;
import dagger.android.HasAndroidInjector;
import flags.FeatureFlagProvider;
import logging.Logger;
import preferences.PreferenceStore;
import res.AnimIds;
import res.StringRes;

/**
 * Base activity of the app's screens. onCreate injects the activity through the application's
 * injector (which gives it its presenter), lets the framework set the content view from
 * layoutId() and attach the presenter, then runs setUpActivityUI. It also answers the
 * {@link AppView} callbacks its fragments and presenters raise: dialogs, logout, session
 * timing and store updates.
 */
public abstract class AppBaseActivity<P extends AppBaseView> extends MVPDaggerActivity<P>
        implements AppView, AppBaseActivityDelegate, ElevationCallback, AnalyticsScreen {

    /**
     * The app's language setting, shared by every screen.
     */
    public static final LocaleManager localeManager = new LocaleManager();

    /**
     * The fragment currently attached to this activity; it registers itself in onAttach.
     */
    public AppBaseFragment appBaseFragmentDelegate;

    public UserInteractionListener userInteractionListener;

    public FeatureFlagProvider flagProvider;

    public SolvaZaProvider iwProvider;

    public AppContract bootloader;

    public MelvaVoModel mMelvaVoModel;

    public DashboardMenu mInAppNotifcationManager;

    AuthTypeResolver authTypeUtility;

    DaasLauncher logoutSurveySubmitDaasManager;

    DaasLauncher ixvoNiaDaasManager;

    analytics.ErrorConsumer adobeAnalytics;

    callstate.CallStateDetectionHelper callStateDetectionHelper;

    fundtransfer.ExchangeRateCalculator exchangeRateCalulater;

    downtime.GeneralNoticesDownTimeHelper generalNoticesDownTimeHelper;

    kong.KongAkamaiConfig kongAkamaiConfig;

    smartbanking.SmartBankingRepository userInteractionObserver;

    public AlertDialog localSessionExpiredDialog;

    private long lastInteractionTime = SystemClock.elapsedRealtime();

    private Transition transition = Transition.HORIZONTAL;

    /**
     * Gets the confirm press of a dialog.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * A dialog with a confirm and a later (dismiss) button.
     */
    public interface LaterListener extends ConfirmListener {
        void onLater();
    }

    /**
     * A dialog with a third, extra later button.
     */
    public interface ExtraLaterListener extends LaterListener {
        void onExtraLater();
    }

    /**
     * A dialog with an alternate action next to confirm and later.
     */
    public interface AlternateListener extends LaterListener {
        void onAlternate();
    }

    /**
     * A dialog with a primary and a secondary button; confirm is the primary, later the
     * secondary.
     */
    public interface TwoButtonListener extends LaterListener {
        void onPrimaryAction();

        void onSecondaryAction();

        @Override
        default void onConfirm() {
            onPrimaryAction();
        }

        @Override
        default void onLater() {
            onSecondaryAction();
        }
    }

    public interface OkListener {
        void onOk();
    }

    public interface OkCancelListener {
        void onOk();

        void onCancel();
    }

    @Override
    public void checkTheme() {
        Logger.logDebug("checkTheme " + getClass().getSimpleName());
    }

    @Override
    public boolean shouldUpdateTheme() {
        return false;
    }

    /**
     * The activity is injected first, so the presenter is set when the framework attaches it to
     * this view; the screen's own setup runs once the content view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HasAndroidInjector) getApplication()).androidInjector().inject(this);
        super.onCreate(savedInstanceState);
        initUI(getIntent(), savedInstanceState);
    }

    /**
     * True when this launch was only meant to bring an existing task forward, so the screen
     * should not set itself up again.
     */
    public boolean exitActivity(Activity activity) {
        return deeplink.DeepLinkDefaults.exitActivity(this, activity);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        setLastInteractionTime(SystemClock.elapsedRealtime());
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }

    public long getLastInteractionTime() {
        return lastInteractionTime;
    }

    public void setLastInteractionTime(long lastInteractionTime) {
        this.lastInteractionTime = lastInteractionTime;
    }

    public void setUserInteractionListener(UserInteractionListener userInteractionListener) {
        this.userInteractionListener = userInteractionListener;
    }

    public void updateTransitionType(Transition transition) {
        this.transition = transition;
    }

    /**
     * How this screen slides in and out; screens override it to pick their own.
     */
    public Transition getViewTransition() {
        return transition;
    }

    /**
     * Fragments slide in sideways for a horizontal transition and up for a vertical one; other
     * transitions have no animation.
     */
    @Override
    public void setNavigationAnimation(@NonNull FragmentTransaction transaction) {
        if (transition == Transition.HORIZONTAL) {
            transaction.setCustomAnimations(AnimIds.enteranimation, AnimIds.exitanimation,
                    AnimIds.popenteranimation, AnimIds.popexitanimation);
        } else if (transition == Transition.VERTICAL) {
            transaction.setCustomAnimations(AnimIds.slideup, AnimIds.slidedown,
                    AnimIds.slideup, AnimIds.slidedown);
        }
    }

    /**
     * The button type is sent with the next tagged events.
     */
    public void updateBtnTypeForAATagging(String btnType) {
        AutoTaggingAnalyticsHelper.getInstance().setExtraParams(Collections.singletonMap("btnType", btnType));
    }

    /**
     * The button is tagged as the action followed by the data, for example
     * "OWNTransferActivity-prompt_ok_btn".
     */
    public void trackEventAutoTagging(String actionEvent, String data) {
        AutoTaggingAnalyticsHelper.getInstance().trackButton(actionEvent + "-" + data);
    }

    public void trackEventAutoTagging(String data) {
        trackEventAutoTagging(getClass().getSimpleName(), data);
    }

    public void trackPageAutoTagging(String actionPage, String data) {
        AutoTaggingAnalyticsHelper.getInstance().trackPage(actionPage + "-" + data);
    }

    public void trackPageAutoTagging(String actionPage) {
        trackPageAutoTagging(getClass().getSimpleName(), actionPage);
    }

    /**
     * Replaces the container's fragment, unless a fragment of the same class is already there.
     */
    public void replaceFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
        FragmentNavigator.replaceFragment(this, container, fragment, fragmentManager, addToBackStack);
    }

    /**
     * As replaceFragment, with the transition this screen takes from now on.
     */
    public void replaceFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack,
                                Transition transition) {
        updateTransitionType(transition);
        replaceFragment(container, fragment, fragmentManager, addToBackStack);
    }

    /**
     * Screens set up their views here, after their layout is bound; a screen that calls it from
     * its own setUpActivityUI gets nothing more set up.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
    }

    /**
     * Whether the device has a network connection now.
     */
    public boolean isNetWorkConnected() {
        return app.syviro.util.SyviroUtils.isNetworkConnected(this);
    }

    public void customAddFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
        FragmentNavigator.addFragment(this, container, fragment, fragmentManager, addToBackStack);
    }

    public void trackFirebaseEvents(FirebaseEvent event) {
        AnalyticsTracker2.trackFirebaseEvent(this, event);
    }

    /**
     * The customer's accounts with their numbers in full: those of the stored login response
     * (refreshed by the dashboard home), or null before login.
     */
    public com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts getUnmaskedAccounts() {
        Object loginResponse = MBApplication.getSettings().get("appDataLoginResponse");
        return loginResponse instanceof com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
                ? ((com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) loginResponse).getAccounts() : null;
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when there is no store app.
     */
    public void playStoreNavigation() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Replaces the accounts of the stored login response (the home's page sent newer ones); does
     * nothing before login.
     */
    public void setUnmaskedAccounts(com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts accounts) {
        Object loginResponse = MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse instanceof com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) {
            ((com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) loginResponse).setAccounts(accounts);
        }
    }

    @Override
    public String getAppString(int id) {
        return getString(id);
    }

    /**
     * Google Play services are usable, or the user chose to go on without them. Otherwise the user
     * is told, and may turn the message off.
     */
    public boolean checkForHuaweiDevice() {
        if (unsecurePreference.getBoolean("Play_Services_User_Preference") || FeatureFlags2.isGmsAvailable(this)) {
            return true;
        }
        AlertDialogs.showStyledAlert(null, getString(StringRes.play_services_not_available_msg),
                getString(StringRes.button_text_ok), getString(StringRes.button_text_do_not_show_again),
                new OkCancelListener() {
                    @Override
                    public void onOk() {
                    }

                    @Override
                    public void onCancel() {
                        unsecurePreference.putBoolean("Play_Services_User_Preference", true);
                    }
                }, this);
        return false;
    }

    public void navigateToHuaweiAppGallery() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.huaweistore_url))));
    }

    public void navigateToStoreForUpdate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.appstore_url))));
    }

    /**
     * The secondary (outlined) button style of the app's brand (POSB or DBS).
     */
    public void setButtonThemeColor(androidx.appcompat.widget.AppCompatButton button) {
        if (button != null) {
            button.setBackgroundResource("POSB".equalsIgnoreCase(String.valueOf(FeatureFlags2.getAppBrand()))
                    ? com.lorsatix.sg.syviro.R.drawable.button_border_posb : com.lorsatix.sg.syviro.R.drawable.button_border_dbs);
        }
    }

    /**
     * The primary button style of the app's brand, for an alert's main action.
     */
    public void setButtonAlertThemeColor(androidx.appcompat.widget.AppCompatButton button) {
        if (button != null) {
            button.setBackgroundResource("POSB".equalsIgnoreCase(String.valueOf(FeatureFlags2.getAppBrand()))
                    ? com.lorsatix.sg.syviro.R.drawable.button_primary_posb : com.lorsatix.sg.syviro.R.drawable.button_primary_dbs);
        }
    }

    /**
     * 1 is a mandatory update, 0 an optional one; other values show nothing.
     */
    @Override
    public void appUpgrade(int appUpgradePriority) {
        LaterListener laterListener = new LaterListener() {
            @Override
            public void onLater() {
            }

            @Override
            public void onConfirm() {
                if (!checkForHuaweiDevice() || !FeatureFlags2.isGmsAvailable(AppBaseActivity.this)) {
                    navigateToHuaweiAppGallery();
                } else {
                    navigateToStoreForUpdate();
                }
            }
        };
        String message = FeatureFlags2.getUpdateMessage(appUpgradePriority, this);
        if (appUpgradePriority == 1) {
            AlertDialogs.showDesignAlert(this, getString(StringRes.app_mandatory_update_title), message,
                    getString(StringRes.upgrade_ok), 0, null, null, laterListener, 0, false, 0);
        } else if (appUpgradePriority == 0) {
            AlertDialogs.showDesignAlert(this, getString(StringRes.app_optional_update_title), message,
                    getString(StringRes.upgrade_ok), 0, getString(StringRes.upgrade_cancel), null,
                    laterListener, 0, false, 0);
        }
    }

    @Override
    public void showSSLUpdatePrompt() {
        AlertDialogs.showDesignAlert(this, getString(StringRes.sslcert_dialog_title),
                getString(StringRes.sslcert_dialog_message), getString(StringRes.sslcert_dialog_button),
                0, null, null, new LaterListener() {
                    @Override
                    public void onLater() {
                    }

                    @Override
                    public void onConfirm() {
                        navigateToStoreForUpdate();
                    }
                }, 0, false, 0);
    }

    @Override
    public void showAlertDialog(int resId) {
        showAlertDialog(getString(resId));
    }

    @Override
    public void showAlertDialog(String message) {
        AlertDialogs.showStyledAlert(null, message, getString(StringRes.ok), null, null, this);
    }

    public void showAlertDialog(String title, String message) {
        AlertDialogs.showStyledAlert(title, message, getString(StringRes.ok), null, null, this);
    }

    /**
     * Shows the message with an OK button on the given screen.
     */
    public static void showAlert(Activity activity, String message) {
        AlertDialogs.showStyledAlert(null, message, activity.getString(StringRes.ok), null, null, activity);
    }

    public void showAlertDialog(String message, String title, String posBtnText,
                                DialogInterface.OnClickListener posClickListener) {
        showAlertDialog(message, title, posBtnText, posClickListener, null, null);
    }

    /**
     * A button is added only for non-empty text.
     */
    public void showAlertDialog(String message, String title, String posBtnText,
                                DialogInterface.OnClickListener posClickListener, String negBtnText,
                                DialogInterface.OnClickListener negClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (posBtnText != null && !posBtnText.isEmpty()) {
            builder.setPositiveButton(posBtnText, posClickListener);
        }
        if (negBtnText != null && !negBtnText.isEmpty()) {
            builder.setNegativeButton(negBtnText, negClickListener);
        }
        builder.show();
    }

    /**
     * The cooling-period dialog, whose OK hands buttonAction to defaultButtonAction.
     */
    public void userInCoolingPeriod(@NonNull Object response, String buttonAction) {
        showDialog(response, buttonAction);
    }

    public void showInfoAlertDialog(String message, String posBtnText, String negBtnText,
                                    DialogInterface.OnClickListener listener, boolean negCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(negCancelable)
                .setPositiveButton(posBtnText, listener);
        if (negBtnText != null && !negBtnText.isEmpty()) {
            builder.setNegativeButton(negBtnText, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    public void showInfoAlertDialog(String title, String message, String posBtnText, String negBtnText,
                                    DialogInterface.OnClickListener negClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posBtnText, (dialog, which) -> dialog.dismiss());
        if (negBtnText != null && !negBtnText.isEmpty()) {
            builder.setNegativeButton(negBtnText, negClickListener);
        }
        builder.show();
    }

    /**
     * Shows the response's status message, or message when there is no response; OK goes to the
     * fragment when one is given, else to this activity, with status as the label.
     */
    public void showDialog(AppBaseFragment fragment, Object response, @NonNull String status,
                           @NonNull String message, String title, String okBtn) {
        String text = response instanceof BaseResponse ? ((BaseResponse) response).getStatusMsg() : message;
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(okBtn != null ? okBtn : getString(StringRes.ok), (dialog, which) -> {
                    if (fragment != null) {
                        fragment.onOkButtonPressed(response, status);
                    } else {
                        onOkButtonPressed(response, status);
                    }
                })
                .show();
    }

    public void showInfoAlertDialog(String title, String message, String posText) {
        showInfoAlertDialog(title, message, posText, null);
    }

    public void showInfoAlertDialog(String title, String message, String posText,
                                    DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posText, listener)
                .show();
    }

    /**
     * A title, message and OK button (posBtnText, else "OK"), with a dismissing second button when
     * negBtnText is given; OK calls listener.
     */
    public void showConfirmationDialog(String title, String message, String posBtnText, String negBtnText,
                                       OkListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posBtnText != null && !posBtnText.isEmpty() ? posBtnText : getString(StringRes.ok),
                        (dialog, which) -> {
                            if (listener != null) {
                                listener.onOk();
                            }
                        });
        if (negBtnText != null && !negBtnText.isEmpty()) {
            builder.setNegativeButton(negBtnText, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    public void showCustomAlertBuilder(String title, String message, String posBtnText,
                                       String negBtnText, OkCancelListener listener) {
        AlertDialogs.showStyledAlert(title, message, posBtnText, negBtnText, listener, this);
    }

    public void showCommonTwoButtonDialog(String title, String message, String positiveText, String negativeText,
                                          ConfirmListener confirmListener, boolean cancelable) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> confirmListener.onConfirm())
                .setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The body is the message followed by the prefix and the link; the positive button confirms
     * and the negative one means later.
     */
    public void showAlertWithTwoButtonsAndBodyWithLink(String title, String message, String positiveText,
                                                       String negativeText, String bodyPrefix, String bodyLink,
                                                       LaterListener laterListener, boolean referredOfferModel) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message + "\n\n" + bodyPrefix + " " + bodyLink)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> laterListener.onConfirm())
                .setNegativeButton(negativeText, (dialog, which) -> laterListener.onLater())
                .show();
    }

    /**
     * Asks the user to set up the soft token; confirming starts the set-up flow.
     */
    public void showGalneLiaSetupDialog(String message) {
        AlertDialogs.showStyledAlert(null, message, getString(StringRes.ok), null, new OkCancelListener() {
            @Override
            public void onOk() {
                startMelvaVoFlow();
            }

            @Override
            public void onCancel() {
            }
        }, this);
    }

    /**
     * What waits for the customer's step-up (a page that needs it); it runs once the elevation
     * succeeds.
     */
    public Runnable afterElevation;

    /**
     * Asks the bank to step the customer up (ElevateCustomer, elevationType as the preferred
     * factor): its answer asks for the second factor (require2FA), whose dialog then shows.
     */
    public void requestElevateCustomer(Context context, String elevationType) {
        TwoFAElevationRequest request = new TwoFAElevationRequest();
        request.setDefaultElevationType(elevationType);
        AppBasePresenter<?> basePresenter = (AppBasePresenter<?>) presenter;
        basePresenter.addDisposable(basePresenter.baseRepository.elevateCustomer(request)
                .subscribe(new BaseResponseConsumer<TwoFAElevationResponse>(true, this) {
                    @Override
                    public void process(@NonNull TwoFAElevationResponse response) {
                        hideProgress();
                        onElevationSuccess(response);
                    }
                }, new ErrorConsumer(this)));
    }

    /**
     * Fills the middleware-shaped elevation response from an EAPI response: its status, its auth
     * method and the factors its elevation details enable.
     */
    public <T extends BaseResponse> void mapEapiElevationToMiddlewareResponse(ElevationResponse target, T eapiResponse) {
        target.setStatusCode(eapiResponse.getStatusCode());
        target.setStatusMsg(eapiResponse.getStatusMsg());
        target.setAuthMethod(eapiResponse.getAuthType() != null ? eapiResponse.getAuthType() : eapiResponse.getAuthMethod());
        if (eapiResponse.getElevationResponse() != null) {
            if (eapiResponse.getElevationResponse().has("smsEnabledForElevation")) {
                target.smsEnabledForElevation = eapiResponse.getElevationResponse().get("smsEnabledForElevation").getAsString();
            }
            if (eapiResponse.getElevationResponse().has("tokenEnabledForElevation")) {
                target.tokenEnabledForElevation = eapiResponse.getElevationResponse().get("tokenEnabledForElevation").getAsString();
            }
        }
    }

    /**
     * Fetches the general notices (service downtimes) again.
     */
    public void triggerGDResponse() {
        if (presenter != null) {
            presenter.callGeneralNoticesAPI();
        }
    }

    /**
     * For a feature that is switched on, the general notices are fetched again so that a downtime
     * of the feature is shown; returns whether the feature is on.
     */
    public boolean checkAndTriggerGDIfEnabled(String featureCode, boolean showV1GDPopUp) {
        if (flagProvider != null && flagProvider.isFeatureEnabled(featureCode)) {
            triggerGDResponse();
            return true;
        }
        return false;
    }

    /**
     * Screens that show banners navigate for them; the base screen has none.
     */
    public void bannerActivityNavigation() {
        Logger.logDebug("bannerActivityNavigation " + getClass().getSimpleName());
    }

    @Override
    public void showMaintenanceMessage(@NonNull Object response) {
        showDialog(response, "MAINTENANCE");
    }

    @Override
    public void showMalwareError() {
        hideProgress();
        showError(getString(StringRes.malware_detected_message));
    }

    /**
     * Restarts the session's inactivity timer that the screen's presenter keeps.
     */
    public void resetSessionTimer() {
        if (presenter != null) {
            presenter.resetSessionTimer();
        }
    }

    @Override
    public void showDialog(Object response, @NonNull String status, @NonNull String message) {
        showDialog(null, response, status, message, getString(AlertDialogs.getAlertTitleRes()), getString(StringRes.OK));
    }

    /** The page reports that the local session timed out: the session-extend prompt shows. */
    public void onLocalSessionExpired() {
        showLocalSessionExpiredAlert();
    }

    public void showLocalSessionExpiredAlert() {
        if (presenter == null || isFinishing()) {
            return;
        }
        localSessionExpiredDialog = AlertDialogs.showSessionExtendPrompt(this,
                (dialog, which) -> presenter.resetSessionTimer(),
                (dialog, which) -> navigateToLogOut());
    }

    /**
     * The session prompt for a flow that knows when its session ends (epoch millis): once that
     * time has passed there is nothing left to extend, so the customer is logged out.
     */
    public void showLocalSessionExpiredAlert(Long expiryTime) {
        if (expiryTime != null && expiryTime <= System.currentTimeMillis()) {
            navigateToLogOut();
        } else {
            showLocalSessionExpiredAlert();
        }
    }

    @Override
    public void dismissLocalSessionExpiredAlert() {
        if (localSessionExpiredDialog != null && localSessionExpiredDialog.isShowing()) {
            localSessionExpiredDialog.dismiss();
            navigateToLogOut();
        }
    }

    /**
     * Ends the session on this device and returns to pre-login with a fresh task.
     */
    @Override
    public void navigateToLogOut() {
        PreferenceStore.clear();
        MBApplication.getSettings().put("isSplashed", "false");
        Intent intent = PreLoginActivity.getCallingIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void navigateToLogoutOrSurvey(LogoutResponse logoutResponse) {
        navigateToLogOut();
    }

    /**
     * As SessionNavigator.handleLogoutResponse: without the bank's answer (or its status code) the
     * screen goes to pre-login; otherwise the answer is kept under "logOutRespone" (spelled as its
     * readers spell it) and the log-out feedback screen opens.
     */
    @Override
    public void navigateToLogoutWithSurvey(LogoutResponse logoutResponse) {
        if (logoutResponse == null || android.text.TextUtils.isEmpty(logoutResponse.getStatusCode())) {
            navigateToLogOut();
            return;
        }
        PreferenceStore.clear();
        MBApplication.getSettings().put("isSplashed", "false");
        MBApplication.getSettings().put("logOutRespone", logoutResponse);
        if (logoutSurveySubmitDaasManager == null) {
            openLogoutFeedback();
            return;
        }
        // The survey's web page when the bank's "isLogoutOffloadEnabled" flag is on (its page's
        // actions end the session, LogoutSurveyHandler); the native survey when it is off.
        logoutSurveySubmitDaasManager.launchMFE(this, new daas.DaasInvocationListener() {
            @Override
            public void onDaasDestroyed() {
                openLogoutFeedback();
            }
        });
    }

    private void openLogoutFeedback() {
        Intent intent = com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void forceLogout() {
        invokeForceLogout();
    }

    @Override
    public void triggerForceLogout() {
        invokeForceLogout();
    }

    /**
     * Opens the IxvoNia page that activates internet banking for the signed-in customer.
     */
    public void activateIxvoNia() {
        new app.ixvonia.ActivateIbLauncher(new app.ixvonia.ActivateIbDaasHandler(
                new com.lorsatix.sg.solvaza.SolvaZaProvider(this))).launchMFE(this, null);
    }

    public void invokeForceLogout() {
        // A forced logout asks for no survey.
        if (presenter instanceof AppBasePresenter) {
            ((AppBasePresenter<?>) presenter).commonLogoutWithOutSurvey();
        } else if (presenter != null) {
            presenter.commonLogout();
        }
        navigateToLogOut();
    }

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public void hideKeyboard(android.view.View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void invokeLogoutCall() {
        if (presenter != null) {
            presenter.commonLogout();
        }
    }

    @Override
    public void invokePrelogoutBanner(List<String> pushData) {
        Logger.logDebug("invokePrelogoutBanner " + pushData);
    }

    /**
     * Sessions are extended through the presenter; the user's last interaction restarts the timer.
     */
    public void addPostLoginListener() {
        if (presenter != null) {
            presenter.addPostLoginListener();
        }
    }

    /**
     * The two-factor dialog shows the step the elevation answer allows, with this screen as the
     * step's callback.
     */
    @Override
    public void proceedTo2faScreen(ElevationResponse response) {
        if (presenter != null) {
            presenter.updateElevationInCache(response);
        }
        TwoFAElevationFragment dialog = TwoFAElevationFragment.createForFragment(response, null);
        if (dialog != null) {
            // the screen may be below another (a web page that asked for it): it shows on return
            getSupportFragmentManager().beginTransaction().add(dialog, "TwoFAElevation").commitAllowingStateLoss();
        } else {
            showError(getString(StringRes.twofa_msg_nosmsandtoken));
        }
    }

    /**
     * The bank asks for the second factor: its elevation answer goes to the two-factor dialog.
     */
    @Override
    public <T extends BaseResponse> void require2FA(@NonNull T response) {
        hideProgress();
        ElevationResponse elevationResponse = gson.fromJson(response.getElevationResponse(), ElevationResponse.class);
        elevationResponse.setaClass(response.getClass());
        proceedTo2faScreen(elevationResponse);
    }

    @Override
    public <T extends BaseResponse> void requireDigiAuth2FA(@NonNull T response) {
        if (presenter != null) {
            presenter.invokeValidateElevation(response);
        }
    }

    @Override
    public <T extends BaseResponse> void requireEapi2FA(@NonNull T response) {
        if (presenter != null) {
            presenter.invokeValidateElevation(response);
        }
    }

    @Override
    public <T extends BaseResponse> void requireTransactionSignIn(T response) {
        if (appBaseFragmentDelegate != null) {
            appBaseFragmentDelegate.requireTransactionSignIn(response);
        } else {
            showError(getString(StringRes.twofa_msg_nosmsandtoken));
        }
    }

    @Override
    public <T extends BaseResponse> void requireEapiTransactionSignIn(T response) {
        if (appBaseFragmentDelegate != null) {
            appBaseFragmentDelegate.requireEapiTransactionSignIn(response);
        } else {
            showError(getString(StringRes.twofa_msg_nosmsandtoken));
        }
    }

    /**
     * The customer is elevated (2FA) for the rest of the session.
     */
    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        MBApplication.getGlobalCache().put("KONY_AUTH_STATUS", "");
        MBApplication.getGlobalCache().put("optKeyElevation", response.optPublicKey);
        MBApplication.getGlobalCache().put("is2FAElevated", Boolean.TRUE);
        Runnable waiting = afterElevation;
        afterElevation = null;
        if (waiting != null) {
            waiting.run();
        }
    }

    @Override
    public <E extends BaseResponse> void onEapiElevationSuccess(E response) {
        onElevationSuccess(response);
    }

    /**
     * A failed elevation that carries a server response is handled like any error response.
     */
    @Override
    public void onElevationFailed(Object response) {
        if (response instanceof BaseResponse) {
            new ErrorHandler<BaseResponse>(this).handleResponse((BaseResponse) response);
        }
    }

    @Override
    public void getUnmaskAccounts(Object response) {
        ElevationCallbackDefaults.getUnmaskAccounts(this, response);
    }

    @Override
    public void onPreLoginTokenSet() {
        CallStateUiStubs.onCallEnded(this);
    }

    @Override
    public void proceedToActivateIxvoNia(InitTokenActivationResponse initTokenActivationResponse) {
        CallStateUiStubs.handleInitTokenActivation(this, initTokenActivationResponse);
    }

    @Override
    public void displayFraudPromptAlerts(FPBannerContainer fpBannerContainer, boolean displayScsmBanner) {
        CallStateUiStubs.showFpBanner(this, fpBannerContainer, displayScsmBanner);
    }

    @Override
    public void crossSellOffersFPImpressionsConfirmation() {
        CallStateUiStubs.onCallStateIdle(this);
    }

    @Override
    public void unregisterCallDetection() {
        CallStateUiStubs.clean(this);
    }

    @Override
    public void callChatBotDaasManager(Activity activity, ApiDelegate delegate) {
        startActivity(ChatBotHolderActivity.Companion.createIntent(this));
    }

    @Override
    public void onAuthCodeSuccess() {
    }

    @Override
    public void onConfigurationSuccess() {
    }

    @Override
    public void onGetAccountSuccess(LoginResponse loginResponse) {
        Logger.logDebug("onGetAccountSuccess");
    }

    @Override
    public void onGetAccountFail() {
        Logger.logDebug("onGetAccountFail");
    }

    @Override
    public void melvaVoFlowDidNotStart() {
        Logger.logDebug("melvaVoFlowDidNotStart");
    }

    @Override
    public void startMelvaVoFlow() {
        Logger.logDebug("startMelvaVoFlow");
    }

    /**
     * An analytics action of this screen with its data.
     */
    @SuppressWarnings("unchecked")
    public void trackAction(String action, java.util.Map data) {
        AnalyticsTracker2.trackAction2(this, action, data);
    }

    /**
     * The app starts over from its launcher (a screen restored after its process ended).
     */
    public void restartFromSplash() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
