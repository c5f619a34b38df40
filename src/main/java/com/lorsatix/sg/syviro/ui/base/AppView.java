/*
 * Declares the callbacks a presenter can invoke on its screen, combining the base MVP view with
 * account and sign-in callbacks. AppDialogFragment implements all of them, handling many itself
 * and forwarding others to the host activity.
 */
package com.lorsatix.sg.syviro.ui.base;

import android.app.Activity;

import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;

import app.api2.ApiDelegate;

import account.AccountCallback;

import melvavo.MelvaVoCallback;

import java.util.List;

public interface AppView extends MvpView, AccountCallback, MelvaVoCallback {

    /**
     * crossSellOffersFPImpressionsConfirmation
     */
    void crossSellOffersFPImpressionsConfirmation();

    void onAuthCodeSuccess();

    void onConfigurationSuccess();

    void showSSLUpdatePrompt();

    void unregisterCallDetection();

    void displayFraudPromptAlerts(FPBannerContainer fpBannerContainer,
                                  boolean displayScsmBanner);

    void proceedTo2faScreen(ElevationResponse response);

    void forceLogout();

    void onPreLoginTokenSet();

    void proceedToActivateIxvoNia(InitTokenActivationResponse initTokenActivationResponse);

    void navigateToLogOut();

    void navigateToLogoutOrSurvey(LogoutResponse logoutResponse);

    /**
     * In AppDialogFragment, 1 requests a mandatory update prompt and 0 an optional one; other
     * values show nothing.
     */
    void appUpgrade(int appUpgradePriority);

    void showAlertDialog(int resId);

    void showAlertDialog(String message);

    void navigateToLogoutWithSurvey(LogoutResponse logoutResponse);

    void invokePrelogoutBanner(List<String> pushData);

    /**
     * Paired with dismissLocalSessionExpiredAlert, which later closes the prompt shown here if it
     * is still open.
     */
    void showLocalSessionExpiredAlert();

    void dismissLocalSessionExpiredAlert();

    void callChatBotDaasManager(Activity activity, ApiDelegate delegate);

    String getAppString(int id);

    @Override
    void showError(Throwable e);

    /**
     * Whether the activity was opened through a link (its intent carries a URI).
     */
    default boolean isFromDeepLink(android.app.Activity activity) {
        // The same activity is passed as both arguments to the shared deep-link helper.
        return deeplink.DeepLinkDefaults.isFromDeepLink(activity, activity);
    }
}
