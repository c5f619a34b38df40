package com.lorsatix.sg.syviro.ui.dashboard.bebetter;

import java.math.BigDecimal;
import android.content.SharedPreferences;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request.CarbonFootprintRequest;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse;
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

import analytics.AnalyticsTracker;
import app.support.FeatureFlags2;

/**
 * Helpers of the Be Better (Live/Give/Invest Better) pages: their analytics calls, and the page
 * a Live Better launch is headed for while its carbon footprint loads.
 */
public final class BeBetterUtils {

    private static final String BUTTON_CLICK_EVENT = "myapp.genericButtonClickthrough";

    /**
     * The page the next Live Better launch opens once the carbon footprint has loaded.
     */
    private static DeeplinkType galraDexDeeplink = DeeplinkType.LIVE_BETTER;

    private BeBetterUtils() {
    }

    /**
     * Remembers which Be Better page to open when the carbon footprint request that follows
     * comes back.
     */
    public static void setDeeplinkType(DeeplinkType deeplinkType) {
        galraDexDeeplink = deeplinkType;
    }

    /**
     * The page set by setDeeplinkType; Live Better when none was set.
     */
    public static DeeplinkType getGalraDexDeeplink() {
        return galraDexDeeplink;
    }

    /**
     * The carbon footprint request of the Be Better pages: the past twelve months.
     */
    public static CarbonFootprintRequest buildCarbonFootprintRequest() {
        return new CarbonFootprintRequest(12);
    }

    /**
     * Keeps the loaded carbon footprint in the app's data for the Be Better page that opens next.
     */
    public static void storeCarbonFootprintResponse(CarbonFootprintResponse response) {
        MBApplication.getAppData().put("carbonFootprintResponse", response);
    }

    /**
     * Opens the given Be Better page through the dashboard's home tab, as its deep link does.
     */
    public static void deepLinkTo(Activity activity, DeeplinkType deeplinkType) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", DashboardTab.HOME.getIndex());
        bundle.putSerializable("deeplink_services", deeplinkType);
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Opens the Invest Better ETF page through the dashboard's home tab, from any context (a new
     * task when it is not an activity).
     */
    public static void openInvestBetterEtf(android.content.Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", DashboardTab.HOME.getIndex());
        bundle.putSerializable("deeplink_services", DeeplinkType.INVEST_BETTER_ETF);
        Intent intent = FeatureFlags2.buildDashboardIntent(context);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Tracks a tap on a screen's primary button.
     */
    public static void trackPrimaryButtonClick(String pageName, String buttonName) {
        new AnalyticsTracker().trackButtonClick(BUTTON_CLICK_EVENT, pageName, buttonName);
    }

    /**
     * Tracks a tap on a call-to-action that leads into a Be Better page.
     */
    public static void trackCtaClick(String pageName, String ctaName) {
        new AnalyticsTracker().trackButtonClick(BUTTON_CLICK_EVENT, pageName, ctaName);
    }

    /**
     * Tracks the page view of the biometric set-up start screen (before login).
     */
    public static void trackBiometricSetupStart() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", "pre:login:setup_biometric:start_setup")
                .put("app.page.category.pageTitle", "start_setup")
                .put("app.page.category.subCategory1", "setup_biometric")
                .build()
                .trackWithoutContext(false);
    }

    /**
     * Tracks a signed-in page view with its page type and categories.
     */
    public static void trackPageViewWithCategories(String pageType, String pageName, String subCategory1,
                                                   String subSection1, String subCategory2) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", pageType)
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", subCategory1)
                .put("app.page.category.subSection1", subSection1)
                .put("app.page.category.subCategory2", subCategory2)
                .build()
                .trackWithoutContext(true);
    }

    /**
     * Adds a Give Better contribution (an amount such as "12.50") to the total kept on the device.
     */
    public static void addGiveBetterContribution(Context context, String amount) {
        SharedPreferences preferences = context.getSharedPreferences("be_better", Context.MODE_PRIVATE);
        BigDecimal total = new BigDecimal(preferences.getString("giveBetterContribution", "0"));
        preferences.edit().putString("giveBetterContribution", total.add(new BigDecimal(amount)).toPlainString()).apply();
    }

    /**
     * The Be Better pages that are home pages of the screen: back on one of them leaves the
     * screen; on any other page the page itself goes back.
     */
    public static java.util.List<String> getBetterTypes() {
        return java.util.Arrays.asList("galradex", "livebetter", "givebetter", "investbetter");
    }

    /**
     * Keeps the customer's GiveBetter total from the all-contributions answer, where the Be Better
     * prompt reads it ("Error" when it couldn't be loaded).
     */
    public static void saveGiveBetterBalance(Context context,
            com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse response) {
        context.getSharedPreferences("bebetter_prompt", Context.MODE_PRIVATE).edit()
                .putString("GIVE_BETTER_CONTRIBUTION_BALANCE", response.getTotalContributions())
                .apply();
    }

    /**
     * Records that the customer leaves Invest Better for a screen that asks for the second factor
     * (managing e-statements), so the return isn't taken for a new visit.
     */
    public static void markInvestBetterTwoFactorAuth() {
        MBApplication.getAppData().put("investBetterTwoFactorAuth", true);
    }

    /**
     * Offers the saved image to the apps that can share it.
     */
    public static void shareImage(Activity activity, java.io.File file) {
        shareImageWithMessage(activity, file, null);
    }

    /**
     * Offers the saved image, with the message when there is one, to the apps that can share it.
     */
    public static void shareImageWithMessage(Activity activity, java.io.File file, String message) {
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (message != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
