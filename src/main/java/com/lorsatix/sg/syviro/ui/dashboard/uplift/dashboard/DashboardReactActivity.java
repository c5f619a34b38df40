package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkQuickLinkRouter;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.more.MoreReactFragment;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import api.model.CustomerSessionManager;
import app.home.presenter.DashboardNavigator;
import app.inject.dashboard.DashboardView;
import home.ToolbarItemsAware;
import app.support.FeatureFlags2;
import homepresenter.HomePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The uplifted dashboard, opened instead of {@link DashboardActivity} when the "isDashboardUplift"
 * setting is "true". It has the same tabs, chosen the same way from the "tabType" and "tab"
 * extras, with {@link HomeReactFragment} as its Home tab, and opens the service a deep link left
 * for it through its {@link DeeplinkQuickLinkRouter}.
 */
public class DashboardReactActivity extends AppBaseActivity<HomePresenter<DashboardReactActivity>>
        implements HomePresenter.HomeView, DashboardView, DashboardNavigator, app.applycard2.ApplyCardView {

    public NavigationBar navigationBar;
    public TabLayout tabLayout;
    public final List<DashboardTab> tabs = new ArrayList<>();
    /** The More tab's menu, as the native dashboard's. */
    public final List<app.bookmark.BookmarkResponse> moreItems = new ArrayList<>();
    public DeeplinkNavigator deeplinkNavigator;
    public DeeplinkQuickLinkRouter deeplinkRouter;
    /** What app.inject.dashboard.DashboardReactActivityInjector fills besides the navigator and router. */
    public dagger.Lazy<mfe.AccountOnBoardingMfe> reactHostProvider;
    public app.session.SessionStore localeManager;
    public CustomerSessionManager upliftSession;
    public daas.DaasProvider bankingRouter;
    public dashboard.DashboardProvider preferences;
    public app.edp.EdpWebViewController trackingHelper;
    public edp.EdpEventsManager trackingEvents;
    public flags.FeatureFlagProvider notificationHelper;
    public actions.ActionHandler appConfig;
    public com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper daasHelper;
    public daas2.DaasLauncher dashboardMenu;
    public daas2.DaasLauncher cardManager;
    public support.NotificationUtils bannerManager;
    public accountopening.PreferenceStore userSession;
    public remit.puparams.RemitPumfeHelper authHelper;
    public remit.puparams.JourneyNavigator permissionHelper;
    public com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.createqr.ScanPayOffloadUtility scanPayUtility;
    public dagger.Lazy<storage.SecureStorage> secureStore;
    public mapping.DeeplinkMapper featureFlags;
    public app.notice.BooleanFlag analyticsTracker;

    @Override
    public int layoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        navigationBar = findViewById(R.id.navigation_bar);
        preferenceUtils = new paynow.helper.PreferenceUtils(getApplicationContext());
        findViewById(R.id.logout_icon).setOnClickListener(v -> presenter.commonLogout());
        DashboardActivity.setUpHelp(this);
        DashboardActivity.setUpMoreMenu(this, moreItems);
        tabLayout = findViewById(R.id.dashboard_tabs);
        DashboardActivity.setUpTabs(this, tabLayout, tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tabs.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        DashboardActivity.selectTab(tabLayout, tabs, intent);
        openDeeplink(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (tabLayout != null) {
            DashboardActivity.selectTab(tabLayout, tabs, intent);
            openDeeplink(intent);
        }
    }

    /**
     * Opens the service a deep link left in the intent through the deep-link navigator: a wealth
     * link's key ("WEALTH_PN_DEEPLINK_URL") as the router's quick link, whose screen the Invest tab
     * opens; the pending deep link is cleared either way.
     */
    public void openDeeplink(Intent intent) {
        String wealthLink = intent.getStringExtra(com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment.WEALTH_PN_DEEPLINK_URL);
        Intent quickLink = wealthLink == null ? null : deeplinkRouter.createQuickLinkIntent(wealthLink);
        deeplinkRouter.openDeeplink(quickLink != null ? quickLink : intent, this, this);
        intent.removeExtra(DeeplinkQuickLinkRouter.EXTRA_DEEPLINK_TYPE);
        FeatureFlags2.clearDeeplinkState();
    }

    /**
     * Opens the tab and service a page left in the bundle, as a deep link to the dashboard does.
     */
    public void storeDeeplinkBundle(Bundle bundle) {
        onNewIntent(new Intent(getIntent()).putExtras(bundle));
    }

    /**
     * Shows the tab's title and screen, as the native dashboard does: Home, Invest, Pay &amp;
     * Transfer, Plan and Apply have their screens in this build; More shows its menu.
     */
    public void showTab(DashboardTab tab) {
        navigationBar.setTitleText(getString(DashboardActivity.tabTitle(tab)));
        DashboardActivity.showMoreMenu(this, tab);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (tab == DashboardTab.HOME) {
            if (!(current instanceof HomeReactFragment)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.dashboard_container, new HomeReactFragment())
                        .commitNow();
            }
        } else if (tab == DashboardTab.APPLY) {
            DashboardActivity.showApplyTab(this, current);
        } else if (tab == DashboardTab.PAY_TRANSFER) {
            DashboardActivity.showPayTransferTab(this, current);
        } else if (tab == DashboardTab.INVEST) {
            DashboardActivity.showInvestTab(this, current);
        } else if (tab == DashboardTab.PLAN) {
            // The planner's page opens the planner screen a NavPlanner link left for it.
            if (current instanceof com.lorsatix.sg.syviro.ui.dashboard.path.sailor.NavPlannerReactFragment) {
                ((com.lorsatix.sg.syviro.ui.dashboard.path.sailor.NavPlannerReactFragment) current).openPending();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.dashboard_container, new com.lorsatix.sg.syviro.ui.dashboard.path.sailor.NavPlannerReactFragment())
                        .commitNow();
            }
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitNow();
        }
    }

    /**
     * Hides the tab bar at the bottom, for pages that take the whole screen.
     */
    public void hideBottomNav() {
        tabLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * Opens the insurance (banca) shelf on the product a page named.
     */
    public void openProductByName(String product) {
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity.class)
                .putExtra("banca_product_redirection_type", product));
    }

    /**
     * Shows the tab bar at the bottom again.
     */
    /** A page opened over the dashboard closed: its navigation shows again. */
    public void onDaasClosed() {
        showBottomNav();
    }

    public void showBottomNav() {
        tabLayout.setVisibility(android.view.View.VISIBLE);
    }

    /** Shows the More tab. */
    public void openMore() {
        tabLayout.getTabAt(tabs.indexOf(DashboardTab.MORE)).select();
    }

    /**
     * The More tab's services changed (a page said so): the accounts are reloaded.
     */
    public void refreshMore() {
        refreshDashboard();
    }

    /**
     * A debit card was linked to an account (the VAO page said so): the accounts are reloaded.
     */
    public void linkDebitCardAccount() {
        refreshMore();
    }

    /**
     * A web feature opened from the dashboard closed: the tab bar shows again and the Home
     * accounts are reloaded.
     */
    public void onMfeClosed() {
        showBottomNav();
        refreshDashboard();
    }

    /**
     * The dashboard starts over as on opening (a web page asked for it): the Home tab shows again
     * and its accounts are reloaded.
     */
    public void showSplash() {
        resetToHomeTab();
        refreshDashboard();
    }

    /** The PayNow preferences of the dashboard's deep links; set when the dashboard opens. */
    private static paynow.helper.PreferenceUtils preferenceUtils;

    /** The PayNow payee a deep link asked to add, kept for its preview; null when none. */
    private static com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest addPayeeRequest;

    public static paynow.helper.PreferenceUtils getPreferenceUtils() {
        return preferenceUtils;
    }

    public static com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest getAddPayeeRequest() {
        return addPayeeRequest;
    }

    /**
     * Reloads the Home tab's accounts.
     */
    public void refreshDashboard() {
        presenter.refreshDashboard("");
    }

    /**
     * Another screen (account opening) is about to open over the dashboard: the Home tab is the
     * one shown when the customer comes back.
     */
    public void prepareForNavigation() {
        resetToHomeTab();
    }

    /**
     * Reloads the Home tab's accounts a moment after another screen opened over the dashboard, so
     * they are current when the customer comes back.
     */
    public void scheduleDelayedAction() {
        tabLayout.postDelayed(this::refreshDashboard, 1000L);
    }

    /**
     * Selects the Home tab.
     */
    public void resetToHomeTab() {
        tabLayout.getTabAt(tabs.indexOf(DashboardTab.HOME)).select();
    }

    /**
     * Starts a screen of the Home tab (the Scan &amp; Pay scanner) for its result; the Home tab
     * reloads its accounts on return when the screen asked for it.
     */
    public void launchIntentResult(Intent intent) {
        startActivityForResult(intent, REQUEST_HOME_SCREEN);
    }

    /** Request code of the screens started by {@link #launchIntentResult}. */
    public static final int REQUEST_HOME_SCREEN = 1001;

    /** The More tab, made on first use. */
    private MoreReactFragment moreFragment;

    public MoreReactFragment getMoreFragment() {
        if (moreFragment == null) {
            moreFragment = MoreReactFragment.newInstance(this);
        }
        return moreFragment;
    }

    /** The session's customer data (CFO data, profile) the home's page sends. */
    private CustomerSessionManager customerInfoProvider;

    /** The screen that listens to the toolbar's items; null when none registered. */
    public ToolbarItemsAware toolbarItemsListener;

    public CustomerSessionManager getCustomerInfoProvider() {
        if (customerInfoProvider == null) {
            customerInfoProvider = new CustomerSessionManager();
        }
        return customerInfoProvider;
    }

    @Override
    public void setToolbarItemsListener(ToolbarItemsAware listener) {
        toolbarItemsListener = listener;
    }

    /**
     * The notification bell opens the customer's inbox.
     */
    @Override
    public void onGenericButtonClicked(String pageName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, "btnNotification");
        deeplinkNavigator.attachActivity(this);
        deeplinkNavigator.handleDeeplink(com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType.SYVIRO_INBOX_BANKING, "", new Intent());
    }

    @Override
    public void openChatbot(String entryPoint) {
        startActivity(com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.ChatBotHolderActivity.Companion.createIntent(this)
                .putExtra("entryPoint", entryPoint));
    }

    /**
     * Shows the Home tab and asks its page to open the route (module, path and its parameters).
     */
    public void navigateToDeeplink(String module, String path, String params) {
        resetToHomeTab();
        DashboardActivity.sendRouteToHome(getSupportFragmentManager().findFragmentById(R.id.dashboard_container), module, path, params);
    }

    /**
     * The home's page refreshed the login data: its loading view is hidden.
     */
    public void onLoginDataRefreshed() {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            ((HomeReactFragment) home).hideProgress();
        }
    }

    /**
     * Tells the home's page whether the customer has set up biometric login, so that it offers
     * the set-up when not.
     */
    public void checkFpSetupState() {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            boolean isSetup = "true".equals(String.valueOf(com.lorsatix.sg.syviro.MBApplication.getSettings().get("fingerPrintInitialState")));
            ((HomeReactFragment) home).callWebFunction("updateBiometricSetupState", "{\"isSetup\":" + isSetup + "}");
        }
    }

    /**
     * The customer acted on a recommendation of the home (opened it, or left through it): tracked
     * for the recommendations.
     */
    public void triggerRecommendationInteraction() {
        new AnalyticsTracker().trackButtonClick("myapp.recommendationInteraction", "login:home:summary", "recommendation");
    }

    /**
     * Shows the tab at the position (as {@link com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs}
     * gives it).
     */
    public void navigateToTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Opens the details of the insight the map's keys name (instanceId, insightId, ...), on the
     * insights web page.
     */
    public void showDetailsScreen(java.util.Map<String, String> insight, boolean fromHome) {
        android.net.Uri.Builder url = android.net.Uri.parse(app.webbridge.ApiUrls.buildUrl(app.webbridge.ApiUrls.baseUrl(), "insights/details")).buildUpon();
        for (java.util.Map.Entry<String, String> entry : insight.entrySet()) {
            url.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        url.appendQueryParameter("entryPoint", fromHome ? "home" : "insights");
        startActivity(com.lorsatix.javaui.WebViewActivity.createIntent(this, url.build().toString(), null));
    }

    @Override
    public void showAccounts(Accounts accounts) {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            ((HomeReactFragment) home).showAccounts(accounts);
        }
    }

    @Override
    public void showAccountsError(String message) {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            ((HomeReactFragment) home).showAccountsError(message);
        }
    }

    /**
     * Opens account opening with the products of the response (a deep link's account opening).
     */
    @Override
    public void showAccountOpening(AccountOpeningResponse response) {
        startActivity(ApplyActivity.createIntent(this, response));
    }

    /**
     * Opens account opening on the product's benefits, or on the product list when the
     * response holds no such product.
     */
    @Override
    public void showAccountOpeningProduct(AccountOpeningResponse response, AccountOpeningResponse.Product product) {
        startActivity(product != null ? ApplyActivity.createIntentWithProduct(this, response, product)
                : ApplyActivity.createIntent(this, response));
    }

    /**
     * Opens account opening on the category a deep link named ("Multiplier", "dbsCA"): the first
     * product whose category or name holds it (ignoring case) shows its benefits, else the list of
     * all products the customer may open.
     */
    public void openCategory(String category) {
        presenter.addDisposable(presenter.baseRepository.initiateAccountOpening(new AccountOpeningRequest())
                .onErrorReturnItem(new AccountOpeningResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!"0000".equals(response.getStatusCode())) {
                        showAccountsError(response.getStatusMsg());
                        return;
                    }
                    AccountOpeningResponse.Product match = null;
                    String wanted = category.toLowerCase(java.util.Locale.ENGLISH);
                    for (AccountOpeningResponse.Product product : response.getProducts() != null
                            ? response.getProducts() : new ArrayList<AccountOpeningResponse.Product>()) {
                        if (String.valueOf(product.getProductCategory()).toLowerCase(java.util.Locale.ENGLISH).contains(wanted)
                                || String.valueOf(product.getProductName()).toLowerCase(java.util.Locale.ENGLISH).contains(wanted)) {
                            match = product;
                            break;
                        }
                    }
                    showAccountOpeningProduct(response, match);
                }));
    }

    /**
     * Opens the credit limit review (a deep link's) on its screen of that type with the
     * customer's credit lines.
     */
    @Override
    public void onLimitReviewInit(com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse response, int position) {
        startActivity(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity.newReviewsMenuIntent(this, position, response));
    }

    @Override
    public void onTempLimitInit(com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse response, int position) {
        startActivity(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity.newTempLimitReviewIntent(this, position, response));
    }

    /** The intent holding the deep link the dashboard was opened with. */
    public Intent getDeepLinkIntent() {
        return getIntent();
    }

    /** Takes intent as the dashboard's pending deep link (an empty one when the link is done). */
    public void handleIntent(Intent intent) {
        setIntent(intent);
    }
}
