package dashboard;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime.DownTimeConfig;

import app.support.FeatureFlags2;

/**
 * Dashboard features that screens check before routing, and the Scan &amp; Pay downtime notice
 * handed to the scanner.
 */
public class DashboardProvider {

    private DownTimeConfig downTimeConfig;

    public boolean isPersonalAiEnabled() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isPersonalAiEnabled")));
    }

    /**
     * The React (uplift) dashboard replaces the native one when the "isDashboardUplift" setting is
     * "true".
     */
    /**
     * Whether the customer's profile has been loaded this session (its details are synced as
     * "ADDITIONAL_INFO", CustomerSessionManager.syncCustomerInfo).
     */
    public boolean hasCustomerProfile() {
        return MBApplication.getAppData().get("ADDITIONAL_INFO") != null;
    }

    /**
     * Whether the Apply tab's onboarding is still to be shown (the tab was never visited).
     */
    public boolean isOnboardingPending() {
        return !app.syviro.util.AppPreferences.isApplyVisitedFirstTime();
    }

    public boolean isReactDashboardEnabled() {
        return Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isDashboardUplift")));
    }

    /**
     * Null clears the notice.
     */
    public void setDownTimeConfig(DownTimeConfig downTimeConfig) {
        this.downTimeConfig = downTimeConfig;
    }

    public DownTimeConfig getDownTimeConfig() {
        return downTimeConfig;
    }

    /**
     * Whether the customer is on the uplift flow, i.e. the React dashboard.
     */
    public boolean isUpliftFlow() {
        return isReactDashboardEnabled();
    }

    /**
     * The uplift invest landing page replaces the native one when the "isInvestUplift" setting is
     * "true".
     */
    public boolean isInvestUpliftEnabled() {
        return Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isInvestUplift")));
    }

    /**
     * The single-page uplift of the personal particulars update replaces the React one when the
     * "isPpuUplift" setting is "true".
     */
    public boolean isPpuUpliftEnabled() {
        return Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isPpuUplift")));
    }

    /**
     * Whether elevation with the soft token goes through V-Key, sending the OTP with the device's
     * V-Key id and fingerprint as headers: the "isVKeyEnabled" setting is "true".
     */
    public boolean isVKeyEnabled() {
        return Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isVKeyEnabled")));
    }

    /**
     * Whether the uplift (React) dashboard is the one the customer has: a screen that leaves to
     * the dashboard goes there, else to the native one.
     */
    public boolean isDashboardAvailable() {
        return isReactDashboardEnabled();
    }

    /**
     * Whether the dashboard opens as the uplift (React) dashboard.
     */
    public boolean isUpliftEnabled() {
        return isReactDashboardEnabled();
    }

    /**
     * True once the user has logged in (a login response is held).
     */
    public boolean hasActiveSession() {
        return !FeatureFlags2.isPreLogin();
    }
}
