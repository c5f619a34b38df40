/*
 * Runs a three-tab trading screen (trade, my stocks, order status) and relays results from an
 * EqtpExtension back into native presenter requests. Started with a STOCK_MODEL_DATA extra, it
 * skips all UI setup and submits a trade request. onTradePlaced then fetches security details for
 * that stock, opens EquityInfoActivity and finishes this screen. Otherwise it builds the pager
 * from intent extras. When the IS_VISTA_ENABLED setting is present, it also seeds PreferenceStore
 * from the login data and registers a callback whose actions lead to trade, security-detail and
 * account-management calls. Those answers return through the InvestmentTradeResultView methods,
 * which share stockModel and the account fields set in the callback.
 */
package com.lorsatix.sg.solvaza.oet.landing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.eqtp.models.LocaleStrings;
import com.lorsatix.javaui.ScrollDisabledViewPager;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.solvaza.base.PageSelectionListener;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount.InvestmentAccountManagementRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity;
import com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity;
import com.lorsatix.sg.solvaza.oet.mystocks.OetMyStocksFragment;
import com.lorsatix.sg.solvaza.oet.trade.OetTradeFragment;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.OrderStatusFragment;
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.InvestmentAccountActivity;
import com.lorsatix.stocks.ui.stocks.models.GenericStockModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import app.norreria.EqtpExtension;

import app.ui.StringUtils2;

import app.solvaza.trade.InvestmentTradeResultView;
import app.solvaza.trade.InvestmentTradeView;

import app.util.AnalyticsTracker;
import app.util.BooleanUtils;
import app.util.CommonUtils;
import app.util.PortfolioUtils;

import dialogs.DialogUtils;

import shared.StringRes;

import core.AppContext;

import ui.pager.TabPagerAdapter;

import holdings.HoldingsLauncher;

import model.CustomerProfile;
import model.PortfolioGroups;
import model.UserSession;

import logging.Logger;

import oet.equity.navigation.SelectedPortfolioHolder;
import wealth.WealthLayouts;
import wealth.WealthStrings;

import ui.consumers.AnalyticsEvents;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import traderequest.SecurityKeyFactory;

import preferences.PreferenceStore;

import core.TokenStore;

import org.json.JSONObject;

/**
 * Presenter calls report back through the InvestmentTradeResultView methods implemented below.
 * onPageSelected3 lets other code move between tabs using the same rules as a tab tap.
 */
public final class OetLandingActivity extends WealthAppBaseActivity<InvestmentTradeView> implements InvestmentTradeResultView, PageSelectionListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tvTrade)
    TextView tvTrade;

    @BindView(R.id.tvMyStock)
    TextView tvMyStock;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;

    @BindView(R.id.viewPager)
    ScrollDisabledViewPager viewPager;

    /*
     * tos - trade order status
     * */
    public TabPagerAdapter pagerAdapter;
    /**
     * Read from the KEY_PORTFOLIO_DETAILS extra and passed to the trade and order status
     * fragments. It is also the source of portfolioModel and portfolioSysgenId. It is never read
     * from the intent in the STOCK_MODEL_DATA path.
     */
    public InitiatePlaceTradeResponse portfolioDetails;
    /**
     * Extra key read only by onNewIntent; a missing key or the value -1 leaves the current tab
     * unchanged.
     */
    public static String selectTabPositionKey = "SELECT_TAB_POSITION_OET";
    /**
     * Taken from the "TAB" extra, default 0. The indices follow the order setUpViewPager adds
     * fragments: 0 trade, 1 my stocks, 2 order status.
     */
    public int tabPosition = 0;
    /**
     * Set only when the activity is started with STOCK_MODEL_DATA. While non-null,
     * onSecurityDetails finishes this activity after opening details, and its error alert also
     * finishes it on OK.
     */
    public GenericStockModel stockModel;
    /**
     * Set from the IS_FROM_LIVE_BETTER_ETF extra. When true, both the back key and the toolbar
     * caret open the dashboard's Invest tab instead of the default back behaviour.
     */
    public boolean fromGalraDexEtf;
    /**
     * Set from IS_FROM_DASHBOARD; it only decides the username placed in the holdings UserSession.
     */
    public boolean fromDashboard;
    /**
     * Kept so onStockModelAdded and forwardToMyStocks can reach the page. It stays null when
     * setUpViewPager never runs, so those forwards are skipped.
     */
    public OetMyStocksFragment myStocksFragment;

    /**
     * Assigned only when the IS_VISTA_ENABLED setting exists; otherwise it stays null. onDestroy
     * passes whatever it holds to removeMfeInjector.
     */
    public EqtpExtension mfeLauncher;
    /**
     * Built in setUpTabs only when oetEnabled. The My Stocks tap launches holdings only if this
     * and portfolioSysgenId are both non-null; otherwise it shows the no-portfolio alert.
     */
    public PortfolioGroups portfolioModel;
    public String portfolioSysgenId;
    /**
     * Bundle from the DEEP_LINK_DATA extra, handed unchanged to OetTradeFragment.
     */
    public Bundle deepLinkData = null;
    /**
     * Filled from the "selected_portfolio_data" bundle in the "marketagreement" action; the three
     * fields below are read out of it.
     */
    public Bundle selectedPortfolioData = null; //has accountSysgenId
    /**
     * Written in the "marketagreement" branch before activateInvestmentAccount, then read in
     * onAccountManagement. Until that branch runs, they hold the empty strings set here.
     */
    public String accountSysgenId = "", portfolioId="", isAiCustomer="";
    /**
     * Read once in setUpActivityUI, before setUpViewPager, because setUpTabs depends on it. The
     * same flag gates registering finishReceiver in setUpTabs and unregistering it in onDestroy,
     * so unregistering is only tried when registration was attempted.
     */
    public boolean oetEnabled = false;

    /**
     * Opens on tab 0 with no deep link; createIntentWithDeepLink builds on it.
     */
    public static Intent createIntent(Context context, InitiatePlaceTradeResponse oetPortfolioDetails) {
        Intent intent = new Intent(context, OetLandingActivity.class);
        intent.putExtra(OrderStatusFragment.KEY_PORTFOLIO_DETAILS, oetPortfolioDetails);
        intent.putExtra("TAB", 0);
        return intent;
    }

    /**
     * Tab 1 here goes through selectTab. With OET enabled it launches holdings instead of showing
     * the My Stocks page.
     */
    public static Intent createIntentForTab(Context context, InitiatePlaceTradeResponse oetPortfolioDetails, int tabPosition) {
        Intent intent = new Intent(context, OetLandingActivity.class);
        intent.putExtra(OrderStatusFragment.KEY_PORTFOLIO_DETAILS, oetPortfolioDetails);
        intent.putExtra("TAB", tabPosition);
        return intent;
    }

    /**
     * The added bundle reaches OetTradeFragment through deepLinkData in setUpViewPager.
     */
    public static Intent createIntentWithDeepLink(Context context, InitiatePlaceTradeResponse oetPortfolioDetails, Bundle deepLinkData) {
        Intent intent = createIntent(context, oetPortfolioDetails);
        intent.putExtra("DEEP_LINK_DATA", deepLinkData);
        return intent;
    }

    @Override
    public int layoutId() {
        return WealthLayouts.activity_oet_landing;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        Logger.debug("OetLandingActivity : setUpActivityUI");
        setupToolBar(getString(WealthStrings.oet_landing_title), LeftButtonType.LEFT_CARET);
        oetEnabled = PortfolioUtils.isOetEnabled();
        if(getIntent().getParcelableExtra("STOCK_MODEL_DATA") != null){
            stockModel = getIntent().getParcelableExtra("STOCK_MODEL_DATA");
            presenter.submitTrade(new InitiatePlaceTradeRequest());
            return;
        }
        // These extras are only read in the normal path; the stock-model path returns before
        // reaching them.
        portfolioDetails = getIntent().getParcelableExtra(OrderStatusFragment.KEY_PORTFOLIO_DETAILS);
        deepLinkData = getIntent().getBundleExtra("DEEP_LINK_DATA");
        tabPosition = getIntent().getIntExtra("TAB", 0);
        fromGalraDexEtf = getIntent().getBooleanExtra("IS_FROM_LIVE_BETTER_ETF", false);
        fromDashboard = getIntent().getBooleanExtra("IS_FROM_DASHBOARD", false);
        // setUpViewPager selects the initial tab before it adds its page-change listener, so the
        // initial tab is not tracked there. trackTab here reports it instead. For tab 1 with OET
        // enabled, the click handler also tracks it.
        setUpViewPager();
        trackTab(tabPosition);
        MBApplication.getSettings().put("IS_IB_L2_QUICKLINK_CONSUMED", true);
        // Both checks are needed: the value's toString below would throw on a present but null
        // entry.
        if(MBApplication.getSettings().containsKey("IS_VISTA_ENABLED") && MBApplication.getSettings().get("IS_VISTA_ENABLED") != null){
            Logger.debug("----> before launchCacheService in SG baseapp");
            MBApplication mbApplication = MBApplication.getInstance();
            // The same EqtpExtension is injected into the application, given this activity's
            // callback and then given the current locale. Only after that is the cache service
            // launched.
            mfeLauncher = mbApplication.getUserSession();
            mbApplication.injectMfe(mfeLauncher);
            registerMfeListener(mfeLauncher);
            mfeLauncher.setLocale(mbApplication.getLocaleConfig().getLocale());

            // The login response, session token and customer sysgen id are written to
            // PreferenceStore before the cache service is launched.
            LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
            PreferenceStore.put("loginApiResponse", loginResponse);
            // When TokenStore has no non-empty token, a fixed "AUTHORIZATION" string is stored, so
            // the "sessionToken" key is always written.
            if (TokenStore.getInstance().hasToken() && !TextUtils.isEmpty(TokenStore.getInstance().getToken())) {
                PreferenceStore.put("sessionToken", TokenStore.getInstance().getToken());
            } else {
                Logger.debug("OET-DEBUG sessionToken is not found in IAMTokenModel ");
                PreferenceStore.put("sessionToken", "AUTHORIZATION");
            }

            PreferenceStore.put("custSysgenId", loginResponse.getCustomerInfo().getCustSysgenId());
            Logger.debug("OET-DEBUG login session present: " + !TextUtils.isEmpty(loginResponse.getSessionToken()));
            Logger.debug("OET-DEBUG login sysgenId: " + loginResponse.getCustomerInfo().getCustSysgenId());
            Logger.debugFormat("OET-DEBUG: Contains IS_VISTA_ENABLED? ::: %s", MBApplication.getSettings().containsKey("IS_VISTA_ENABLED"));
            Logger.debugFormat("OET-DEBUG: IS_VISTA_ENABLED ::: %s", MBApplication.getSettings().get("IS_VISTA_ENABLED"));
            // The setting is compared through toString, so a Boolean or a String value both work.
            // The cache service is started only when it reads as true, using the presenter's
            // selected account id.
            if(BooleanUtils.isTrue(MBApplication.getSettings().get("IS_VISTA_ENABLED").toString())){
                Logger.debugFormat("OET-DEBUG: launchCacheService : getOetSearchReactUrl ::: %s", presenter.getSelectedAccountId());
                mfeLauncher.launchCacheService(this, presenter.getSelectedAccountId());
                Logger.debug("----> OET-DEBUG: after launchCacheService in SG baseapp");
            }
        }

    }

    /**
     * Called from setUpViewPager after the adapter is set, since setupWithViewPager takes its tab
     * titles from the adapter. The three text views act as the tab buttons. Trade and Order Status
     * just move the pager. With OET enabled, My Stocks never moves the pager: it tracks tab 1 and
     * hands a built profile and session to HoldingsLauncher.
     */
    private void setUpTabs() {
        Logger.debug("OetLandingActivity : setUpTabs");
        tabLayout.setupWithViewPager(viewPager);
        tvTrade.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tvMyStock.setOnClickListener(v -> {
            if(oetEnabled){
                trackTab(1);
                // Both values exist only if the oetEnabled block at the end of this method ran and
                // found portfolio data; otherwise the user gets the no-portfolio alert.
                if(portfolioSysgenId == null || portfolioModel == null) {
                    showNoPortfolio();
                }else {
                    // The profile carries the portfolio groups and uses the portfolio sysgen id as
                    // its user id, with a blank status.
                    CustomerProfile profile = new CustomerProfile();
                    profile.setStatus("");
                    profile.setPortfolios(portfolioModel);
                    profile.setUserId(portfolioSysgenId);
                    // Apart from the username, every session field is a fixed literal string.
                    UserSession userSession = new UserSession();
                    userSession.setSessionId("trading");
                    userSession.setToken("holdings");
                    userSession.setPassword("trading");
                    // The username is the only field that varies: "galraDex" when opened with
                    // IS_FROM_DASHBOARD, otherwise "investLanding".
                    if(fromDashboard){
                        userSession.setUsername("galraDex");
                    }else{
                        userSession.setUsername("investLanding");
                    }

                    // A false return from launch means holdings did not open. The same OK-only
                    // alert as showNoPortfolio is shown.
                    if (!HoldingsLauncher.launch(OetLandingActivity.this,profile, userSession)) {
                        AlertDialogs.showAlertTwoButtons(this,
                                getString(WealthStrings.alert_head),
                                getString(WealthStrings.stock_search_error_sna_body),
                                getString(WealthStrings.ok),
                                null,
                                null,
                                null);
                    }
                }
            }else {
                viewPager.setCurrentItem(1);
            }
        });
        tvOrderStatus.setOnClickListener(v -> viewPager.setCurrentItem(2));

        // The portfolio data is computed here during setup, so it is ready before any My Stocks
        // tap can run.
        if (oetEnabled) {
            portfolioModel = PortfolioUtils.buildPortfolioGroups(portfolioDetails.getPortfolios(), false);
            portfolioSysgenId = PortfolioUtils.getPortfolioSysgenId(portfolioDetails.getPortfolios());
            // Any registration exception is logged and swallowed, so the rest of the setup still
            // completes.
            try {
                LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,new IntentFilter("action-finish-activity"));
            }catch (Exception ex){
                Logger.logException(ex);
            }
        }
    }

    /**
     * Closes this activity when a local broadcast with action "action-finish-activity" arrives.
     * The action check repeats the filter's match, ignoring case.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase("action-finish-activity")){
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        MBApplication.getInstance().removeMfeInjector(mfeLauncher);
        if(oetEnabled){
            try{
                LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
            }catch (Exception ex){
                Logger.logException(ex);
            }
        }
        Logger.debug("kim ----- >    onDestroy");
    }

    /**
     * The order fragments are added defines tab indices 0, 1 and 2, which trackTab, selectTab, the
     * "TAB" extra and selectTabPositionKey all rely on.
     */
    private void setUpViewPager() {
        Logger.debug("OetLandingActivity : setUpViewPager");
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        OetTradeFragment tradeFragment = OetTradeFragment.newInstanceWithDeepLink(portfolioDetails, deepLinkData);
        pagerAdapter.addFragment(tradeFragment, getString(WealthStrings.oet_tab_trade));
        myStocksFragment = OetMyStocksFragment.newInstance();
        pagerAdapter.addFragment(myStocksFragment, getString(WealthStrings.oet_tab_my_stocks));
        OrderStatusFragment tosFragment = OrderStatusFragment.newInstance(portfolioDetails);
        pagerAdapter.addFragment(tosFragment, getString(WealthStrings.oet_tab_order_status));
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page within range from any page, so all
        // three fragments stay alive while switching.
        viewPager.setOffscreenPageLimit(2);
        // setUpTabs must follow setAdapter. selectTab runs before the listener below is added, so
        // the initial selection is not tracked or refreshed by it.
        setUpTabs();
        selectTab(tabPosition);

        // Each real page change reports the tab to analytics and sends viewed-offers feedback
        // through refreshPageData.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public int lastSelectedPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.debug("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                lastSelectedPosition = position;
                trackTab(position);
                refreshPageData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.debug("onPageScrollStateChanged");
            }
        });
    }

    /**
     * Positions outside 0 to 2 send nothing. Tabs 1 and 2 use the hierarchy call with extra
     * levels; tab 2 is reported as non-financial.
     */
    public final void trackTab(int position) {
        if(position == 0){
            AnalyticsTracker.trackPage(true,
                    "login:trade",
                    "forms - service - financial",
                    "trade");
        }else if (position == 1){
            AnalyticsTracker.trackPageWithHierarchy(true,
                    "login:trade:my_stocks",
                    "forms - service - financial",
                    "my_stocks",
                    "trade",
                    "trade");
        }else if(position == 2){
            AnalyticsTracker.trackPageWithHierarchy(true,
                    "login:trade:view_order:today",
                    "forms - service - non-financial",
                    "today",
                    "trade",
                    "trade:view_order");
        }
    }

    /**
     * Tab 1 is routed through the My Stocks click handler so the OET rules apply. For example,
     * with oetEnabled and portfolioModel null, selectTab(1) shows the no-portfolio alert and
     * leaves the pager where it was. Any other index goes straight to setCurrentItem.
     */
    public final void selectTab(int tabPosition) {
        if(tabPosition == 1){
            tvMyStock.performClick();
        }else {
            viewPager.setCurrentItem(tabPosition);
        }
    }

    /**
     * Called on each page selection and after a stock is added to My Stocks.
     */
    public void refreshPageData() {
        presenter.sendViewedOffersFeedback();
    }

    @Override
    public void onBackFromElevation(boolean isAuthenticated) {
        super.onBackFromElevation(isAuthenticated);
        if (isAuthenticated) {
            finish();
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            if (response instanceof InitiatePlaceTradeResponse)
                if (response.getStatusCode().equalsIgnoreCase("0000"))
                    onTradePlaced((InitiatePlaceTradeResponse) response);
        } else if (response.getStatusMsg() != null)
            DialogUtils.showAlert(this, response.getStatusMsg(), "",
                    getString(WealthStrings.btn_ok), (dialog, which) -> finishOnErrorOk(dialog, which));
        else finish();
    }

    public void onStockModelAdded(GenericStockModel stockModel) {
        // myStocksFragment is null in the stock-model path, so the add is skipped there, but
        // refreshPageData still runs.
        if (myStocksFragment != null) {
            myStocksFragment.addStock(stockModel);
        }
        refreshPageData();
    }

    /*Forward call to my stocks list*/
    public void forwardToMyStocks(Activity activity, int position, boolean changed) {
        // Skipped when the pager was never built.
        if (myStocksFragment != null) {
            myStocksFragment.updateStocks(activity, position, changed);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            int tab_position = intent.getIntExtra(selectTabPositionKey, -1);
            if (tab_position != -1) {
                selectTab(tab_position);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returning to the dashboard Invest tab replaces the normal back behaviour only for
        // screens opened from the ETF entry.
        if (fromGalraDexEtf) {
            CommonUtils.openDashboard(this, DashboardNavigation.Companion.getDashboardIntent(DashboardTab.INVEST));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onToolBarLeftButtonClick() {
        // Mirrors onBackPressed so the caret and the back key lead to the same place.
        if (fromGalraDexEtf) {
            CommonUtils.openDashboard(this, DashboardNavigation.Companion.getDashboardIntent(DashboardTab.INVEST));
        } else {
            super.onToolBarLeftButtonClick();
        }
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse response) {
        if(response.statusCode.equalsIgnoreCase("0000")
                && response.getPortfolios() != null
                && response.getPortfolios().size() > 0){
            PortfolioList selected = PortfolioUtils.getSelectedPortfolio(response.getPortfolios());
            if(selected != null){
                if(SelectedPortfolioHolder.getInstance().getSelectedPortfolio() == null){
                    SelectedPortfolioHolder.getInstance().setSelectedPortfolio(selected);
                }else {
                    SelectedPortfolioHolder.getInstance().getSelectedPortfolio().setAccountSysgenId(
                            selected.getAccountSysgenId() != null ? selected.getAccountSysgenId() : "");
                }
            }
        }
        fetchSecurityDetails(stockModel);
    }

    @Override
    public void onSecurityDetails(GetSecurityDetailsResponse response, int requestCode) {
        Logger.debug("----> in onDataReceivedForSecurityDetails :");
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            Logger.debug("----> in onDataReceivedForSecurityDetails :+" + response.toString());
            SecurityDetails securityDetails = response.getSecurityDetails();
            Intent intent = new Intent(this, EquityInfoActivity.class);
            intent.putExtra("GET_SECURITY_DETAILS", securityDetails);
            startActivity(intent);
            if(stockModel != null){
                Logger.debug("----> in onDataReceivedForSecurityDetails if:");
                finish();
            }

        } else {
            if(stockModel != null){
                Logger.debug("----> in onDataReceivedForSecurityDetails else in if: ");
                DialogUtils.showAlert(this == null ?
                                MBApplication.getInstance().currentActivity : this,
                        response.getStatusMsg(),
                        "",
                        getString(WealthStrings.btn_ok),
                        (dialogInterface, i) -> finishOnAlertOk(dialogInterface, i));
            }else {
                Logger.debug("----> in onDataReceivedForSecurityDetails else else: ");
                if (requestCode == 1)
                    DialogUtils.showAlert(MBApplication.getInstance().currentActivity != null ?
                                    MBApplication.getInstance().currentActivity : this,
                            response.getStatusMsg(),
                            getString(WealthStrings.syviro_alert),
                            getString(WealthStrings.btn_ok),
                            (dialogInterface, i) -> onStayClick(dialogInterface, i));
                else showError(response.getStatusMsg());
            }

        }
    }

    /**
     * OK handler for the stock-model failure alert in onSecurityDetails.
     */
    public final void finishOnAlertOk(DialogInterface dialogInterface, int i) {
        finish();
    }

    @Override
    public void onTradeSubmitted(InitiatePlaceTradeResponse response, Boolean fromVista, int requestCode) {
        if (response.getStatusCode().equalsIgnoreCase("0000")){
            Intent intent = OetTradeInputActivity.createIntentFromVistaWebView(this, response, fromVista, requestCode);
            startActivity(intent);
        }else{
            if(requestCode == 1)
                DialogUtils.showAlert(MBApplication.getInstance().currentActivity != null ?
                                MBApplication.getInstance().currentActivity : this,
                        response.getStatusMsg(),
                        getString(WealthStrings.syviro_alert),
                        getString(WealthStrings.btn_ok),
                        (dialogInterface, i) -> onKeepOpenClick(dialogInterface, i));
            else showError(response.getStatusMsg());
        }
    }

    @Override
    public void showTradeError(String title, String message) {
        Activity activity = MBApplication.getInstance().currentActivity != null ? MBApplication.getInstance().currentActivity : this;
        String defaultTitle = getString(WealthStrings.native_app_title_common_solvazaAlert);
        String alertMessage = message == null || message.isEmpty() ? "Something went wrong at our end !" : message;
        String alertTitle = title != null && !title.isEmpty() ? title : defaultTitle;
        DialogUtils.showDialog(activity, DialogUtils.ButtonType.SINGLE_BUTTON, alertTitle, alertMessage,
                getString(StringRes.ok_en), null, null, null);
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        super.showError(baseResponse);
        AnalyticsEvents.trackServiceUnavailable(baseResponse.getStatusMsg());
    }

    /**
     * OK handler for the failure alert in onElevationSuccess.
     */
    public final void finishOnErrorOk(DialogInterface dialogInterface, int i) {
        finish();
    }

    /**
     * OK handler for the failed-trade alert; doing nothing leaves the current screen open.
     */
    public static void onKeepOpenClick(DialogInterface dialogInterface, int i) {
        //nothing to do
    }

    /**
     * OK handler for the failed-security-details alert; doing nothing leaves the current screen
     * open.
     */
    public static void onStayClick(DialogInterface dialogInterface, int i) {
        //nothing to do
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("lee oet Landing onResume : onResume");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.debug("lee oet Landing onResume : onResume");
    }

    @Override
    public void onPageSelected3(int position) {
        if (viewPager != null) {
            if (position != 1 && (pagerAdapter == null || viewPager.getCurrentItem() == position)) {
                trackTab(position);
            }
            selectTab(position);
        }
    }

    /**
     * Builds a HoldingDetails Equity request whose key is JSON text with market, symbol and
     * currency from the model and an empty ISIN. It uses requestCode 0, so a failure reaches
     * onSecurityDetails on the non-alert route unless stockModel is set. If building the JSON
     * throws, the error is logged and no request is sent.
     */
    public void fetchSecurityDetails(GenericStockModel model) {
        Logger.debug("----> in doGetSecurityDetailsServiceCall: "+model.toString());
        GetSecurityDetailsRequest request = new GetSecurityDetailsRequest();
        try{
            JSONObject securityKeyJSON = new JSONObject();
            securityKeyJSON.put("securityMarket",model.getSecurityMarket());
            securityKeyJSON.put("securitySymbol",model.getTickerSymbol());
            securityKeyJSON.put("securityISIN", "");
            securityKeyJSON.put("ccyCode", model.getCurrency());
            request.setSecurityKey(securityKeyJSON.toString());
            request.setSecurityCategory("Equity");
            request.setTxnType("HoldingDetails");

            Logger.debug("----> doGetSecurityDetailsServiceCall GetSecurityDetailsRequest : " + request);

            presenter.fetchSecurityDetails(request, 0);
        } catch (Exception e) {
            Logger.error("----> doGetSecurityDetailsServiceCall err : doGetSecurityDetailsServiceCall : " + e);
        }
    }


    @Override
    public void onAccountManagement(InvestmentAccountManagementResponse investmentAccountManagementResponse, int requestCode) {
       Logger.debug("----> in oetlanding mda values sysgen=:"+ accountSysgenId+"portfolioid = "+ portfolioId+"isAICust ="+isAiCustomer);
        if (AppContext.getCurrentActivity() == null && investmentAccountManagementResponse.getDeclarationDetails() == null) {
            return;
        }
        if(investmentAccountManagementResponse.getDeclarationDetails() != null){
            investmentAccountManagementResponse.getDeclarationDetails().setAICustomer(isAiCustomer);
        }
        startActivity(InvestmentAccountActivity.createIntent(this, investmentAccountManagementResponse,accountSysgenId,portfolioId));

    }

    @Override
    public void showLocalSessionExpiredAlert() {
        Context context = MBApplication.getInstance().currentActivity != null ?  MBApplication.getInstance().currentActivity : this;
        if (context==null || context.getTheme()==null ||  this.getResources()==null ||  presenter==null){
            super.showLocalSessionExpiredAlert();
        } else super.showLocalSessionExpiredAlert(context);
    }

    /**
     * Used for the extension's SESSION_EXPIRED exit status and its "sessionExpired" action. The
     * single OK button logs the user out through onLogoutClick.
     */
    public void showSessionExpired(String errorMessage) {
        Logger.debug("----> in redirectToReactPage init mfe EXIT SESSION_EXPIRED endSessionFromWebView");
        Activity activity = MBApplication.getInstance().currentActivity != null ?  MBApplication.getInstance().currentActivity : this;
        DialogUtils.showDialog(activity, DialogUtils.ButtonType.SINGLE_BUTTON,
                getString(WealthStrings.native_app_title_common_solvazaAlert),
                errorMessage,
                getString(StringRes.ok_en),
                this::onLogoutClick,
                null,
                null);
    }

    public final void onLogoutClick(View view) {
        navigateToLogOut();
    }

    /**
     * The payload must hold string values for "exchangeCountry" and "stockCode"; Gson's get
     * returns null for a missing key, so getAsString would then throw. The request is marked as
     * coming from holdings and sent with requestCode 1, the code that onTradeSubmitted answers
     * with a dismiss-only alert.
     */
    public final void initiatePlaceTrade(String accountSysgenId, JsonObject payloadObj) {
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        request.setSecurityKey(SecurityKeyFactory.createSecurityKey(payloadObj.get("exchangeCountry").getAsString(), payloadObj.get("stockCode").getAsString(), "", "").toString());
        request.setSecurityCategory("Equity");
        request.setTxnType("PlaceTrade");
        request.setFromAccountSysgenId(accountSysgenId);
        request.setIsFromHoldings("true");
        presenter.placeTrade(request, true, MBApplication.getInstance().currentActivity, 1);

    }

    /**
     * Sends requestCode 1 with the current revamp flag. The fields read in onAccountManagement
     * must already be set before this call, as the "marketagreement" branch does.
     */
    public final void activateInvestmentAccount(String accountSysgenId) {
        InvestmentAccountManagementRequest accountManagementRequest = new InvestmentAccountManagementRequest();
        accountManagementRequest.setAccountSysgenId(accountSysgenId);
        accountManagementRequest.setOETRevampEnabled(FeatureFlags2.isOetRevampEnabled());
        presenter.fetchAccountManagement(accountManagementRequest, MBApplication.getInstance().currentActivity, 1);
    }

    /**
     * Registers one callback on the given extension. On resultCode 1, it handles user-interaction
     * resets, the progress indicator and the channel profile status. On resultCode 2, it parses
     * the "data" string as JSON and switches on its "action" field.
     */
    public final void registerMfeListener(EqtpExtension mfe) {
        mfe.initialize(this, (resultCode, data) -> {
            // 1: the micro frontend exited, 2: it completed with a result in "data"
            if (resultCode == 1) {
                Logger.debug("----> in redirectToReactPage init mfe EXIT");
                String load = data.getString("progress");
                String channelProfileStatus = data.getString("channelProfileStatus");
                String interaction = data.getString("USER_INTERACTION_EVENT");
                if (interaction != null && interaction.equals("on_user_interacted")) {
                    // A user interaction in the extension resets both the idle manager and the
                    // presenter's session timer, so time spent there counts as activity.
                    idleManager.reset();
                    presenter.resetSessionTimer();
                }
                if (load != null && load.equals("show")) {
                    showProgress("");
                } else if (load != null && load.equals("hide")) {
                    hideProgress();
                }
                // The localized titles are attached to data on every exit; only the success branch
                // passes data on, to launchSearchActivity.
                LocaleStrings localeStrings = new LocaleStrings();
                localeStrings.setOet_landing_nav_title(this.getString(WealthStrings.oet_landing_nav_title));
                localeStrings.setNative_app_title_common_solvazaAlert(this.getString(WealthStrings.native_app_title_common_solvazaAlert));
                localeStrings.setOK(this.getString(WealthStrings.OK));
                localeStrings.setStock_search_error_sna_body(this.getString(WealthStrings.stock_search_error_sna_body));

                data.putParcelable("LOCALE_STRINGS_KEY", localeStrings);
                if (channelProfileStatus != null && channelProfileStatus.equals("success")) {
                    Logger.debug("----> in redirectToReactPage init mfe EXIT SUCCESS");
                    Logger.debug("----> in redirectToReactPage init mfe EXIT SUCCESS bundle res:"+data.getString("channelProfileResponse"));
                    Logger.debug("----> in redirectToReactPage init mfe EXIT SUCCESS bundle portid:"+data.getString("portfolio_id"));
                    Logger.debug("----> in redirectToReactPage init mfe EXIT SUCCESS going to call search");

                    mfe.launchSearchActivity(this, data);
                } else if (channelProfileStatus != null && channelProfileStatus.equals("failed")) {
                    Logger.debug("----> in redirectToReactPage init mfe EXIT FAILED");
                    Activity activity = (MBApplication.getInstance().currentActivity != null) ?  MBApplication.getInstance().currentActivity : this;
                    DialogUtils.showDialog(activity, DialogUtils.ButtonType.SINGLE_BUTTON,
                            getString(WealthStrings.native_app_title_common_solvazaAlert),
                            data.getString("channelProfileResponse"),
                            getString(StringRes.ok_en),
                            null, null, null);

                } else if (channelProfileStatus != null && channelProfileStatus.equals("SESSION_EXPIRED")) {
                    Logger.debug("----> in redirectToReactPage init mfe EXIT SESSION_EXPIRED");
                    showSessionExpired(data.getString("channelProfileResponse"));
                }
            } else if (resultCode == 2) {
                Logger.debug("----> in redirectToReactPage init mfe COMPLETED ");
                String userResponse = data.getString("data");
                if (!StringUtils2.isBlank(userResponse)) {
                    Gson gson = new Gson();
                    // Text that is not a JSON object makes Gson throw, and a missing "action"
                    // makes get return null so getAsString throws. A blank action is ignored, as
                    // is any action with no case below.
                    JsonObject wrapper = gson.fromJson(userResponse, JsonObject.class);
                    String action = wrapper.get("action").getAsString();
                    if (StringUtils2.isBlank(action)) return;
                    switch (action) {
                        case "marketagreement":
                            Logger.debug("----> in redirectToReactPage init mfe COMPLETED MDA_LANDING");
                            // The ids are saved to fields before activateInvestmentAccount,
                            // because onAccountManagement reads them when the answer returns.
                            selectedPortfolioData = data.getBundle("selected_portfolio_data");
                            Logger.debug("----> in redirectToReactPage init mfe COMPLETED MDA_LANDING data: "+selectedPortfolioData);
                            if (selectedPortfolioData != null) {
                                accountSysgenId = selectedPortfolioData.getString("accountSysgenId");
                                portfolioId = selectedPortfolioData.getString("portfolio_id");
                                isAiCustomer = selectedPortfolioData.getString("isAICustomer");
                                activateInvestmentAccount(accountSysgenId);
                            }
                            break;
                        case "trade":
                            JsonObject payloadObj = wrapper.get("payload").getAsJsonObject();;
                            // This local accountSysgenId comes from the data bundle and hides the
                            // field of the same name; the field is not changed in this branch.
                            String accountSysgenId = data.getString("accountSysgenId");
                            Logger.debug("----> in redirectToReactPage init mfe COMPLETED FOR_TRADE");
                            initiatePlaceTrade(accountSysgenId, payloadObj);
                            break;
                        case "stocksearch":
                        case "stockinfo":
                            Logger.debug("----> in redirectToReactPage init mfe COMPLETED STOCK_SEARCH");
                            JsonObject payload = wrapper.get("payload").getAsJsonObject();
                                // The flag chooses between the presenter's own security-details
                                // flow with portfolioDetails and a PlaceTrade details request sent
                                // with requestCode 1. That request has an empty ISIN and currency,
                                // and a failure gets the dismiss-only alert in onSecurityDetails.
                                if (PortfolioUtils.shouldOpenSecurityDetails()) {
                                    presenter.openSecurityDetails(portfolioDetails,
                                            payload.get("exchangeCountry").getAsString(),
                                            payload.get("stockCode").getAsString(),
                                            this);
                                } else {
                                    String accountSysgenId1 = data.getString("accountSysgenId");
                                    GetSecurityDetailsRequest request = new GetSecurityDetailsRequest();
                                    try{
                                        JSONObject securityKeyJSON = new JSONObject();
                                        securityKeyJSON.put("securityMarket", payload.get("exchangeCountry").getAsString());
                                        securityKeyJSON.put("securitySymbol",payload.get("stockCode").getAsString());
                                        securityKeyJSON.put("securityISIN", "");
                                        securityKeyJSON.put("ccyCode", "");
                                        request.setSecurityKey(securityKeyJSON.toString());
                                        request.setSecurityCategory("Equity");
                                        request.setFromAccountSysgenId(accountSysgenId1);
                                        request.setTxnType("PlaceTrade");
                                        presenter.loadSecurityDetails(request, MBApplication.getInstance().currentActivity, 1);
                                    } catch (Exception e) {
                                        Logger.error("----> doGetSecurityDetailsServiceCall err : doGetSecurityDetailsServiceCall : " + e);
                                    }

                                }
                            break;

                        case "sessionExpired":
                            Logger.debug("----> in redirectToReactPage init mfe COMPLETED SESSION_EXPIRED");
                            // The payload's message is used when present and not blank; otherwise
                            // the localized session-expired text is used.
                            showSessionExpired(OetLandingActivity.getMessageOrDefault(wrapper, getString(WealthStrings.session_expired)));
                            break;
                    }
                }
            }
        });
    }

    /**
     * It returns defaultValue when "payload" or its "message" is missing, or when the message is
     * blank by StringUtils2.isBlank. For example, {"action":"sessionExpired"} gives the default,
     * and {"payload":{"message":"Try again"}} gives "Try again".
     */
    public static String getMessageOrDefault(JsonObject json, String defaultValue) {
        if (!json.has("payload")) {
            return defaultValue;
        }
        JsonObject payload = json.getAsJsonObject("payload");
        if (!payload.has("message")) {
            return defaultValue;
        }
        String message = payload.get("message").getAsString();
        if (StringUtils2.isBlank(message)) {
            return defaultValue;
        }
        return message;
    }

    @Override
    public void showNoPortfolio() {
        AlertDialogs.showAlertTwoButtons(this,
                getString(WealthStrings.alert_head),
                getString(WealthStrings.stock_search_error_sna_body),
                getString(WealthStrings.ok),
                null,
                null,
                null);
    }

}
