/*
 * Shows equity picks from an EquityPicksResponse passed in the arguments. setUpFragmentUI splits
 * the response rows by status into open and closed picks, previews at most three of each in two
 * RecyclerViews, and shows inline "no data" messages when a list is empty. Tapping a pick sends an
 * InitiatePlaceTradeRequest through the presenter, and the reply comes back through
 * onInitiatePlaceTrade, which either routes into a portfolio trade flow or opens the equity info
 * screen. The acknowledgement flag picks the singapore or global analytics labels and the
 * stocks-to-watch feed. setUserVisibleHint handles screen tracking, the acknowledgement banner and
 * the bar chart.
 */
package com.lorsatix.sg.solvaza.oet.equitypicksmarket.sg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.notes.Link;
import com.lorsatix.android.solvaza.components.notes.NoteItem;
import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.solvaza.graph.BarChartFragment;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.RetrieveInvestmentAccounts.AccountDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.BarGraphExcelDatum;
import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;
import com.lorsatix.sg.solvaza.models.oet.trade.response.EquityPicksResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity;
import com.lorsatix.sg.solvaza.oet.equitypicksmarket.stockstowatch.StocksToWatchViewFragment;
import com.lorsatix.sg.solvaza.oet.trade.equitypicks.EquityPicksActivity;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import app.support.AlertDialogs;

import picks.DaasMessage;

import popup.EsbParams;
import notes.NoteLinks;

import mvp.EquityPicksPresenter;
import mvp.EquityPicksView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.PortfolioGroups;

import logging.Logger;

import org.json.JSONException;

import app.util.CommonUtils;
import app.util.PortfolioUtils;
import util.AnalyticsContext;
import app.util.AnalyticsTracker;

import core.Drawables;
import core.Ids;
import core.Styles;
import core.Strings;
import core.Layouts;
import core.StringArrays;
import oet.equity.navigation.SelectedPortfolioHolder;

import ui.consumers.AnalyticsEvents;

import adapter.EquityPicksAdapter;

import traderequest.SecurityKeyFactory;

import session.AppSession;

/**
 * Acts as the presenter's EquityPicksView, as the click listener for both "view all" buttons, and
 * as the link listener for the notes block.
 */
public class EquityPicksFragment extends WealthAppBaseFragment<EquityPicksPresenter> implements EquityPicksView, View.OnClickListener, NoteLinks.LinkClickListener {

    @BindView(Ids.btn_sell_view_all)
    Button SellViewAll;

    @BindView(Ids.layout_sell_inline)
    View sellNoAccountsLayout;

    @BindView(Ids.layout_graph_inline)
    View GraphNoDataLayout;

    @BindView(Ids.sv_equity_picks)
    ScrollView svBase;

    @BindView(Ids.ll_sell_inline_error)
    LinearLayout llSellInlineError;

    @BindView(Ids.rv_equity_picks_sold)
    RecyclerView rvEquityPicksSold;

    @BindView(Ids.layout_sell_view_all)
    RelativeLayout sellViewAllLayout;

    @BindView(Ids.layout_bought_view_all)
    RelativeLayout boughtViewAllLayout;

    @BindView(Ids.btn_just_bought_view_all)
    Button boughtViewAll;

    @BindView(Ids.rv_equity_picks_bought)
    RecyclerView rvEquityPicksBought;

    @BindView(Ids.ll_bought_inline_error)
    LinearLayout llBoughtInlineError;

    @BindView(Ids.layout_comm_graphs)
    FrameLayout graphLayout;

    @BindView(Ids.layout_bought_inline)
    View booughtNoAccountsLayout;

    @BindView(Ids.layout_equity_picks_ack)
    RelativeLayout layoutEquityPicksAck;

    @BindView(Ids.layout_stop_loss)
    RelativeLayout stopLossLayout;

    @BindView(Ids.note_view_equity_picks)
    NoteView noteView;

    /**
     * newInstance stores the response under this key and setUpFragmentUI reads it back with the
     * same key, so both ends share this one value.
     */
    public static String responseArgKey = "equity_picks_response";

    /**
     * These stay null until setUpFragmentUI replaces them with empty ArrayLists and fills them.
     * The "view all" buttons only get their listener after that, so onClick sees filled lists.
     */
    public List<EquitiesExcelDatum> closedPicks = null;
    public List<EquitiesExcelDatum> openPicks = null;
    /**
     * Preview lists hold at most the first three entries of the sorted open or closed list; they
     * are what the two adapters show.
     */
    public List<EquitiesExcelDatum> soldPreviewItems = null;
    public List<EquitiesExcelDatum> boughtPreviewItems = null;

    public EquityPicksResponse response;
    /**
     * Defaults to true and is overwritten from the arguments. True selects "singapore" analytics
     * labels and the Singapore stocks-to-watch feed. False selects "global" labels, the other
     * feed, and reveals the stop-loss section.
     */
    public boolean showAcknowledgement = true;
    /**
     * One-shot flag: the scroll-to-top step in setUserVisibleHint clears it, so that step runs at
     * most once per fragment instance.
     */
    public Boolean shouldScrollToTop = true;
    /**
     * Set in onAttach; setNotes, link opening and the acknowledgement lookup read resources and
     * preferences through it.
     */
    public Context context;
    /**
     * Last value given to setUserVisibleHint; setUpFragmentUI passes it in again so a hint that
     * arrived before setup is applied once the views are bound.
     */
    public boolean userVisible;
    public Calendar calendar;

    /**
     * Used when portfolio selection is disabled; the security details from the trade reply travel
     * under the "GET_SECURITY_DETAILS" extra.
     */
    private void openEquityInfo(SecurityDetails securityDetails) {
        Intent intent = new Intent(getActivity(), EquityInfoActivity.class);
        intent.putExtra("GET_SECURITY_DETAILS", securityDetails);
        startActivity(intent);
    }

    /**
     * The two argument keys written here must match the ones setUpFragmentUI reads, or the
     * fragment falls back to a null response and a true flag.
     */
    public static EquityPicksFragment newInstance(EquityPicksResponse response, boolean showAcknowledgement) {
        Bundle args = new Bundle();
        EquityPicksFragment fragment = new EquityPicksFragment();
        args.putParcelable(responseArgKey, response);
        args.putBoolean("SHOW_ACKNOWLEDGEMENT", showAcknowledgement);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports a terms-and-conditions page view; it is only called from onClickableSpanCLick when
     * the tapped link's text equals the terms label.
     */
    private void trackTncView() {
        AnalyticsTracker.trackState(Boolean.TRUE, "login:trade:tnc",
                "forms - service - financial", "tnc",
                "trade",
                "trade");
    }

    /**
     * Builds the notes block: one unlabelled item followed by six numbered items, the last two of
     * which carry links. Link taps come back to onClickableSpanCLick because this fragment is
     * passed to setData. It reads text through context, so it must run after onAttach.
     */
    private void setNotes() {
        noteView.setTitle(Strings.equity_picks_imp_info, -1);
        final List<NoteItem> notes = Lists.newArrayList();
        notes.add(new NoteItem("", context.getResources().getString(Strings.equityPicksNote1), NoteItem.Level.PARENT));
        notes.add(new NoteItem(getString(Strings.arabic_one), context.getResources().getString(Strings.equityPicksNote2), NoteItem.Level.PARENT));
        notes.add(new NoteItem(getString(Strings.arabic_two), context.getResources().getString(Strings.equityPicksNote3), NoteItem.Level.PARENT));
        notes.add(new NoteItem(getString(Strings.arabic_three), context.getResources().getString(Strings.equityPicksNote4), NoteItem.Level.PARENT));
        notes.add(new NoteItem(getString(Strings.arabic_four), context.getResources().getString(Strings.equityPicksNote5), NoteItem.Level.PARENT));

        final String linkTextTwo = getString(Strings.oet_purchase_restrictions_label);
        final List<Link> linkListsTwo = Lists.newArrayList(
                new Link(linkTextTwo, "https://www.bank.example/personal/non-singapore-residents/wealth-announcement.page")
        );
        notes.add(new NoteItem(getString(Strings.arabic_five),
                context.getResources().getString(Strings.equityPicksNote6), NoteItem.Level.PARENT, linkListsTwo));

        // This label text is also what onClickableSpanCLick compares against to decide whether to
        // track a terms view, so both places must use the same string resource.
        final String eligibilityLinkText = getString(Strings.equity_terms_and_conditions_label);
        final List<Link> eligibilityLinkLists = Lists.newArrayList(new Link(eligibilityLinkText,
                "https://www.bank.example/ibanking/solvaza/mobile/terms-conditions/index.html"));
        notes.add(new NoteItem(getString(Strings.arabic_six),
                context.getResources().getString(Strings.equityPicksNote7), NoteItem.Level.PARENT, eligibilityLinkLists));

        noteView.setData(getContext(), notes, this);
    }

    @Override
    public int layoutId() {
        return Layouts.fragment_equity_singapore;
    }

    /**
     * Order matters here. The arguments are read first so showAcknowledgement is known before the
     * stocks-to-watch fragment, the stop-loss section and the visibility replay use it. The lists
     * are then created empty before the response rows are sorted into them.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.onCreate(savedInstanceState);

        // With no arguments, response stays null and the flag stays true. No stocks-to-watch
        // fragment is added, and the final else branch shows both empty messages.
        if (getArguments() != null) {
            response = getArguments().getParcelable(responseArgKey);
            showAcknowledgement = getArguments().getBoolean("SHOW_ACKNOWLEDGEMENT");
            showStocksToWatch();
        }

        if (!showAcknowledgement) {
            // The stop-loss section is only revealed for the global variant.
            stopLossLayout.setVisibility(View.VISIBLE);
        }

        // Replays the stored visibility so tracking, the acknowledgement check and the bar chart
        // run now that the views exist.
        setUserVisibleHint(userVisible);
        setNotes();

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        closedPicks = new ArrayList<>();
        openPicks = new ArrayList<>();
        soldPreviewItems = new ArrayList<>();
        boughtPreviewItems = new ArrayList<>();


        // A null at any level of the response chain sends control to the final else branch, which
        // shows both empty-state messages.
        if (response != null && response.getEtsTracker() != null && response.getEtsTracker().getEquities() != null && response.getEtsTracker().getEquities().getEquitiesExcelData() != null) {
            for (int i = 0; i < response.getEtsTracker().getEquities().getEquitiesExcelData().size(); i++) {
                EquitiesExcelDatum equitiesExcelData = response.getEtsTracker().getEquities().getEquitiesExcelData().get(i);

                // Status is matched case-insensitively; rows whose status is neither "Closed" nor
                // "Open" go into neither list.
                if (equitiesExcelData.getStatus().equalsIgnoreCase("Closed")) {
                    closedPicks.add(equitiesExcelData);
                } else if (equitiesExcelData.getStatus().equalsIgnoreCase("Open")) {
                    openPicks.add(equitiesExcelData);
                }
            }
            // Open picks are sorted with true and closed picks with false, so the two lists take
            // different orders before their first three are previewed.
            DaasMessage.sortPicks(openPicks, true);
            DaasMessage.sortPicks(closedPicks, false);

            if (openPicks.size() > 0) {

                // at most three picks are previewed; the rest is behind "view all"
                int length = 0;
                if (openPicks.size() >= 3)
                    length = 3;
                else
                    length = openPicks.size();

                for (int i = 0; i < length; i++) {
                    EquitiesExcelDatum equityOpenPicksItems = openPicks.get(i);
                    boughtPreviewItems.add(equityOpenPicksItems);
                }
                Logger.d("mEquityOpenPickShowItems : mEquityOpenPickShowItems size : " + boughtPreviewItems.size());
                // The adapter gets only the preview list; a tap hands the tapped row to
                // onOpenPickItemClick.
                EquityPicksAdapter equityPicksAdapter = new EquityPicksAdapter(getContext(), boughtPreviewItems, true, showAcknowledgement, false);
                rvEquityPicksBought.setAdapter(equityPicksAdapter);
                equityPicksAdapter.setOnItemClickListener((view1, item, position) -> onOpenPickItemClick(view1, item, position));

                // With exactly three open picks all of them are previewed and "view all" is
                // hidden; with four, three are previewed and "view all" stays.
                if (openPicks.size() <= 3) {
                    boughtViewAllLayout.setVisibility(View.GONE);
                }
                boughtViewAll.setOnClickListener(this);
            } else {
                // Passing -1 keeps whatever icon the inline layout already has.
                showInlineMessage(booughtNoAccountsLayout, getActivity().getString(Strings.oet_no_stocks_label), -1);
                llBoughtInlineError.setVisibility(View.VISIBLE);
                boughtViewAllLayout.setVisibility(View.GONE);
            }

            if (closedPicks.size() > 0) {

                int length = 0;
                if (closedPicks.size() >= 3)
                    length = 3;
                else
                    length = closedPicks.size();

                for (int i = 0; i < length; i++) {
                    EquitiesExcelDatum equityClosedPickDetails = closedPicks.get(i);
                    soldPreviewItems.add(equityClosedPickDetails);
                }

                // Closed previews go through DaasMessage.orderForDisplay before reaching the
                // adapter, while open previews are shown in their sorted order.
                EquityPicksAdapter closedEquityPicksAdapter = new EquityPicksAdapter(getContext(), DaasMessage.orderForDisplay(soldPreviewItems), true, showAcknowledgement, false);
                rvEquityPicksSold.setAdapter(closedEquityPicksAdapter);
                closedEquityPicksAdapter.setOnItemClickListener((view1, item, positionInList) -> onClosedPickItemClick(view1, item, positionInList));

                // Same rule as the open list: for example, five closed picks show three rows plus
                // "view all", and two show both rows with no button.
                if (closedPicks.size() <= 3) {
                    sellViewAllLayout.setVisibility(View.GONE);
                }
                SellViewAll.setOnClickListener(this);
            } else {
                showInlineMessage(sellNoAccountsLayout, getActivity().getString(Strings.oet_no_recent_sales_label), -1);
                llSellInlineError.setVisibility(View.VISIBLE);
                sellViewAllLayout.setVisibility(View.GONE);
            }
        } else {
            // No usable response: both sections show their empty message, and both "view all" rows
            // are hidden, so their buttons never get a listener.
            showInlineMessage(sellNoAccountsLayout, getActivity().getString(Strings.oet_no_recent_sales_label), -1);
            llSellInlineError.setVisibility(View.VISIBLE);
            sellViewAllLayout.setVisibility(View.GONE);

            showInlineMessage(booughtNoAccountsLayout, getActivity().getString(Strings.oet_no_stocks_label), -1);
            llBoughtInlineError.setVisibility(View.VISIBLE);
            boughtViewAllLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the trade request from the tapped row: a security key from SecurityKeyFactory, fixed
     * category and type strings, and the account of the portfolio held in SelectedPortfolioHolder,
     * which must already have one selected. The presenter's result comes back through
     * onInitiatePlaceTrade.
     */
    public void placeTrade(EquitiesExcelDatum equitiesExcelDatum) {
        InitiatePlaceTradeRequest initiatePlaceTradeRequest = new InitiatePlaceTradeRequest();
        initiatePlaceTradeRequest.setSecurityKey(SecurityKeyFactory.create(equitiesExcelDatum).toString());
        initiatePlaceTradeRequest.setSecurityCategory("Equity");
        initiatePlaceTradeRequest.setTxnType("PlaceTrade");
        initiatePlaceTradeRequest.setFromAccountSysgenId(SelectedPortfolioHolder.getInstance().getSelectedPortfolio().getAccountSysgenId());
        initiatePlaceTradeRequest.setIsFromHoldings("true");
        presenter.initiatePlaceTrade(initiatePlaceTradeRequest);
    }

    @Override
    public void onInitiatePlaceTrade(InitiatePlaceTradeResponse initiatePlaceTradeResponse) {
        // "0000" is treated as success; any other code shows the reply's status message instead of
        // navigating.
        if (initiatePlaceTradeResponse.getStatusCode().equalsIgnoreCase("0000")) {
            Logger.d("InitiatePlaceTradeResponse : " + initiatePlaceTradeResponse.getSecurityDetails().getSecurityMarket());
            // When portfolio selection is on, the trade flow resolves a portfolio from the reply;
            // otherwise the user lands on the equity info screen for the returned security.
            if (PortfolioUtils.isPortfolioSelectionEnabled()) {
                openTradeWithPortfolio(initiatePlaceTradeResponse);
            } else {
                openEquityInfo(initiatePlaceTradeResponse.getSecurityDetails());
            }

        } else {
            showError(initiatePlaceTradeResponse.getStatusMsg());
        }
    }

    /**
     * Open and closed taps both start the same trade request; the view and position are not used.
     */
    public final void onOpenPickItemClick(View v, EquitiesExcelDatum item, int positionInList) throws JSONException {
        placeTrade(item);

    }

    public final void onClosedPickItemClick(View v, EquitiesExcelDatum item, int positionInList) throws JSONException {
        placeTrade(item);
    }

    @Override
    public void onClick(View view) {

        // One intent serves both buttons. The full list, not the three-item preview, is sent with
        // a flag telling the target which section it came from. The casts hold because
        // setUpFragmentUI assigns ArrayList instances.
        Intent intent = new Intent(getActivity(), EquityPicksActivity.class);
        Logger.d("mEquityClosedPickItems " + closedPicks.size());
        Logger.d("mEquityOpenPickItems " + openPicks.size());
        if (view.getId() == Ids.btn_sell_view_all) {
            if (showAcknowledgement) {
                AnalyticsEvents.trackViewAll("singapore", "recent_sales");
            } else {
                AnalyticsEvents.trackViewAll("global", "recent_sales");
            }

            intent.putExtra("EQUITY_PICKS_ITEMS", (ArrayList) closedPicks);
            intent.putExtra("IS_BOUGHT_ITEM", false);
        } else {
            // for just_bought
            if (view.getId() == Ids.btn_just_bought_view_all) {
                if (showAcknowledgement) {
                    AnalyticsEvents.trackViewAll("singapore", "dbs_equity_picks");
                } else {
                    AnalyticsEvents.trackViewAll("global", "dbs_equity_picks");
                }

                intent.putExtra("EQUITY_PICKS_ITEMS", (ArrayList) openPicks);
                intent.putExtra("IS_BOUGHT_ITEM", true);
            }
        }
        startActivity(intent);

    }

    /**
     * Resolves a portfolio from the reply and hands grouping, portfolio id and security to
     * PortfolioUtils.openTrade. Three cases end on the same alert: an empty or missing portfolio
     * list, a null portfolio id, or openTrade returning false.
     */
    public final void openTradeWithPortfolio(InitiatePlaceTradeResponse initiatePlaceTradeResponse) {
        if (initiatePlaceTradeResponse.getPortfolios() != null && initiatePlaceTradeResponse.getPortfolios().size() > 0) {

            List<? extends AccountDetails> portfolios = initiatePlaceTradeResponse.getPortfolios();

            // If the reply's selected index matches none of the portfolios, the default portfolio
            // from the same list is used instead.
            AccountDetails selectedPortfolio = PortfolioUtils.findPortfolio(initiatePlaceTradeResponse.getSelectedPortfolioIndex(), portfolios);
            if (selectedPortfolio == null) {
                selectedPortfolio = PortfolioUtils.getDefaultPortfolio(initiatePlaceTradeResponse.getPortfolios());
            }

            PortfolioGroups portfolioGroups = PortfolioUtils.groupPortfolios(initiatePlaceTradeResponse.getPortfolios(), false);
            String portfolioId = selectedPortfolio.getPortfolioId();

            if (portfolioId != null) {
                boolean isNavigating = PortfolioUtils.openTrade(portfolioGroups, portfolioId,
                        initiatePlaceTradeResponse.getSecurityDetails(), "equity_pick", requireContext(), "equity-info");
                if (!isNavigating) {
                    AlertDialogs.showFragmentMessageText(this,
                            getString(Strings.alert_head),
                            getString(Strings.stock_search_error_sna_body),
                            getString(Strings.ok), null, null, null);
                }
            } else {
                AlertDialogs.showFragmentMessageText(this,
                        getString(Strings.alert_head),
                        getString(Strings.stock_search_error_sna_body),
                        getString(Strings.ok), null, null, null);
            }
        } else {
            AlertDialogs.showFragmentMessageText(this,
                    getString(Strings.alert_head),
                    getString(Strings.stock_search_error_sna_body),
                    getString(Strings.ok), null, null, null);
        }
    }

    @Override
    public void onClickableSpanCLick(Link link) {
        CommonUtils.openUrl(context, link.getUrl());
        // Every link opens its URL, but only the terms link, found by comparing its visible text,
        // is also tracked.
        if (TextUtils.equals(link.getText(), getString(Strings.equity_terms_and_conditions_label))) {
            trackTncView();
        }
    }

    @OnClick
    public void showEquityPicksInfo() {

        AnalyticsTracker.trackAction("login:trade", "btnEquityPicks_Info");

        ((WealthAppBaseActivity) getActivity()).showInfoAlertDialog(getString(Strings.oet_equity_dbs_equity_picks_note),
                getString(Strings.oet_equity_dbs_equity_picks),
                getString(Strings.btn_ok));
    }

    @OnClick
    public void showWhatAreEquityPicks() {

        if (showAcknowledgement) {
            // Only the label inside the analytics key differs between the two variants; the dialog
            // below is the same.
            AnalyticsTracker.trackAction(String.format("login:wealth_insights:equity:%s", "singapore"), "btnWhatAreDBSEquityPicks");
        } else {
            AnalyticsTracker.trackAction(String.format("login:wealth_insights:equity:%s", "global"), "btnWhatAreDBSEquityPicks");
        }


        // The dialog takes a colour array; a single empty entry is passed here.
        String[] color = {""};
        EsbParams.showInfoDialog(getActivity(), Strings.oet_equity_dbs_equity_picks, Styles.Medium_B3_16sp, color, StringArrays.oet_what_are_equity_picks_notes, getString(Strings.btn_ok), () -> onPicksPositiveClick());
    }

    /**
     * The dialog's positive button only logs; closing the dialog is left to the dialog itself.
     */
    public static void onPicksPositiveClick() {
        Logger.d("onClickPositive");
    }

    @OnClick
    public void showWhatAreStopLoss() {

        // Always tracked under the global label, matching the stop-loss section being shown only
        // in the global variant.
        AnalyticsTracker.trackAction(String.format("login:wealth_insights:equity:%s", "global"), "lnkWhatIsStopLoss");

        String[] color = {""};
        EsbParams.showInfoDialog(getActivity(), Strings.oet_what_is_stop_loss_header, Styles.Medium_B3_16sp, color, StringArrays.oet_stop_loss_note, getString(Strings.btn_ok), () -> onStopLossPositiveClick());
    }

    public static void onStopLossPositiveClick() {
        Logger.d("onClickPositive");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The value is stored first so setUpFragmentUI can replay it even when this call arrives
        // before the activity is attached.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser && getActivity() != null) {
            if (showAcknowledgement) {
                AnalyticsEvents.trackScreen("singapore");
            } else {
                AnalyticsEvents.trackScreen("global");
            }

            String customerId = (String) AppSession.getInstance().getUserSession().getValues().get("custSysGenID");
            Logger.d("customersysgenId : " + customerId);
            // This local shadows the field: the banner decision uses the acknowledgement stored
            // per customer id, which hideEquityPicksAck writes, not the argument flag.
            boolean showAcknowledgement = AnalyticsContext.isAcknowledged(context, customerId);
            if (showAcknowledgement) {
                layoutEquityPicksAck.setVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && shouldScrollToTop) {
                svBase.setSmoothScrollingEnabled(false);
                svBase.post(new Runnable() {
                    @Override
                    public void run() {
                        svBase.scrollTo(0, 0);
                    }
                });
                svBase.setSmoothScrollingEnabled(true);
                shouldScrollToTop = false;
            }
            // Called on every visible transition; the chart child fragment is replaced each time,
            // so at most one chart is attached.
            showBarChart();
        }
    }

    public void showBarChart() {

        if (response != null && response.getEtsTracker() != null && response.getEtsTracker().getBarGraph() != null && response.getEtsTracker().getBarGraph().getBarGraphExcelData() != null &&
                response.getEtsTracker().getBarGraph().getBarGraphExcelData().size() > 0) {

            List<BarGraphExcelDatum> barGraphExcelData = new ArrayList<>();

            // only the last six bars are charted
            if (response.getEtsTracker().getBarGraph().getBarGraphExcelData().size() > 6) {
                for (int i = response.getEtsTracker().getBarGraph().getBarGraphExcelData().size() - 6; i < response.getEtsTracker().getBarGraph().getBarGraphExcelData().size(); i++) {
                    barGraphExcelData.add(response.getEtsTracker().getBarGraph().getBarGraphExcelData().get(i));
                }
            } else {
                for (int i = 0; i < response.getEtsTracker().getBarGraph().getBarGraphExcelData().size(); i++) {
                    barGraphExcelData.add(response.getEtsTracker().getBarGraph().getBarGraphExcelData().get(i));
                }
            }

            BarChartFragment fragment = BarChartFragment.newInstance(barGraphExcelData);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace rather than add, so repeated calls from setUserVisibleHint leave a single
            // chart in the container.
            transaction.replace(Ids.layout_comm_graphs, fragment);
            transaction.commit();
        } else {
            // No graph data: the chart container is hidden and the inline error layout takes its
            // place with a specific icon.
            showInlineMessage(GraphNoDataLayout, getActivity().getString(Strings.oet_no_data_label), Drawables.ic_error_airplane_broken);
            GraphNoDataLayout.setVisibility(View.VISIBLE);
            graphLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The flag picks both the section text and the feed path appended to the session's base URL.
     * The child fragment in the stocks-to-watch container is replaced with one built from them.
     */
    public void showStocksToWatch() {
        String sections = "";
        String source = "";

        if (showAcknowledgement) {
            sections = getString(Strings.oet_model_your_port_text);
            source = AppSession.getInstance().getBaseUrl()
                    + "/treasures/aics/templatedata/article/generic/data/en/GR/000000/000000_insights_singapore_model_portfolio.xml";
        } else {
            sections = getString(Strings.oet_model_your_port_hk_text);
            source = AppSession.getInstance().getBaseUrl()
                    + "/treasures/aics/templatedata/article/generic/data/en/GR/000000/000000_insights_hongkong_model_portfolio.xml";
        }

        StocksToWatchViewFragment fragment = StocksToWatchViewFragment.newInstance(source, sections);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(Ids.fragment_stock_to_Watch_container, fragment);
        transaction.commit();

    }


    /**
     * Keeps the base error handling and also reports the reply's status message as an analytics
     * error.
     */
    @Override
    public void showError(BaseResponse baseResponse) {
        super.showError(baseResponse);
        AnalyticsEvents.trackError(baseResponse.getStatusMsg());
    }

    /**
     * The layout must contain the inline header, description and icon views. Only the header shows
     * the message; the description is hidden. -1 leaves the existing icon in place.
     */
    public void showInlineMessage(View layout, String errorMessage, int iconPlaceHolder) {
        final DBSTextView title = layout.findViewById(Ids.tv_inline_header);
        final DBSTextView message = layout.findViewById(Ids.tv_inline_description);
        final AppCompatImageView icon = layout.findViewById(Ids.iv_inline_icon);

        if (iconPlaceHolder != -1) {
            icon.setImageResource(iconPlaceHolder);
        }

        title.setText(errorMessage);
        message.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        layout.setBackgroundColor(Color.WHITE);
    }

    @OnClick
    public void hideEquityPicksAck() {

        if (showAcknowledgement)
            AnalyticsTracker.trackAction(String.format("login:wealth_insights:equity:%s", "singapore"), "btnIAcknowledge");
        else
            AnalyticsTracker.trackAction(String.format("login:wealth_insights:equity:%s", "global"), "btnIAcknowledge");

        layoutEquityPicksAck.setVisibility(View.GONE);
        // The acknowledgement is stored per customer id from the session, so setUserVisibleHint
        // hides the banner on later visits by the same customer.
        String id = (String) AppSession.getInstance().getUserSession().getValues().get("custSysGenID");
        AnalyticsContext.setAcknowledged(getActivity(), id, true);
    }

}
