package com.lorsatix.sg.syviro.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.dorvavia.FxCalcActivity2;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.cpc.CPCActivateCardFlowActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.search.MoreSearchFragment;
import com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;

import java.util.ArrayList;
import java.util.List;

import accountopening.OnItemActionListener;
import app.bookmark.BookmarkResponse;
import app.investment.actions.EsaInvestmentHandler;
import app.investment.actions.FxRatesAlertHandler;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import app.ui.more.MoreMenuAdapter;
import app.inject.dashboard.DashboardView;
import homepresenter.HomePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The post-login dashboard: a tab bar of the dashboard tabs (Plan left out when Plan and Invest
 * are merged, see {@link DashboardTabs}) over the selected tab's screen. It opens on the tab of
 * the "tabType" extra, else on the position of the "tab" extra, else on Home. The Home tab shows
 * the customer's accounts and balances ({@link HomeReactFragment}).
 */
public class DashboardActivity extends AppBaseActivity<HomePresenter<DashboardActivity>>
        implements HomePresenter.HomeView, DashboardView {

    public NavigationBar navigationBar;
    public TabLayout tabLayout;
    public final List<DashboardTab> tabs = new ArrayList<>();
    public final List<BookmarkResponse> moreItems = new ArrayList<>();
    /**
     * The More menu search a deep link asked for (e.g. "Multiplier"), run when the More tab shows
     * next; null when none is pending.
     */
    public String pendingSearch;

    @Override
    public int layoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        navigationBar = findViewById(R.id.navigation_bar);
        tabLayout = findViewById(R.id.dashboard_tabs);
        // Logout ends the session through the presenter, as the home's logout action does.
        findViewById(R.id.logout_icon).setOnClickListener(v -> presenter.commonLogout());
        setUpHelp(this);
        setUpMoreMenu(this, moreItems);
        setUpTabs(this, tabLayout, tabs);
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
        selectTab(tabLayout, tabs, intent);
        openDeeplinkService(this, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (tabLayout != null) {
            selectTab(tabLayout, tabs, intent);
            openDeeplinkService(this, intent);
        }
    }

    /**
     * Shows the tab's title and screen: Home, Apply, Pay &amp; Transfer, Invest and Plan have their
     * screens in this build; More shows its menu.
     */
    public void showTab(DashboardTab tab) {
        navigationBar.setTitleText(getString(tabTitle(tab)));
        showMoreMenu(this, tab);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (tab == DashboardTab.HOME) {
            if (!(current instanceof HomeReactFragment)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.dashboard_container, new HomeReactFragment())
                        .commitNow();
            }
        } else if (tab == DashboardTab.APPLY) {
            showApplyTab(this, current);
        } else if (tab == DashboardTab.PAY_TRANSFER) {
            showPayTransferTab(this, current);
        } else if (tab == DashboardTab.INVEST) {
            showInvestTab(this, current);
        } else if (tab == DashboardTab.PLAN) {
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
        if (tab == DashboardTab.MORE && pendingSearch != null) {
            String search = pendingSearch;
            pendingSearch = null;
            openMoreSearch(this, moreItems, search);
        }
    }

    /**
     * Help &amp; Support (the toolbar's help_icon) opens the help sheet (get help, or the
     * relationship manager).
     */
    public static void setUpHelp(androidx.fragment.app.FragmentActivity dashboard) {
        dashboard.findViewById(R.id.help_icon).setOnClickListener(v -> com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.HelpSupportChatbotBottomSheetDialog
                .createInstance("dashboard", "DASHBOARD", new flags.FeatureFlagProvider(), new com.lorsatix.sg.solvaza.SolvaZaProvider(dashboard))
                .show(dashboard.getSupportFragmentManager(), "help_and_support"));
    }

    /**
     * Shows the More menu on the More tab, and the dashboard's page on the others.
     */
    public static void showMoreMenu(android.app.Activity dashboard, DashboardTab tab) {
        dashboard.findViewById(R.id.more_menu_layout).setVisibility(tab == DashboardTab.MORE ? android.view.View.VISIBLE : android.view.View.GONE);
        dashboard.findViewById(R.id.dashboard_container).setVisibility(tab == DashboardTab.MORE ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * Shows the Pay &amp; Transfer tab's page (current is the dashboard's page before).
     */
    public static void showPayTransferTab(androidx.fragment.app.FragmentActivity dashboard, Fragment current) {
        if (!(current instanceof com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment)) {
            dashboard.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboard_container, new com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment())
                    .commitNow();
        }
    }

    /**
     * Shows the Apply tab's page (current is the dashboard's page before) and tells it that its
     * tab is selected, so it loads with the deep link the dashboard was opened with, if any.
     */
    public static void showApplyTab(androidx.fragment.app.FragmentActivity dashboard, Fragment current) {
        ApplyFragment apply = current instanceof ApplyFragment ? (ApplyFragment) current : new ApplyFragment();
        if (apply != current) {
            dashboard.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboard_container, apply)
                    .commitNow();
        }
        apply.onTabSelected(DashboardTabs.tabPosition(DashboardTab.APPLY));
    }

    /**
     * Shows the Invest tab's page (current is the dashboard's page before) and tells it that its
     * tab is selected, so it opens the wealth screen the dashboard's intent asks for, if any.
     */
    public static void showInvestTab(androidx.fragment.app.FragmentActivity dashboard, Fragment current) {
        com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment invest =
                current instanceof com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment
                        ? (com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment) current
                        : new com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment();
        if (invest != current) {
            dashboard.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboard_container, invest)
                    .commitNow();
        }
        invest.onTabSelected();
    }

    /**
     * Shows the Invest tab for the wealth request of the intent (a wealth link's key or a
     * navigation request), which its page then opens.
     */
    public void showInvestRequest() {
        int invest = tabs.indexOf(DashboardTab.INVEST);
        if (invest < 0) {
            return;
        }
        TabLayout.Tab investTab = tabLayout.getTabAt(invest);
        if (investTab.isSelected()) {
            showTab(DashboardTab.INVEST);
        } else {
            investTab.select();
        }
    }

    /**
     * Shows the Plan tab, whose page opens the planner screen a link left for it.
     */
    public void showPlanTab() {
        int plan = tabs.indexOf(DashboardTab.PLAN);
        if (plan < 0) {
            return;
        }
        TabLayout.Tab planTab = tabLayout.getTabAt(plan);
        if (planTab.isSelected()) {
            showTab(DashboardTab.PLAN);
        } else {
            planTab.select();
        }
    }

    /**
     * Keeps a search for the More menu and shows the More tab, whose menu search then opens with
     * the search typed in.
     */
    public void setPendingSearch(String search) {
        pendingSearch = search;
        int more = tabs.indexOf(DashboardTab.MORE);
        if (tabLayout == null || more < 0) {
            return;
        }
        TabLayout.Tab moreTab = tabLayout.getTabAt(more);
        if (moreTab.isSelected()) {
            showTab(DashboardTab.MORE);
        } else {
            moreTab.select();
        }
    }

    /** The services the other tabs' pages hand over to the More tab, made on first use. */
    private com.lorsatix.sg.syviro.ui.dashboard.uplift.more.MoreReactFragment moreFragment;

    public com.lorsatix.sg.syviro.ui.dashboard.uplift.more.MoreReactFragment getMoreFragment() {
        if (moreFragment == null) {
            moreFragment = com.lorsatix.sg.syviro.ui.dashboard.uplift.more.MoreReactFragment.newInstance(this);
        }
        return moreFragment;
    }

    /**
     * Hides the tab bar, for pages that take the whole screen.
     */
    public void hideBottomNavigation() {
        tabLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * Shows the customer's spending insights in the home tab's place (the Home tab shows the
     * accounts again): the insights list, whose view model takes them from the bank, fetched once
     * its view is there.
     */
    public void showInsights() {
        com.lorsatix.personeticmfe.ui.insight.InsightFragment insights = com.lorsatix.personeticmfe.ui.insight.InsightFragment.newInstance(false);
        java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> creators = new java.util.HashMap<>();
        creators.put(viewmodel.InsightViewModel.class, () -> new viewmodel.InsightViewModel(presenter.baseRepository));
        insights.viewModelFactory = new app.viewmodel3.ViewModelFactory(creators);
        insights.getViewLifecycleOwnerLiveData().observe(this, owner -> {
            if (owner != null) {
                insights.fetchInsights();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dashboard_container, insights)
                .commit();
    }

    /**
     * Opens the insurance (banca) shelf on the product a page named.
     */
    public void onDeepLinkBanca(String product) {
        startActivity(new Intent(this, com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity.class)
                .putExtra("banca_product_redirection_type", product));
    }

    /**
     * Fills the More tab's menu again, for services whose state changed.
     */
    public void refreshMore() {
        setUpMoreMenu(this, moreItems);
    }

    /**
     * The names the VAO page's actions use for the More tab's refresh (details, address, a linked
     * or applied-for card changed): each fills the More menu again.
     */
    public void refreshMoreView() {
        refreshMore();
    }

    public void updateMoreFragment() {
        refreshMore();
    }

    public void resetMoreFragment() {
        refreshMore();
    }

    /**
     * Opens the planner (Plan tab) on the screen the page's redirection names.
     */
    public void launchInvestmentMfe(android.app.Activity activity, String entryPoint, String page, app.daas.model.RedirectionData data) {
        com.lorsatix.sg.syviro.MBApplication.getAppData().put("navPlannerScreen", data.getPageType());
        showPlanTab();
    }

    public void showTitle(String title) {
        navigationBar.setTitleText(title);
    }

    public void refreshMoreFragment() {
        refreshMore();
    }

    /**
     * Opens the tab and service a page left in the bundle ("tab", "tabType", "deeplink_services"),
     * as a deep link to the dashboard does.
     */
    public void setDeeplinkBundle(Bundle bundle) {
        onNewIntent(new Intent(getIntent()).putExtras(bundle));
    }

    public void refreshMoreFragment2() {
        refreshMore();
    }

    public void refreshMoreFragment3() {
        refreshMore();
    }

    /**
     * Fills the More tab's menu of the dashboard (either one) with its items. A tap on an item, or
     * picking its title in the menu's search ({@link MoreSearchFragment}), opens the item through
     * {@link #openMoreItem}.
     */
    public static void setUpMoreMenu(AppBaseActivity<? extends HomePresenter<?>> dashboard, List<BookmarkResponse> moreItems) {
        moreItems.clear();
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.enquire_fx_rates), R.drawable.ic_icn_quicklink_foreign_exchange_));
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.more_grid_item_personalise_display), R.drawable.ic_icn_quicklink_txn_history_));
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.more_update_contact_details), R.drawable.ic_icn_quicklink_changeuser_id_pin));
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.more_update_mailing_address), R.drawable.ic_icn_quicklink_estatement_));
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.more_grid_item_manage_notification), R.drawable.ic_icn_quicklink_peekbalance_));
        moreItems.add(new BookmarkResponse(dashboard.getString(R.string.more_change_user_id_pin), R.drawable.ic_icn_quicklink_changeuser_id_pin));
        RecyclerView moreMenu = dashboard.findViewById(R.id.more_menu);
        moreMenu.setLayoutManager(new LinearLayoutManager(dashboard));
        moreMenu.setAdapter(new MoreMenuAdapter(dashboard, moreItems,
                (OnItemActionListener<BookmarkResponse>) (item, position) -> openMoreItem(dashboard, item.getTitle())));
        dashboard.findViewById(R.id.more_search).setOnClickListener(v -> openMoreSearch(dashboard, moreItems, null));
    }

    /**
     * Opens the More menu's search over the menu's titles, with the query typed in when there is
     * one.
     */
    public static void openMoreSearch(AppBaseActivity<? extends HomePresenter<?>> dashboard, List<BookmarkResponse> moreItems, String query) {
        ArrayList<String> titles = new ArrayList<>();
        for (BookmarkResponse item : moreItems) {
            titles.add(item.getTitle());
        }
        Bundle args = new Bundle();
        args.putStringArrayList("data", titles);
        MoreSearchFragment search = MoreSearchFragment.newInstance(args);
        search.setResultListener(title -> openMoreItem(dashboard, title));
        search.showNow(dashboard.getSupportFragmentManager(), "more_search");
        if (query != null && search.searchBar != null) {
            search.searchBar.getKeyboardEditText().setText(query);
        }
    }

    /**
     * Opens the More menu item with this title: FX rates are fetched for 1 SGD and shown on the
     * rates screen; personalised display opens its settings; the contact and mailing address items
     * open their More pages.
     */
    public static void openMoreItem(AppBaseActivity<? extends HomePresenter<?>> dashboard, String title) {
        HomePresenter<?> presenter = dashboard.presenter;
        if (title.equals(dashboard.getString(R.string.enquire_fx_rates))) {
            com.lorsatix.sg.syviro.MBApplication.getSettings().remove("isSetAlertRequested");
            new FxRatesAlertHandler(dashboard, presenter.disposables, dashboard, presenter.baseRepository)
                    .fetchFxRateCalculation("1", "SGD");
        } else if (title.equals(dashboard.getString(R.string.more_grid_item_personalise_display))) {
            dashboard.startActivity(new Intent(dashboard, PersonalizeDisplayActivity.class));
        } else if (title.equals(dashboard.getString(R.string.more_update_contact_details))) {
            dashboard.startActivity(new Intent(dashboard, MoreActivity.class).putExtra("type", MoreType.UPDATE_CONTACT_DETAILS));
        } else if (title.equals(dashboard.getString(R.string.more_update_mailing_address))) {
            dashboard.startActivity(new Intent(dashboard, MoreActivity.class).putExtra("type", MoreType.UPDATE_MAILING_ADDRESS));
        } else if (title.equals(dashboard.getString(R.string.more_grid_item_manage_notification))) {
            dashboard.startActivity(manageNotificationsIntent(dashboard, ""));
        } else if (title.equals(dashboard.getString(R.string.more_change_user_id_pin))) {
            dashboard.startActivity(new Intent(dashboard, MoreActivity.class).putExtra("type", MoreType.CHANGE_USER_ID_PIN));
        }
    }

    /**
     * The dashboard starts over as on opening (a web page asked for it): the Home tab shows again
     * and its accounts are reloaded.
     */
    public void showSplash() {
        resetToHome();
        presenter.refreshDashboard("");
    }

    /**
     * Shows the Home tab and asks its page to open the route (module, path and its parameters).
     */
    public void sendMoreDeeplink(String module, String path, String params) {
        resetToHome();
        sendRouteToHome(getSupportFragmentManager().findFragmentById(R.id.dashboard_container), module, path, params);
    }

    /**
     * Passes the route to the home's page when the fragment is the Home tab.
     */
    public static void sendRouteToHome(Fragment home, String module, String path, String params) {
        if (home instanceof HomeReactFragment) {
            try {
                ((HomeReactFragment) home).callWebFunction("navigateToDeeplink", new org.json.JSONObject()
                        .put("module", module).put("path", path).put("params", params).toString());
            } catch (org.json.JSONException e) {
                logging.Logger.logger.error(e);
            }
        }
    }

    /**
     * Selects the Home tab.
     */
    public void resetToHome() {
        tabLayout.getTabAt(tabs.indexOf(DashboardTab.HOME)).select();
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
     * Fills tabLayout and tabs with the dashboard tabs in their order, leaving out Plan when Plan
     * and Invest are merged. Each tab's view has the id its btnAaName names (menuHome, ...).
     */
    public static void setUpTabs(android.content.Context context, TabLayout tabLayout, List<DashboardTab> tabs) {
        boolean merged = FeatureFlags2.isPlanAndInvestTabMergeEnabled();
        tabs.clear();
        tabLayout.removeAllTabs();
        for (DashboardTab tab : DashboardTab.values()) {
            if (merged && tab == DashboardTab.PLAN) {
                continue;
            }
            tabs.add(tab);
            TabLayout.Tab item = tabLayout.newTab().setText(context.getString(tabTitle(tab)));
            item.view.setId(context.getResources().getIdentifier(tab.getBtnAaName(), "id", context.getPackageName()));
            tabLayout.addTab(item, false);
        }
    }

    /**
     * Selects the tab the intent names: its "tabType" extra, else its "tab" position (as given by
     * {@link DashboardTabs}), else Home.
     */
    public static void selectTab(TabLayout tabLayout, List<DashboardTab> tabs, Intent intent) {
        int position;
        Object tabType = intent.getSerializableExtra("tabType");
        if (tabType instanceof DashboardTab) {
            position = DashboardTabs.tabPosition((DashboardTab) tabType);
        } else {
            position = intent.getIntExtra("tab", tabs.indexOf(DashboardTab.HOME));
        }
        if (position < 0 || position >= tabs.size()) {
            position = tabs.indexOf(DashboardTab.HOME);
        }
        tabLayout.getTabAt(position).select();
    }

    /**
     * Opens the launcher's page (the personal loan's, the cash line's: not the personal loan
     * taken over, false). A page that waits for the customer's step-up pauses (onDaasPaused): the
     * bank is asked for it, and the page opens once it is done.
     */
    static void launchAfterStepUp(AppBaseActivity<?> activity, daas2.DaasLauncher launcher) {
        launcher.launchMFE(activity, new daas.DaasInvocationListener() {
            @Override
            public Object createDefaultData() {
                return false;
            }

            @Override
            public void onDaasPaused() {
                daas.DaasInvocationListener listener = this;
                activity.afterElevation = () -> launcher.launchMFE(activity, listener);
                activity.requestElevateCustomer(activity, "SMS");
            }
        });
    }

    /**
     * Opens, once, the service a deep link left for the dashboard ("deeplink_services" among the
     * intent's extras, which are the link's bundle): the key is then removed from the extras and
     * from the stored deep link bundle. Account opening first fetches the products the customer
     * may open, and the fund transfer quick link the payees to pick on the ad hoc transfer;
     * transaction history opens Your Money as the home's accounts do; FX rates are fetched for
     * 1 SGD, as the More menu does, and for the set-alert link for its amount and currency, with
     * the rates screen asked to set an alert; the card activation links open the credit card
     * activation flow.
     */
    public static <A extends AppBaseActivity<? extends HomePresenter<?>>> void openDeeplinkService(A activity, Intent intent) {
        Object service = intent.getSerializableExtra("deeplink_services");
        intent.removeExtra("deeplink_services");
        FeatureFlags2.clearDeeplinkState();
        HomePresenter<?> presenter = activity.presenter;
        if (activity instanceof DashboardActivity
                && com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment.hasRequest(intent)) {
            // A wealth link's key or navigation request still in the intent: the Invest tab opens it.
            ((DashboardActivity) activity).showInvestRequest();
        }
        if (service == EnumManager.DeeplinkType.DEPOSIT_ACCOUNT) {
            presenter.addDisposable(presenter.baseRepository.initiateAccountOpening(new AccountOpeningRequest())
                    .onErrorReturnItem(new AccountOpeningResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0000".equals(response.getStatusCode())) {
                            activity.startActivity(ApplyActivity.createIntent(activity, response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.EXCHANGE_CURRENCY) {
            // The exchange between the customer's own accounts ("QLexchangecurrency"): the
            // exchange screen takes the accounts as its "initiate_payee_data" (their JSON).
            com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse login =
                    (com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) com.lorsatix.sg.syviro.MBApplication.getSettings().get("appDataLoginResponse");
            Bundle params = new Bundle();
            params.putString("initiate_payee_data", login == null || login.getAccounts() == null ? "[]"
                    : new com.google.gson.Gson().toJson(login.getAccounts().getDeposits()));
            params.putParcelableArrayList("filtered_payee_list", new java.util.ArrayList<android.os.Parcelable>());
            Bundle data = new Bundle();
            data.putBundle("bundle_params", params);
            data.putBundle("dest_prefill_rate", new Bundle());
            activity.startActivity(new Intent(activity, com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity.class)
                    .putExtra("bundle_data", data));
        } else if (service == EnumManager.DeeplinkType.BILL_PAYMENT) {
            // Pay bills ("QLPayBill", the home's MB_PAY_BILLS) opens the bills due with the
            // accounts to pay them from; the day's limit goes with them to the flow.
            presenter.addDisposable(presenter.baseRepository.initiatePayBills()
                    .onErrorReturnItem(new com.lorsatix.paybills.models.PayBillsMfeResponseModel())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0000".equals(response.statusCode)) {
                            core.PayBillsPreferences.getInstance().setLimit(response.getLimit());
                            activity.startActivity(new Intent(activity, com.lorsatix.paybills.PayBillOneGoActivity.class)
                                    .putExtra("pay_biller_mfe_response", response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.statusMsg);
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.BALANCE_TRANSFER || service == EnumManager.DeeplinkType.DL_APPLY_BALANCE_TRANSFER) {
            presenter.addDisposable(presenter.baseRepository.checkBalanceTransferEligibility()
                    .onErrorReturnItem(new BalanceTransferEligibilityResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0000".equals(response.getStatusCode())) {
                            activity.startActivity(new Intent(activity, BalanceTransferActivity.class)
                                    .putExtra("balanceTransferActivityResponse", response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.CREDIT_LIMIT_REVIEW) {
            // The credit limit review ("QLCreditLimitReview") opens on its introduction (type 2),
            // with the customer's credit lines.
            presenter.addDisposable(presenter.baseRepository.initiateLimitReview()
                    .onErrorReturnItem(new com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0000".equals(response.getStatusCode())) {
                            activity.startActivity(com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity
                                    .newReviewsMenuIntent(activity, 2, response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.FXCALC) {
            activity.startActivity(new Intent(activity, FxCalcActivity2.class).putExtras(intent));
        } else if (service == EnumManager.DeeplinkType.FUND_TRANSFER_INDIVIDUAL || service == EnumManager.DeeplinkType.ADHOC3PT) {
            // The ad hoc third-party transfer link ("QLAdhoc3PT") opens the same ad hoc transfer.
            presenter.addDisposable(presenter.baseRepository.getElriNixDetails(new com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest("true"))
                    .onErrorReturnItem(new com.lorsatix.sg.syviro.models.elrinix.response.Details())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details -> {
                        if ("0000".equals(details.getStatusCode())) {
                            com.lorsatix.sg.syviro.MBApplication.getSettings().put("globalPayees", details);
                            activity.startActivity(FeatureFlags2.buildAdhocTransferIntent(activity));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), details.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.GLOBAL_PAYEE) {
            // The payees page of pay and transfer, on the link's sub-tab, adds a payee there.
            Object maps = intent.getSerializableExtra("deeplink_maps");
            String subTab = maps instanceof java.util.Map && ((java.util.Map<?, ?>) maps).get("tab") != null
                    ? String.valueOf(((java.util.Map<?, ?>) maps).get("tab")) : "";
            activity.startActivity(com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity.intentFromPayTransfer(activity, true, subTab));
        } else if (service == EnumManager.DeeplinkType.PAY_CARD) {
            // The cards page of pay and transfer adds a card payee there.
            activity.startActivity(com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity.newIntent(activity, "Cards"));
        } else if (service == EnumManager.DeeplinkType.SAILOR_DASHBOARD && activity instanceof DashboardActivity) {
            // The planner's links ("qlnavplannerbudget", NavPlanner links) open the Plan tab on
            // the planner screen their "serviceid" names.
            com.lorsatix.sg.syviro.MBApplication.getAppData().put("navPlannerScreen", intent.getStringExtra("serviceid"));
            ((DashboardActivity) activity).showPlanTab();
        } else if (service == EnumManager.DeeplinkType.REMIT_DASHBOARD || service == EnumManager.DeeplinkType.OVERSEAS_TRANSFER) {
            activity.startActivity(new Intent(activity, OverseasDashboardActivity.class).putExtras(intent));
        } else if (service == EnumManager.DeeplinkType.PENDING_PAYMENTS) {
            // The scheduled transfers quick link ("QLPendingPayments") opens the scheduled transfers.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity.class));
        } else if (service == EnumManager.DeeplinkType.QL_TRANSACTION_HISTORY || service == EnumManager.DeeplinkType.TRANSACTION_HISTORY) {
            activity.startActivity(YourMoneyActivity.newSavingsIntent(activity));
        } else if (service == EnumManager.DeeplinkType.PAYNOW_CAS || service == EnumManager.DeeplinkType.PAYNOW_CAS_SETUP) {
            activity.startActivity(new Intent(activity, PayNowDashBoardActivity.class));
        } else if (service == EnumManager.DeeplinkType.PERSONALISE) {
            activity.startActivity(new Intent(activity, PersonalizeDisplayActivity.class));
        } else if (service == EnumManager.DeeplinkType.APPLY_EPS) {
            // Paying for shares by EPS ("QLEPS"): the customer's linkage, then the EPS screen.
            new app.investment.actions.EpsLinkageHandler(activity, presenter.disposables, activity, presenter.baseRepository).fetchLinkageDetails();
        } else if (service == EnumManager.DeeplinkType.APPLY_ESA) {
            // The electronic share application ("QLESA"): its share offers, or the particulars
            // update an invalid email on record asks for.
            new EsaInvestmentHandler(activity, presenter.disposables, activity, presenter.baseRepository).initiateEsa();
        } else if (service == EnumManager.DeeplinkType.ENQUIRY_RATE) {
            com.lorsatix.sg.syviro.MBApplication.getSettings().remove("isSetAlertRequested");
            new FxRatesAlertHandler(activity, presenter.disposables, activity, presenter.baseRepository)
                    .fetchFxRateCalculation("1", "SGD");
        } else if (service == EnumManager.DeeplinkType.CHECK_RATE_AND_SET_ALERT) {
            // The rates screen sets the alert for the link's amount and currencies (its bundle).
            com.lorsatix.sg.syviro.MBApplication.getSettings().put("isSetAlertRequested", "true");
            com.lorsatix.sg.syviro.MBApplication.getSettings().put("deeplink_class_bundle", intent.getExtras());
            new FxRatesAlertHandler(activity, presenter.disposables, activity, presenter.baseRepository)
                    .fetchFxRateCalculation(intent.getStringExtra("Amount"), intent.getStringExtra("From"));
        } else if (service == EnumManager.DeeplinkType.ACTIVATE_CARD || service == EnumManager.DeeplinkType.ACTIVATE_CREDIT_CARD) {
            activity.startActivity(new Intent(activity, CPCActivateCardFlowActivity.class));
        } else if (service == EnumManager.DeeplinkType.VIEW_ESTATEMENT) {
            // The statements of the last 3 months, as the More menu's statements ask for them;
            // an MM010 answer shows that no older statements are held.
            com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsRequest request =
                    new com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsRequest();
            request.setSEARCH_MONTH("3");
            presenter.addDisposable(presenter.baseRepository.viewEStatements(request)
                    .onErrorReturnItem(new com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        boolean mm010 = "dbs.error.ib.common.MM010".equals(response.getStatusCode());
                        if ("0000".equals(response.getStatusCode()) || mm010) {
                            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity.class)
                                    .putExtra("FRAGMENT", "VIEW_STATEMENT")
                                    .putExtra("IS_SEVEN_YEAR_DATA_PRESENT", !mm010)
                                    .putExtra("ViewEStatementsResponse", response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.MANAGE_ESTATEMENT) {
            presenter.addDisposable(presenter.baseRepository.retrieveManageEStatement(
                            new com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.RetrieveManageEstatementRequest())
                    .onErrorReturnItem(new com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0000".equals(response.getStatusCode())) {
                            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity.class)
                                    .putExtra("FRAGMENT", "MANAGE_FRAGMENT")
                                    .putExtra("RetrieveManageEstatementResponse", response));
                        } else {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                        }
                    }));
        } else if (service == EnumManager.DeeplinkType.LINK_CARD_TO_ACCOUNT) {
            // The card linkage links ("pn_linkcard", ...: DeeplinkRouter) and the account opening
            // page's "Link_Card_To_Account" (ApplyFragment.handleCtaAction) link accounts to one of
            // the customer's debit cards.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.CardLinkageActivity.class));
        } else if (service == EnumManager.DeeplinkType.APPLY_CARDS_MENU) {
            // The apply cards quick link ("QLApplyCard") opens the choice of card to apply for.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity.class));
        } else if (service == EnumManager.DeeplinkType.APPLY_CREDIT_CARD) {
            // The credit card quick link ("QLCCApply") opens the application on its credit cards.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity.class)
                    .putExtra("cardtype", com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility.applyCardFlow.CREDIT_CARD));
        } else if (service == EnumManager.DeeplinkType.OPEN_MULTIPLIER_ACCOUNT) {
            // The Multiplier account link opens account opening on the Multiplier product's
            // benefits, or on all the products when the bank offers no such product.
            presenter.addDisposable(presenter.baseRepository.initiateAccountOpening(new AccountOpeningRequest())
                    .onErrorReturnItem(new AccountOpeningResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (!"0000".equals(response.getStatusCode())) {
                            AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert), response.getStatusMsg());
                            return;
                        }
                        AccountOpeningResponse.Product multiplier = null;
                        for (AccountOpeningResponse.Product product : response.getProducts() != null
                                ? response.getProducts() : new ArrayList<AccountOpeningResponse.Product>()) {
                            if (String.valueOf(product.getProductName()).toLowerCase(java.util.Locale.ENGLISH).contains("multiplier")) {
                                multiplier = product;
                                break;
                            }
                        }
                        activity.startActivity(multiplier != null ? ApplyActivity.createIntentWithProduct(activity, response, multiplier)
                                : ApplyActivity.createIntent(activity, response));
                    }));
        } else if (service == EnumManager.DeeplinkType.APPLY_DEBIT_CARD) {
            // The debit card quick link ("QLDCApply") opens the application on its debit cards.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity.class)
                    .putExtra("cardtype", com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility.applyCardFlow.DEBIT_CARD));
        } else if (service == EnumManager.DeeplinkType.ADD_WALLET) {
            // The add-card-to-wallet link ("addcardtowallet") opens the wallet's card list.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity.class)
                    .putExtra("cardtype", EnumManager.DeeplinkType.ADD_WALLET));
        } else if (service == EnumManager.DeeplinkType.RM_EXCHANGE) {
            // The RM exchange link ("pn_RmExchange", its task in "task_id") opens its page through
            // the DAAS engine, when the bank's "isRMExchangeEnabled" flag is on.
            com.lorsatix.sg.solvaza.SolvaZaProvider iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
            flags.FeatureFlagProvider flagProvider = new flags.FeatureFlagProvider();
            Object taskId = com.lorsatix.sg.syviro.MBApplication.getSettings().get("task_id");
            new com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas.RMExchangeDaasManager(new daas.bridge.DaasBuilder(), flagProvider,
                    new com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas.RMExchangeCallbackHandlerImpl(iwProvider, flagProvider))
                    .launchMFE(activity, new daas.DaasInvocationListener() {
                        @Override
                        public Object createDefaultData() {
                            return new com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas.RMExchangeInitialProps(
                                    "deeplink", "/dashboard", taskId == null ? null : taskId.toString());
                        }
                    });
        } else if (service == EnumManager.DeeplinkType.TR_UPGRADE) {
            // The Treasures upgrade link ("QL_TreasureUpgrade") opens its page through the DAAS
            // engine, as the Apply page's row does, entered from the link.
            com.lorsatix.sg.solvaza.SolvaZaProvider iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
            new app.dashboard.trupgrade.DaasLauncher(new daas.bridge.DaasBuilder(), new app.dashboard.trupgrade.TrUpgradeCtaHandler(
                    iwProvider, new flags.FeatureFlagProvider(), new openwma.OpenWmaDaasLauncher()))
                    .launchMFE(activity, new daas.DaasInvocationListener() {
                        @Override
                        public Object createDefaultData() {
                            return "deeplink";
                        }
                    });
        } else if (service == EnumManager.DeeplinkType.TPC_UPGRADE) {
            // The TPC upgrade link ("tpc-upgrade", the wealth brand's: DeepLinkActivity) opens its
            // page through the DAAS engine.
            new tpc.upgrade.TpcLauncher(new daas.bridge.DaasBuilder(), new flags.FeatureFlagProvider(),
                    new tpc.upgrade.TpcCallbackHandlerImpl(new com.lorsatix.sg.solvaza.SolvaZaProvider(activity))).launchMFE(activity, null);
        } else if (service == EnumManager.DeeplinkType.APPLY_PERSONAL_LOAN || service == EnumManager.DeeplinkType.DL_APPLY_PERSONAL_LOAN) {
            // The personal loan links ("QLPLApply", "DLApplyPersonalLoan") open its application
            // page through the DAAS engine, as the More tab's row does.
            launchAfterStepUp(activity, new app.personalloan.PersonalLoanLauncher(new app.personalloan.PersonalLoanReactHandler(
                    new com.lorsatix.sg.solvaza.SolvaZaProvider(activity), new flags.FeatureFlagProvider())));
        } else if (service == EnumManager.DeeplinkType.APPLY_PELVETIA || service == EnumManager.DeeplinkType.DL_APPLY_CASH_LINE) {
            // The cash line links ("QLCLApply", "DLApplyPelvetia") and the More tab's row open the
            // cash line application page through the DAAS engine, as the cash line's own flow
            // (not the personal loan's).
            com.lorsatix.sg.solvaza.SolvaZaProvider iwProvider = new com.lorsatix.sg.solvaza.SolvaZaProvider(activity);
            launchAfterStepUp(activity, new apply.pelvetia.ApplyPelvetiaLauncher(new apply.pelvetia.ApplyPelvetiaCtaHandler(iwProvider,
                    new app.dashboard.launcher.DashboardLauncher(new dashboard.DashboardProvider()), new flags.FeatureFlagProvider())));
        } else if (service == EnumManager.DeeplinkType.APPLY_SUPP_CARD) {
            // The supplementary card link opens its web page, as the Apply page's row does.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity.class)
                    .putExtra("supp_card_bundle", new android.os.Bundle()));
        } else if (service == EnumManager.DeeplinkType.SECURITY_HUB && activity instanceof DashboardActivity) {
            // The security hub link ("jalvivia", "jalviviaPweb") opens the hub's page through the
            // DAAS engine; the services its menu hands back (the handler's listener off the uplift
            // dashboard) open from the More tab.
            com.lorsatix.sg.syviro.ui.dashboard.uplift.more.MoreReactFragment more = ((DashboardActivity) activity).getMoreFragment();
            new app.jalvivia.daas.JalviViaDaasLauncher(new app.jalvivia.daas.JalviViaDaasHandler(new com.lorsatix.sg.solvaza.SolvaZaProvider(activity),
                    new app.jalvivia.daas.JalviViaDaasLaunchHelper(), new flags.FeatureFlagProvider()))
                    .launchMFE(activity, new daas.DaasInvocationListener() {
                        @Override
                        public void callbackWithAction(String action, Object value) {
                            if ("MANAGE_ALERTS".equals(action)) {
                                more.openManageAlerts();
                            } else if ("PYMT_CONTROL".equals(action)) {
                                more.openSelteDex();
                            } else if ("CARD_DISPUTE".equals(action)) {
                                more.openCardDispute(activity.getString(R.string.report_fraud));
                            } else if ("RECOVER_IDS".equals(action)) {
                                more.openRecoverIds();
                            }
                        }
                    });
        } else if (service == EnumManager.DeeplinkType.LIVE_BETTER || service == EnumManager.DeeplinkType.GIVE_BETTER
                || service == EnumManager.DeeplinkType.INVEST_BETTER || service == EnumManager.DeeplinkType.SPEND_BETTER
                || service == EnumManager.DeeplinkType.CARBON_FOOTPRINT || service == EnumManager.DeeplinkType.CARBON_OFFSET) {
            // The Be Better links ("QLGalraDex", "QLGiveBetter", "QLInvestBetter", "QLSpendBetter",
            // "QLCarbonFootprint", "QLCarbonOffset") open the Be Better page on the DAAS engine, as
            // the Scan & Pay success does: Live, Give and Invest Better on their own page, the
            // others on the Be Better home.
            String page = service == EnumManager.DeeplinkType.LIVE_BETTER ? "livebetter"
                    : service == EnumManager.DeeplinkType.GIVE_BETTER ? "givebetter"
                    : service == EnumManager.DeeplinkType.INVEST_BETTER ? "investbetter" : "galradex";
            activity.startActivity(com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity.Companion
                    .createIntent(activity, page).putExtra("is_from_deeplink", true));
        } else if (service == EnumManager.DeeplinkType.PLACE_FD || service == EnumManager.DeeplinkType.PLACE_SGD_FD || service == EnumManager.DeeplinkType.PLACE_DBS_FD
                || service == EnumManager.DeeplinkType.ACCOUNT_BENIFIT) {
            // The fixed deposit account link ("QLFDOpenAccount") opens the same product's benefits.
            // The fixed deposit links ("QLVelreNix", "PlaceSGDFD") open account opening on its fixed deposit product.
            presenter.openDalviRen(activity);
        } else if (service == EnumManager.DeeplinkType.TOP_UP) {
            // The top-up quick link ("QLTopUp") opens the top-ups.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity.class));
        } else if (service == EnumManager.DeeplinkType.UPDATE_CONTACT_PROFILE) {
            // The update links ("qlupdateaddressdetails", "qlupdatecontactdetails", ...) open the
            // More page of the "feature" the link named.
            activity.startActivity(new Intent(activity, MoreActivity.class).putExtra("type",
                    "address".equals(com.lorsatix.sg.syviro.MBApplication.getSettings().get("feature"))
                            ? MoreType.UPDATE_MAILING_ADDRESS : MoreType.UPDATE_CONTACT_DETAILS));
        } else if (service == EnumManager.DeeplinkType.MANAGE_DIGITAL_TOKEN) {
            // The token device link ("QLMgDigiToken") opens the user ID, PIN and token device page.
            activity.startActivity(new Intent(activity, MoreActivity.class).putExtra("type", MoreType.CHANGE_USER_ID_PIN));
        } else if (service == EnumManager.DeeplinkType.OVERSEA_TRANSFER_LIMIT) {
            // The overseas transfer limit link ("qloverseastransferlimit") opens the limit's More page.
            activity.startActivity(new Intent(activity, MoreActivity.class).putExtra("type", MoreType.OVERSEAS_VISA_TRANSFER_LIMIT));
        } else if (service == EnumManager.DeeplinkType.PAYMENT_CONTROL || service == EnumManager.DeeplinkType.PAYMENT_CONTROL_CREDIT_CARD
                || service == EnumManager.DeeplinkType.PAYMENT_CONTROL_WALLET || service == EnumManager.DeeplinkType.PAYMENT_CONTROL_PELVETIA) {
            // The payment controls links ("qlpaymentcontrols", "pn_seltedex*", the More page's
            // openSelteDex) open the card payment controls on the customer's cards, from the More page.
            presenter.addDisposable(presenter.baseRepository.enquireCardControls()
                    .onErrorReturnItem(new com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mfe.SessionManager.getInstance().entryPoint = "more_page";
                        mfe.SessionManager.getInstance().listener = (action, data) -> {
                            // 11: the bank ended the session; the others (opened, active, exits) leave
                            // the dashboard as it is under the flow
                            if (action == 11) {
                                presenter.commonLogout();
                            }
                        };
                        pelnotra.PelnoTra pelnoTra = pelnotra.PelnoTra.getInstance();
                        // 6: a service answered with an error the flow doesn't know: its message
                        pelnoTra.setListener((event, data) -> AlertDialogs.showTitledAlert(activity, activity.getString(R.string.syviro_alert),
                                data.<com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse>getParcelable("base_response_error").getMessage()));
                        pelnoTra.init(activity, mode.FlowMode.CAROUSEL, "more_page");
                        pelnoTra.launchCarousel(new com.lorsatix.cards_seltedex_extn.models.PelnoTraRequestItem(response, null));
                    }));
        } else if (service == EnumManager.DeeplinkType.QL_DB_INSIGHTS && activity instanceof DashboardActivity) {
            // The insights link ("QLDBInsights", the home's MB_INSIGHTS_LIST action) shows the
            // customer's spending insights.
            ((DashboardActivity) activity).showInsights();
        } else if (service == EnumManager.DeeplinkType.BANCA_INS_DEEPLINK) {
            // An insurance product link ("BANCAINS" with its service id, e.g.
            // "BANCAINS_WEBVIEW_PRODUCT_PREMIERPROTECTOR") opens the insurance shelf on that product,
            // as the apply page's insurance action does.
            activity.startActivity(new Intent(activity, com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity.class)
                    .putExtra("banca_product_redirection_type", intent.getStringExtra("serviceid")));
        } else if (service == EnumManager.DeeplinkType.MANAGE_NOTIFICATIONS || service == EnumManager.DeeplinkType.MANAGE_NOTIFICATIONS_ACCOUNTS) {
            activity.startActivity(manageNotificationsIntent(activity,
                    service == EnumManager.DeeplinkType.MANAGE_NOTIFICATIONS_ACCOUNTS ? "accounts" : ""));
        }
    }

    /**
     * Opens Manage Notifications (its web page, from the app's server) for the signed-in
     * customer: the contact details and ids its page is given, whether the page offers to turn
     * push notifications on (until it was shown once), and the tab it opens on ("" for its own).
     */
    public static Intent manageNotificationsIntent(android.content.Context context, String defaultTab) {
        java.util.Map<String, Object> session = com.lorsatix.sg.syviro.MBApplication.getSessionMap();
        Object login = com.lorsatix.sg.syviro.MBApplication.getAppData().get("appDataLoginResponse");
        com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo customer =
                login instanceof com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
                        ? ((com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) login).getCustomerInfo() : null;
        return com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity.Companion.createIntent(context)
                .putExtra("email", (String) session.get("dt_cisemail"))
                .putExtra("phone", (String) session.get("dt_cisMaskedmobile"))
                .putExtra("prodBrand", customer != null ? customer.getProdBrand() : FeatureFlags2.getAppBrand())
                .putExtra("custSysId", customer != null ? customer.getCustSysgenId() : "")
                .putExtra("custmerId", customer != null ? customer.getCustomerId() : "")
                .putExtra("showNpPush", String.valueOf(!app.syviro.util.AppPreferences.isShownFirstTimeNpPush()))
                .putExtra("isUatBuildNP", com.lorsatix.sg.syviro.utils.Constants.IS_UAT)
                .putExtra("loadNPURL", app.webbridge.ApiUrls.buildUrl(app.webbridge.ApiUrls.getBaseUrl(), "alerts/manage-notifications"))
                .putExtra("defaultTab", defaultTab);
    }

    public static int tabTitle(DashboardTab tab) {
        switch (tab) {
            case INVEST:
                return R.string.dashboard_tab_invest;
            case PAY_TRANSFER:
                return R.string.dashboard_tab_pay_transfer;
            case PLAN:
                return R.string.dashboard_tab_plan;
            case MORE:
                return R.string.dashboard_tab_more;
            case APPLY:
                return R.string.dashboard_tab_apply;
            default:
                return R.string.dashboard_tab_home;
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
     * Back from a screen the dashboard hosts: the screen before it shows again, or the dashboard's
     * own back runs when there is none.
     */
    public void handleBackNavigation() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            onBackPressed();
        }
    }

    /**
     * Tells the customer the page a link asked for can't be opened without a connection.
     */
    public void showNoNetwork() {
        showAlertDialog(getString(R.string.no_internet));
    }

    /**
     * Runs the action in the customer's wealth session: the dashboard's wealth login opens
     * first when there is none.
     */
    public void bindDeeplinkHandler(android.app.Activity activity, Runnable action) {
        new com.lorsatix.sg.solvaza.SolvaZaProvider(activity).launchWealth(activity, null, action);
    }

    /** The Pay & Transfer page starts afresh once a transfer page it opened has closed. */
    public void resetPayTransferState() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (current instanceof com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment) {
            getSupportFragmentManager().beginTransaction().remove(current).commitNow();
            showTab(DashboardTab.PAY_TRANSFER);
        }
    }

    /** The intent the dashboard was opened with, whose deep-link ids a launcher reads once. */
    public Intent getLaunchIntent() {
        return getIntent();
    }

    public void clearSavedIntent() {
        getIntent().removeExtra("portfolioId");
        getIntent().removeExtra("clientRFQRequestId");
    }
}
