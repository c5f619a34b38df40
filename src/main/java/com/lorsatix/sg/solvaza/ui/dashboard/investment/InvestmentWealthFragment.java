package com.lorsatix.sg.solvaza.ui.dashboard.investment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.pricealerts.model.PriceAlert;
import com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertsResponse;
import com.lorsatix.sg.solvaza.ui.price.alerts.landing.adapter.PriceAlertViewAdapter;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.EapiDeletePriceAlertRequest;

import com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity;
import com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity;
import com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkQuickLinkRouter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * The dashboard's wealth investment tab; the dashboard intent names its page under
 * TAB_POSITION_KEY. The page lists the wealth entries (the portfolio summaries, price alerts)
 * over the customer's price alerts. When the tab is selected it opens, once, the wealth screen that the
 * dashboard's intent asks for: a navigation request ("NAV_BUNDLE_KEY", as SolvaZaProvider hands
 * it on) or a wealth link's key ("WEALTH_PN_DEEPLINK_URL", the quick link's key, such as
 * "qlportfoliosummary").
 */
public class InvestmentWealthFragment extends Fragment {

    public static final String TAB_POSITION_KEY = "TAB_POSITION_KEY";
    public static final String NAV_BUNDLE_KEY = "NAV_BUNDLE_KEY";
    public static final String WEALTH_PN_DEEPLINK_URL = "WEALTH_PN_DEEPLINK_URL";

    public RecyclerView priceAlertList;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_wealth, container, false);
        view.findViewById(R.id.invest_portfolio_summary).setOnClickListener(v ->
                startActivity(PortfolioSummaryActivity.createIntent(requireActivity(), false)));
        view.findViewById(R.id.invest_related_portfolios).setOnClickListener(v ->
                startActivity(PortfolioSummaryActivity.createIntent(requireActivity(), true)));
        view.findViewById(R.id.invest_price_alert).setOnClickListener(v ->
                startActivity(PriceAlertSearchActivity.createIntent(requireActivity(), "SEARCH_PRICE_ALERT_ENTRY_FROM_DASHBOARD")));
        priceAlertList = view.findViewById(R.id.rv_price_alerts);
        priceAlertList.setLayoutManager(new LinearLayoutManager(requireContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPriceAlerts();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * The customer's price alerts from the server, listed under the entries (each with its
     * delete button); none hides the list's header.
     */
    public void loadPriceAlerts() {
        app.api2.ApiDelegate api = api(getActivity());
        if (api != null) {
            show(api.getPriceAlerts(new com.google.gson.JsonObject()));
        }
    }

    private void show(io.reactivex.Flowable<PriceAlertsResponse> call) {
        disposables.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    View view = getView();
                    if (view == null) {
                        return;
                    }
                    List<PriceAlert> alerts = response.getPriceAlerts() != null ? response.getPriceAlerts() : new ArrayList<>();
                    view.findViewById(R.id.tv_invest_price_alerts_header).setVisibility(alerts.isEmpty() ? View.GONE : View.VISIBLE);
                    priceAlertList.setAdapter(new PriceAlertViewAdapter(requireContext(), alerts, 1, (alert, position) -> {
                        EapiDeletePriceAlertRequest request = new EapiDeletePriceAlertRequest();
                        request.setAction("DELETE");
                        request.setAlertId(alert.getAlertId());
                        show(api(getActivity()).deletePriceAlert(request));
                    }));
                }, error -> {
                    Logger.logger.info("The price alerts did not load: " + error);
                    if (getView() != null && getActivity() instanceof AppBaseActivity) {
                        ((AppBaseActivity<?>) getActivity()).showAlertDialog(null, error.getMessage());
                    }
                }));
    }

    /** The host dashboard's services, or null. */
    static app.api2.ApiDelegate api(Activity activity) {
        if (activity instanceof AppBaseActivity && ((AppBaseActivity<?>) activity).presenter instanceof AppBasePresenter) {
            return ((AppBasePresenter<?>) ((AppBaseActivity<?>) activity).presenter).baseRepository;
        }
        return null;
    }

    /**
     * Whether the intent carries a wealth request for this page.
     */
    public static boolean hasRequest(Intent intent) {
        return intent != null && (intent.hasExtra(NAV_BUNDLE_KEY) || intent.hasExtra(WEALTH_PN_DEEPLINK_URL));
    }

    /**
     * The tab is selected: the wealth request of the host's intent, if any, is taken from it and
     * its screen opened.
     */
    public void onTabSelected() {
        Activity activity = getActivity();
        if (activity != null) {
            openRequest(activity, activity.getIntent());
        }
    }

    /**
     * Opens the screen of the intent's wealth request and removes the request from the intent,
     * so it opens once. Returns whether a screen opened.
     */
    public static boolean openRequest(Activity activity, Intent intent) {
        if (!hasRequest(intent)) {
            return false;
        }
        String navType = intent.getStringExtra(NAV_BUNDLE_KEY);
        String link = intent.getStringExtra(WEALTH_PN_DEEPLINK_URL);
        Bundle extras = intent.getExtras();
        intent.removeExtra(NAV_BUNDLE_KEY);
        intent.removeExtra(WEALTH_PN_DEEPLINK_URL);
        DeeplinkType type = navType == null ? linkType(activity, link) : null;
        if ("NAV_TYPE_OET".equals(navType) || type == DeeplinkType.WEALTH_INVEST_OET) {
            return openTrade(activity, 0);
        }
        if ("NAV_TYPE_ORDER_STATUS".equals(navType) || type == DeeplinkType.WEALTH_EQUITY_ORDER_STATUS) {
            return openTrade(activity, 2);
        }
        if ("NAV_TYPE_OPEN_WMA".equals(navType)) {
            return openWma(activity);
        }
        if (("NAV_TYPE_ESTATEMENT".equals(navType) || "NAV_TYPE_EDOCS".equals(navType)) && api(activity) != null) {
            // the statements, or their settings ("Manage"), as the dashboard's services open them
            DeeplinkNavigator navigator = new DeeplinkNavigator(api(activity));
            navigator.attachActivity(activity);
            navigator.handleDeeplink("Manage".equals(extras.getString("EDOCS_SCREEN"))
                    ? DeeplinkType.MANAGE_ESTATEMENT : DeeplinkType.VIEW_ESTATEMENT, "", new Intent());
            return true;
        }
        Intent screen = navType != null ? screenOfNavType(activity, navType, extras)
                : screenOfType(activity, linkType(activity, link), extras);
        if (screen == null) {
            Logger.logger.info("No wealth screen for " + (navType != null ? navType : link));
            return false;
        }
        activity.startActivity(screen);
        return true;
    }

    /**
     * The trade screen (NAV_TYPE_OET, the "qlinvestoet" link: its trade tab, 0; the order status
     * requests: its order status tab, 2): the bank starts a trade with no security, and the screen
     * opens on the tab with the customer's portfolios it answers.
     */
    public static boolean openTrade(Activity activity, int tab) {
        app.api2.ApiDelegate api = api(activity);
        if (api == null) {
            return false;
        }
        com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request =
                new com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest();
        request.setTxnType("PlaceTrade");
        request.setSecurityCategory("Equity");
        ((AppBasePresenter<?>) ((AppBaseActivity<?>) activity).presenter).addDisposable(api.initiatePlaceTrade(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("0000".equals(response.getStatusCode())) {
                        activity.startActivity(com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity.createIntentForTab(activity, response, tab));
                    } else {
                        ((AppBaseActivity<?>) activity).showAlertDialog(null, response.getStatusMsg());
                    }
                }, error -> Logger.logger.info("The trade screen did not open: " + error)));
        return true;
    }

    /**
     * The wealth management account's opening (NAV_TYPE_OPEN_WMA, as the Treasures upgrade's
     * "apply" asks for it): as the alerts' apply sheet does, the customer's account status first,
     * then, when eligible, the account's product overview.
     */
    public static boolean openWma(Activity activity) {
        app.api2.ApiDelegate api = api(activity);
        if (api == null) {
            return false;
        }
        java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> creators = new java.util.HashMap<>();
        creators.put(viewmodel.AccountStatusViewModel.class, () -> new viewmodel.AccountStatusViewModel(new oip.OipRepository(api)));
        new apply.wma.ApplyWmaPresenter(activity, (AppBaseActivity<?>) activity, new app.viewmodel3.ViewModelFactory(creators))
                .fetchAccountStatus(app.util.CommonUtils.getCustomerSysgenId());
        return true;
    }

    /**
     * The service a wealth link's key names, as the dashboard's quick links resolve it.
     */
    public static DeeplinkType linkType(Activity activity, String link) {
        if (link == null || !(activity instanceof AppBaseActivity)
                || !(((AppBaseActivity<?>) activity).presenter instanceof AppBasePresenter)) {
            return null;
        }
        return new DeeplinkQuickLinkRouter(new DeeplinkNavigator(api(activity))).resolveDeeplinkType(link.toLowerCase());
    }

    /**
     * The screen of a navigation request (NAV_BUNDLE_KEY): the contact-your-RM page
     * (NAV_TYPE_CONTACT_RM, with its entry point), a fund's details (NAV_TYPE_FUNDS with its
     * "isin"), research, or null when this build has none (the trade requests, NAV_TYPE_OET and
     * NAV_TYPE_ORDER_STATUS, open through openTrade; NAV_TYPE_OPEN_WMA through openWma;
     * NAV_TYPE_ESTATEMENT and NAV_TYPE_EDOCS through the dashboard's statement services): the
     * other screens the requests name (the funds dashboard, NAV_TYPE_WATCHLIST, the online FX and
     * fixed deposit placements NAV_TYPE_OFX and NAV_TYPE_OFD, ...) are not in the app,
     * and NAV_TYPE_INVEST_LANDING is this page itself.
     */
    public static Intent screenOfNavType(Activity activity, String navType, Bundle extras) {
        switch (navType) {
            case "NAV_TYPE_CONTACT_RM":
                return ContactRMWebViewActivity.createIntent(activity, extras != null ? extras.getString("CONTACT_RM_ENTRY_POINT_EXTRA") : null);
            case "NAV_TYPE_FUNDS":
                // a fund's own page ("FundInfo", with its ISIN and portfolio); the funds dashboard
                // runs through the hybrid layer, which this build has not
                return extras != null && extras.getString("isin") != null
                        ? com.lorsatix.sg.funds.details.FundInfoActivity.createIntent(activity, extras.getString("isin"),
                                extras.getString("portfolioId"), extras.getString("fundName"))
                        : null;
            case "NAV_TYPE_IW_RESEARCH":
                return org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity.createIntent(activity);
            default:
                return null;
        }
    }

    /**
     * The screen of a wealth service, or null when this build has none.
     */
    public static Intent screenOfType(Activity activity, DeeplinkType type, Bundle extras) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case WEALTH_PORTFOLIO_SUMMARY:
                return PortfolioSummaryActivity.createIntent(activity, false);
            case WEALTH_PRICE_ALERT:
                return PriceAlertSearchActivity.createIntent(activity, "SEARCH_PRICE_ALERT_ENTRY_FROM_DASHBOARD");
            case WEALTH_CONTACT_RM:
                return ContactRMWebViewActivity.createIntent(activity, "qlcontactrm");
            case WEALTH_IW_RESEARCH:
                return org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity.createIntent(activity);
            case WEALTH_IW_NOTIFICATION:
                return com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaActivity.createIntent(activity);
            case WEALTH_VIDEO_FEED:
                return new Intent(activity, com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed.PersonalisedVideoFeedActivity.class);
            default:
                return null;
        }
    }
}
