/*
 * Builds the trade landing screen for the selected portfolio: a two-tab cash balance and buying
 * power panel, a short list of equity picks, research insights, a start-investing carousel, an ETF
 * product card and numbered notes. setUpFragmentUI reads the trade response and any deep-link
 * bundle from the arguments, wires the views, picks the portfolio and asks the presenter to load
 * the insights page. The InvestTradeView callbacks then fill each section, and several of them
 * share fields: the stored picks responses, the deep-link bundle, the section counts and the SNA
 * flags that populateCashAndBuyingPower sets and the tab listener reads later. Tapping a pick, a
 * deep link or a search result builds a place-trade request for the presenter, whose answer comes
 * back through showPlaceTradeResult and opens the equity info or research flow.
 */
package com.lorsatix.sg.solvaza.oet.trade;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import utils.CollectionUtils;

import com.bumptech.glide.Glide;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSAccountView;
import com.lorsatix.android.solvaza.components.notes.Link;
import com.lorsatix.android.solvaza.components.notes.NoteItem;
import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.javaui.ScrollDisabledViewPager;
import com.lorsatix.sg.iwealthcore.components.readmore.ReadMoreLayout;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.BuyingPowerItem;
import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;
import com.lorsatix.sg.solvaza.models.oet.trade.model.startinvest.MBContainer;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetCashAndBuyingPowerRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.EquityPicksResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetCashAndBuyingPowerResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.StartInvestingResponse;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity;
import com.lorsatix.sg.solvaza.oet.equitypicksmarket.EquityPicksMarketActivity;
import com.lorsatix.sg.solvaza.oet.insights.OetInsightsFragment;
import com.lorsatix.sg.solvaza.oet.search.activity.OetSearchActivity;
import com.lorsatix.sg.solvaza.oet.trade.notes.NotesCashAndBuyingPowerActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioSelectionActivity;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;
import com.lorsatix.sg.solvaza.util.TableRowsFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import app.norreria.EqtpExtension;

import app.invest.insights.InvestTradePresenter;
import app.invest.insights.InvestTradeView;

import notes.NoteLinks;

import app.util.AnalyticsTracker;
import app.util.BooleanUtils;
import app.util.CashRowFactory;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.PortfolioUtils;

import ui.pager.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import model.PortfolioGroups;

import logging.Logger;

import oet.equity.navigation.SelectedPortfolioHolder;
import oet.drawable;
import oet.id;
import oet.layout;
import oet.string;

import ui.consumers.AnalyticsEvents;

import adapter.EquityPicksAdapter;

import traderequest.SecurityKeyFactory;

import preferences.PreferenceStore;

import sorting.EquityListSorter;

import environment.AppEnvironment;

/**
 * Fragment for the trade screen. It acts as the presenter's view, the picks adapter's listener,
 * the click handler for "view all" and the link listener for the notes.
 */
public final class OetTradeFragment extends WealthAppBaseFragment<InvestTradePresenter>
        implements InvestTradeView, EquityPicksAdapter.EquityPickListener, View.OnClickListener,
        NoteLinks.LinkClickListener {

    /**
     * Created again on every populateCashAndBuyingPower call. Its two page titles become the tab
     * labels through setupWithViewPager.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * Kept so setUpViewPager can remove the previous listener before it adds a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Number of cash balance rows in the last response. It is reset to 0 before each populate and
     * read by the tab listener to choose between the rows and the no-data text.
     */
    public int cashBalanceCount = 0;
    public int buyingPowerCount = 0;
    /**
     * True when the last response marked the cash section as SNA. The tab listener then shows that
     * section's inline error instead of its rows.
     */
    public boolean isCashBalanceSna = false;
    public boolean isBuyingPowerSna = false;
    /**
     * Picks handed to the adapter. initiateTradeForEquity indexes into this list with the adapter
     * position, so it must be the same list the adapter shows; it is often a subList view of a
     * local list.
     */
    public List<EquitiesExcelDatum> equities = new ArrayList<>();
    public int selectedEquityPosition = 0;
    /**
     * Last picks responses whose equity list was present. They stay unchanged when a later
     * response lacks the list, and they are reused by "view all", the deep-link paths and
     * getSecurityIsin.
     */
    public EquityPicksResponse equityPicksSg;
    public EquityPicksResponse equityPicksGlobal;
    /**
     * Null until the first successful cash response sets it. redirectToReactPage sends null as
     * false.
     */
    public Boolean isCorporate;
    /**
     * Capped SG count plus the full global count. For example, 6 SG and 3 global give 4 + 3 = 7.
     */
    public int equityPicksCount = 0;

    /**
     * Read from the arguments in setUpFragmentUI, which then drop it so a recreated view does not
     * handle it again. The field itself is not cleared, so every showEquityPicks call checks it.
     */
    public Bundle deepLinkData = null;

    @BindView(id.llStartInvestingParent)
    LinearLayout llStartInvestingParent;

    @BindView(id.llStartInvesting)
    LinearLayout llStartInvesting;

    @BindView(id.account_view)
    DBSAccountView accountView;

    @BindView(id.layout_search)
    LinearLayout layoutSearch;

    @BindView(id.read_more)
    ReadMoreLayout readMoreLayout;

    @BindView(id.tabLayout)
    TabLayout tabLayout;

    @BindView(id.viewPager)
    ScrollDisabledViewPager viewPager;

    @BindView(id.tv_as_of_date)
    DBSTextView tvAsOfDate;

    @BindView(id.btn_transfer_funds)
    DBSButton btnTransferFunds;

    @BindView(id.ll_is_sna)
    LinearLayout llIsSna;

    @BindView(id.ll_not_sna)
    LinearLayout llNotSna;

    @BindView(id.tv_no_cash_balance)
    DBSTextView tvNoCashBalance;

    @BindView(id.tv_sna)
    DBSTextView tvSna;

    @BindView(id.ll_inner_is_sna)
    LinearLayout llInnerIsSna;

    @BindView(id.ll_inner_not_sna)
    LinearLayout llInnerNotSna;

    @BindView(id.llCashBalance)
    LinearLayout llCashBalance;

    @BindView(id.llBuyingPower)
    LinearLayout llBuyingPower;

    @BindView(id.tv_inner_sna)
    DBSTextView tvInnerSna;

    @BindView(id.noStocksYetLayout)
    View noStocksYetLayout;

    @BindView(id.rv_equity_picks)
    RecyclerView rvEquityPicks;

    @BindView(id.ll_inline_error)
    LinearLayout llInlineError;

    @BindView(id.tv_view_all_equity_picks)
    DBSTextView viewAllEquityPicks;

    @BindView(id.equity_picks_parent_layout)
    LinearLayout equityPicksParentLayout;

    @BindView(id.eq_tp_v2)
    ConstraintLayout eqtsProductCardView;

    @BindView(id.product_card_sub_title)
    AppCompatTextView productCardSubTitle;

    @BindView(id.product_card_desc)
    AppCompatTextView productCardDesc;

    @BindView(id.live_better_icon)
    AppCompatImageView equitiesInfoIcon;

    @BindView(id.view_all_etfs)
    AppCompatTextView viewETFs;

    @BindView(id.eqts_tp_header_layout)
    LinearLayout eqtsHeaderLayout;

    @BindView(id.ll_equity_picks_SNA_error_view)
    LinearLayout llEquityPicksSNAErrorView;

    @BindView(id.btnRetryEquityPicks)
    Button retryEquityPicksBtn;

    @BindView(id.ivBannerImage)
    AppCompatImageView ivBannerImage;

    @BindView(id.note_view)
    NoteView noteView;

    /**
     * Both search entry points are bound in bindSearchListeners and lead to the same search flow.
     */
    public final void onSearchLayoutClick(View v) {
        openStockSearch();
    }

    public final void onSearchClick(View v) {
        openStockSearch();
    }

    /**
     * Runs the research path for a security. Each failure case shows the same alert: no
     * portfolios, no selected portfolio id, or an eligibility check that fails. When the check
     * passes, nothing more is done here.
     */
    private void openResearchSecurity( String market , String symbol) {
        if (  presenter.getPortfolios() != null && presenter.getPortfolios().size() > 0) {

            // The grouped portfolios feed the eligibility check together with the currently
            // selected portfolio id.
            PortfolioGroups        portfolios              = PortfolioUtils.groupPortfolios( presenter.getPortfolios(), false);
            String portfolioID = presenter.getPortfolioList().getPortfolioId();
            if ( portfolioID != null ) {

                // Only market and symbol are set; the eligibility check gets no other security
                // fields.
                SecurityDetails securityDetails = new SecurityDetails();
                securityDetails.setSecuritySymbol(symbol);
                securityDetails.setSecurityMarket(market);

                boolean isEligible = PortfolioUtils.checkEligibility(portfolios, portfolioID, securityDetails,
                        "equity_pick", requireContext(), "equity-info");
                if ( !isEligible ) {
                    AlertDialogs.showFragmentMessageText(this, getString(string.alert_head),
                            getString(string.stock_search_error_sna_body), getString(string.ok), null,
                            null, null);
                }
            } else {
                AlertDialogs.showFragmentMessageText(this, getString(string.alert_head), getString(string.stock_search_error_sna_body),
                        getString(string.ok), null, null, null);
            }

        } else {
            AlertDialogs.showFragmentMessageText(this, getString(string.alert_head), getString(string.stock_search_error_sna_body),
                    getString(string.ok), null, null, null);
        }

    }

    private void onCashAndBuyingPowerInfoClick(View v) {
        showCashAndBuyingPowerNotes();
    }

    private void onEquityPicksInfoClick(View v) {
        showEquityPicksInfo();
    }

    /**
     * Tracks the tap first, then lets the presenter open the portfolio screen for the current
     * activity.
     */
    private void onTransferFundsClick(View v) {
        AnalyticsTracker.track("login:trade", "btnTransferFunds");
        presenter.openPortfolio(getActivity());
    }

    /**
     * The card and the "view ETFs" link do the same thing: open the ETF page and track the same
     * CTA name.
     */
    public final void onEtfCardClick(View v) {
        BeBetterUtils.openInvestBetterEtf(getContext());
        BeBetterUtils.trackCtaClick("login:trade", "btnGalraDex_ETFs");
    }

    public final void onViewEtfsClick(View v) {
        BeBetterUtils.openInvestBetterEtf(getContext());
        BeBetterUtils.trackCtaClick("login:trade", "btnGalraDex_ETFs");
    }

    /**
     * The info icon on the product card shows a sheet with the ETF title and subtitle and does not
     * navigate.
     */
    public final void onGalraDexEtfsClick(View v) {
        iwProvider.showInfoSheet(getActivity(), getString(string.live_better_etfs), getString(string.live_better_etfs_subtitle),
                true);
    }

    public final void onAccountViewClick(View v) {
        openPortfolioSelection();
    }

    /**
     * A stored preference chooses the path. When it is true the user goes to the page launched by
     * redirectToReactPage. Otherwise the native search opens with request code 10011, and
     * onActivityResult reads declaration details back from it.
     */
    private void openStockSearch() {
        Logger.info("OET-DEBUG: search-stocks-MB-isEnabled is ::: %s",
                (Boolean) PreferenceStore.get("search-stocks-MB-isEnabled", Boolean.FALSE));
        Logger.info("OET-DEBUG: search-stocks-MB is ::: %s", PreferenceStore.get("search-stocks-MB", "no Url"));
        if ((Boolean) PreferenceStore.get("search-stocks-MB-isEnabled", Boolean.FALSE)) {
            Logger.info("OET-DEBUG: inside redirectToReactPage");
            redirectToReactPage();
        } else {
            Logger.info("OET-DEBUG: invoking bau OetSearchActivity");
            Intent startIntent = new Intent(getContext(), OetSearchActivity.class);
            startIntent.setFlags(startIntent.getFlags());
            Bundle bundle = new Bundle();

            // Reads the selected portfolio's ids and passes any stored declaration details. If any
            // step throws, the search screen is not opened and only a debug log is written.
            try {
                PortfolioList defaultPortfolio = presenter.getPortfolioList();
                bundle.putString("data", defaultPortfolio.getAccountSysgenId());
                bundle.putString("evravan_account_num", defaultPortfolio.getEvravanAccountNumber());
                bundle.putString("portfolio_id", defaultPortfolio.getPortfolioId());
                if (presenter.getDeclarationDetails() != null) {
                    bundle.putParcelable("declarationDetails", presenter.getDeclarationDetails());
                }
                startIntent.putExtras(bundle);
                startActivityForResult(startIntent, 10011);
            } catch (Exception e) {
                Logger.debug("Oet Search : Exception occurred:" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * The deep-link flag goes to the info screen unchanged. From showPlaceTradeResult it is
     * whatever the presenter passed in.
     */
    private void openEquityInfo(SecurityDetails securityDetail, Boolean isDeeplink) {

        Intent intent = new Intent(getActivity(), EquityInfoActivity.class);
        intent.putExtra("GET_SECURITY_DETAILS", securityDetail);
        intent.putExtra("DEEPLINK", isDeeplink);
        startActivity(intent);
    }

    /**
     * The trade response is stored in the arguments so it survives recreation. setUpFragmentUI
     * hands it to the presenter.
     */
    public static OetTradeFragment newInstance(InitiatePlaceTradeResponse placeTradeResponse) {
        Bundle args = new Bundle();

        OetTradeFragment fragment = new OetTradeFragment();
        args.putParcelable("OET_INITIATE_TRADE_RESPONSE", placeTradeResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the deep-link bundle inside the same arguments under its own key. setUpFragmentUI
     * copies it to deepLinkData and removes the key.
     */
    public static OetTradeFragment newInstanceWithDeepLink(InitiatePlaceTradeResponse placeTradeResponse, Bundle bundle) {

        OetTradeFragment oetTradeFragment = newInstance(placeTradeResponse);
        Bundle bundleReceived = oetTradeFragment.getArguments();
        bundleReceived.putBundle("DEEP_LINK_DATA", bundle);
        oetTradeFragment.setArguments(bundleReceived);
        return oetTradeFragment;
    }

    @Override
    public int layoutId() {
        return layout.fragment_oet_trade;
    }

    /**
     * The tab listener swaps which panel shows. Tab 0 shows cash balance and tab 1 shows buying
     * power, using the SNA flags and counts from the last populate. Before any populate both
     * counts are 0, so an empty-data message would show.
     */
    private void setUpTabs() {
        Logger.debug("OetTradeFragment : setUpTabs");
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    llCashBalance.setVisibility(View.VISIBLE);
                    llBuyingPower.setVisibility(View.GONE);
                    // In SNA state the inline error is read from the response stored on the
                    // presenter, so a response must already be stored when this tab is selected
                    // with the flag set.
                    if (isCashBalanceSna) {
                        llInnerIsSna.setVisibility(View.VISIBLE);
                        llInnerNotSna.setVisibility(View.GONE);
                        tvInnerSna.setText(presenter
                                .getCashAndBuyingPowerResponse().getCashBalance().getInlineErrorMsg());
                    } else {
                        llInnerIsSna.setVisibility(View.GONE);
                        llInnerNotSna.setVisibility(View.VISIBLE);
                        // With no rows, the panel itself is hidden and the shared no-data text
                        // takes its place. The same text view is reused for the buying power tab
                        // with a different message.
                        if (cashBalanceCount == 0) {
                            llCashBalance.setVisibility(View.GONE);
                            tvNoCashBalance.setVisibility(View.VISIBLE);
                            tvNoCashBalance.setText(getString(string.oet_text_no_cash_balance));
                        } else {
                            tvNoCashBalance.setVisibility(View.GONE);
                        }
                    }
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    llCashBalance.setVisibility(View.GONE);
                    llBuyingPower.setVisibility(View.VISIBLE);
                    if (isBuyingPowerSna) {
                        llInnerIsSna.setVisibility(View.VISIBLE);
                        llInnerNotSna.setVisibility(View.GONE);
                        tvInnerSna.setText(presenter
                                .getCashAndBuyingPowerResponse().getBuyingPower().getInlineErrorMsg());
                    } else {
                        llInnerIsSna.setVisibility(View.GONE);
                        llInnerNotSna.setVisibility(View.VISIBLE);
                        // Same empty rule as the cash tab: zero buying power rows hide the panel
                        // and show the buying power message in the shared text view.
                        if (buyingPowerCount == 0) {
                            llBuyingPower.setVisibility(View.GONE);
                            tvNoCashBalance.setVisibility(View.VISIBLE);
                            tvNoCashBalance.setText(getString(string.oet_text_no_buying_power));
                        } else {
                            tvNoCashBalance.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Called from setUpFragmentUI and again after each populate. Removing the old listener first
     * keeps the pager at a single listener, which only logs page events.
     */
    private void setUpViewPager() {
        Logger.debug("OetTradeFragment : setUpViewPager");
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Logger.debug("onPageSelected ==>%s", "is called");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.debug("onPageScrolled ==>%s", "is called");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.debug("onPageScrollStateChanged ==>%s", "is called");
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Chooses the portfolio at the index saved in the trade response, falls back to the first
     * portfolio, and hides the account view when there is none. The choice is stored on the
     * presenter, which the trade, search and selection code read later.
     */
    private void setUpAccountView() {
        PortfolioList portfolio = PortfolioUtils.getSelectedPortfolio(
                presenter.getPlaceTradeResponse().getSelectedPortfolioIndex(), presenter.getPortfolios());

        if (portfolio == null) {
            portfolio = PortfolioUtils.getFirstPortfolio(presenter.getPortfolios());
        }

        if (portfolio == null) {
            accountView.setVisibility(View.GONE);
            return;
        }
        presenter.setPortfolioList(portfolio);
        // The selector is shown and made clickable only with more than one portfolio. With one
        // portfolio its visibility is left as the layout sets it.
        if (PortfolioUtils.countPortfolios(presenter.getPortfolios()) > 1) {
            accountView.setVisibility(View.VISIBLE);
            accountView.enableSelection();
            accountView.setAccountName(portfolio.getPortfolioNickName());
            accountView.setAccountNumber(portfolio.getPortfolioId());
            accountView.setOnClickListener(v -> onAccountViewClick(v));
        }
    }

    /**
     * Only records the terms-and-conditions analytics event. The page itself is opened by
     * onClickableSpanCLick before this is called.
     */
    private void openTermsAndConditions() {
        AnalyticsTracker.track(Boolean.TRUE, "login:trade:tnc", "forms - service - financial", "tnc", "trade", "trade");
    }

    /**
     * Splits the portfolios into wealth and related groups for the selection screen and marks the
     * current one. The result comes back under request code 10001.
     */
    private void openPortfolioSelection() {
        List<PortfolioModel> wealthPortfolios =
                PortfolioUtils.filterPortfolios(presenter.getPortfolios(), PortfolioType.WEALTH);
        List<PortfolioModel> relatedPortfolios =
                PortfolioUtils.filterPortfolios(presenter.getPortfolios(), PortfolioType.RELATED);
        Intent intent = PortfolioSelectionActivity.createIntent(getActivity(), wealthPortfolios, relatedPortfolios,
                presenter.getPortfolioList().getPortfolioId(), "landing");
        startActivityForResult(intent, 10001);
    }

    /**
     * The order matters. The trade response is loaded before anything reads it (read-more
     * messages, account view), and the deep-link key is removed from the arguments so a recreated
     * view does not act on it again. The portfolio is chosen before the insights load is
     * requested.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        Logger.debug("OetTradeFragment : setUpFragmentUI");
        presenter.loadPlaceTradeResponse(getArguments().getParcelable("OET_INITIATE_TRADE_RESPONSE"));
        deepLinkData = getArguments().getBundle("DEEP_LINK_DATA");
        getArguments().remove("DEEP_LINK_DATA");
        bindSearchListeners();
        setUpViewPager();
        setUpTabs();
        // The read-more block shows only when the trade response carries messages.
        if (presenter.getPlaceTradeResponse().getGdMessages() != null) {
            readMoreLayout.setVisibility(View.VISIBLE);
            readMoreLayout.setData(getActivity(), presenter.getPlaceTradeResponse().getGdMessages());
        } else {
            readMoreLayout.setVisibility(View.GONE);
        }

        setUpAccountView();
        presenter.loadInsightsPage();

        // Uses this fragment's onClick, which checks the view id before acting.
        viewAllEquityPicks.setOnClickListener(OetTradeFragment.this);
        btnTransferFunds.setOnClickListener(v -> onTransferFundsClick(v));
        ((AppCompatImageView) view.findViewById(id.iv_info_cash_and_buying_power))
                .setOnClickListener(v -> onCashAndBuyingPowerInfoClick(v));
        ((AppCompatImageView) view.findViewById(id.equity_picks_info))
                .setOnClickListener(v -> onEquityPicksInfoClick(v));
        setUpProductCard();
        setNotes();
    }

    /**
     * Builds the notes in display order. The first note has an empty marker and the next six have
     * numbered markers. The last two carry one link each, and taps on those links come back to
     * onClickableSpanCLick.
     */
    private void setNotes()    {

        noteView.setTitle(string.equity_picks_imp_info,-1);
        List<NoteItem> notes = Lists.newArrayList();
        notes.add(new NoteItem("", getString(string.equityPicksNote1), NoteItem.NoteType.PARENT));

        notes.add(new NoteItem(getString(string.arabic_one), getString(string.equityPicksNote2), NoteItem.NoteType.PARENT));

        notes.add(new NoteItem(getString(string.arabic_two), getString(string.equityPicksNote3), NoteItem.NoteType.PARENT));

        notes.add(new NoteItem(getString(string.arabic_three), getString(string.equityPicksNote4), NoteItem.NoteType.PARENT));

        notes.add(new NoteItem(getString(string.arabic_four), getString(string.equityPicksNote5), NoteItem.NoteType.PARENT));

        String linkTextToQuotationInfoPage = getString(string.oet_purchase_restrictions_label);
        ArrayList<Link> links1 = Lists.newArrayList(new Link(linkTextToQuotationInfoPage,
                "https://www.bank.example/personal/non-singapore-residents/wealth-announcement.page"));
        notes.add(new NoteItem(getString(string.arabic_five), getString(string.equityPicksNote6), NoteItem.NoteType.PARENT, links1));

        String linkTextToQuotationInfo = getString(string.equity_terms_and_conditions_label);
        ArrayList<Link> links2 = Lists.newArrayList(new Link(linkTextToQuotationInfo,
                "https://www.bank.example/ibanking/solvaza/mobile/terms-conditions/index.html"));
        notes.add(new NoteItem(getString(string.arabic_six), getString(string.equityPicksNote7), NoteItem.NoteType.PARENT, links2));

        noteView.setData(getActivity(), notes, OetTradeFragment.this);

    }

    /**
     * Sets the ETF card texts, banner and click targets every time. The header and card are made
     * visible only when the feature flag is on; otherwise their visibility stays as the layout
     * sets it.
     */
    public final void setUpProductCard() {
        equitiesInfoIcon.setOnClickListener(v -> onGalraDexEtfsClick(v));
        productCardSubTitle.setText(getString(string.live_better_etfs));
        productCardDesc.setText(getString(string.livebettter_equities_desc));
        viewETFs.setText(getString(string.livebettter_view_etfs));
        viewETFs.setOnClickListener(v -> onViewEtfsClick(v));
        ivBannerImage.setImageDrawable(getResources().getDrawable(drawable.ic_investbetter_solvaza));
        eqtsProductCardView.setOnClickListener(v -> onEtfCardClick(v));
        if(FeatureFlags2.isEqtsCardEnabled()) {
            eqtsHeaderLayout.setVisibility(View.VISIBLE);
            eqtsProductCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status "0000" counts as success. On success the research flow checks eligibility with market
     * and symbol, and any other flow opens the equity info screen with the full security details.
     * Any other status shows the response's message.
     */
    @Override
    public void showPlaceTradeResult(InitiatePlaceTradeResponse placeTradeResponse, Boolean isDeepLink) {
        if (placeTradeResponse.getStatusCode().equalsIgnoreCase("0000")) {
            Logger.debug("InitiatePlaceTradeResponse : "+placeTradeResponse.getSecurityDetails().getSecurityMarket());
            if (PortfolioUtils.isResearchFlow()) {
                String market = placeTradeResponse.getSecurityDetails().getSecurityMarket();
                String symbol = placeTradeResponse.getSecurityDetails().getSecuritySymbol();
                openResearchSecurity(market , symbol);
            } else {
                openEquityInfo(placeTradeResponse.getSecurityDetails(), isDeepLink);
            }
        } else {
            showError(placeTradeResponse.getStatusMsg());
        }
    }

    /**
     * When both sections report SNA, the banner text is set from the cash section first.
     * populateCashAndBuyingPower later keeps the banner visible in that case, so the text stays.
     */
    @Override
    public void showCashAndBuyingPower(GetCashAndBuyingPowerResponse response) {

        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            if (response.getCashBalance() != null && response.getCashBalance().getIsSna() != null && response
                    .getCashBalance().getIsSna().equalsIgnoreCase("true") &&
                    (response.getBuyingPower() != null && response.getBuyingPower().getIsSna() != null &&
                            response.getBuyingPower().getIsSna().equalsIgnoreCase("true"))) {
                showSnaMessage(response.getCashBalance().getInlineErrorMsg());
            }

            // The response is stored on the presenter before populate runs, because populate and
            // the tab listener read the SNA message from the stored copy.
            if (response.getCashBalance() != null && response.getBuyingPower() != null) {
                presenter.setCashAndBuyingPowerResponse(response);
                populateCashAndBuyingPower(response);
                // Set after populating. redirectToReactPage reads it.
                isCorporate = BooleanUtils.isTrue(response.getIsCorporate());
            }
        } else {
            // A failed call both reports the error and replaces the cash panel with the SNA banner
            // carrying the status message.
            showError(response.getStatusMsg());
            showSnaMessage(response.getStatusMsg());
        }
    }

    /**
     * Finds the ISIN for the deep-link symbol, matching tickers without regard to case and taking
     * the first match. The SG list is searched before the global one. For example, symbol "abc"
     * matching ticker "ABC" in the SG list returns that row's ISIN, and the global list is not
     * searched. Any exception is logged and whatever was found so far is returned.
     */
    public final String getSecurityIsin() {
        String securityISIN = "";
        try {
            // Both lists are read before searching. A missing picks response is searched as an
            // empty list, so the other list can still match.
            List<EquitiesExcelDatum> mEquitiesExcelDatumSg = equityPicksSg == null ? new ArrayList<>() :
                    equityPicksSg.getEtsTracker().getEquities().getEquitiesExcelData();
            List<EquitiesExcelDatum> mEquitiesExcelDatumGlobal = equityPicksGlobal == null ? new ArrayList<>() :
                    equityPicksGlobal.getEtsTracker().getEquities().getEquitiesExcelData();

            // A missing symbol key gives an empty symbol, which only matches a ticker that is
            // itself empty.
            String security_symbol = deepLinkData.getString("RESEARCH_OET_SECURITY_SYMBOL", "");
            for (int index = 0; index < mEquitiesExcelDatumSg.size(); index++) {
                if (security_symbol.equalsIgnoreCase(mEquitiesExcelDatumSg.get(index).getTickerSymbol())) {
                    securityISIN = mEquitiesExcelDatumSg.get(index).getIsin();
                    break;
                }
            }

            if (securityISIN.isEmpty()) {
                for (int index = 0; index < mEquitiesExcelDatumGlobal.size(); index++) {
                    if (security_symbol.equalsIgnoreCase(mEquitiesExcelDatumGlobal.get(index).getTickerSymbol())) {
                        securityISIN  = mEquitiesExcelDatumGlobal.get(index).getIsin();
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            Logger.error("getSecurityISINForSecuritySymbol" + " exception : " + exception.getMessage());
        }
        return securityISIN;
    }

    /**
     * Stores the details in both the trade response and the presenter. openStockSearch passes the
     * presenter's copy to the search screen.
     */
    @Override
    public void showDeclarationDetails(DeclarationDetails declarationDetails) {
        presenter.getPlaceTradeResponse().setDeclarationDetails(declarationDetails);
        presenter.setDeclarationDetails(declarationDetails);
    }

    /**
     * Builds a place-trade request for the pick at the given adapter position, using the account
     * of the selected portfolio. The index must be below equities.size(); the "view all" position
     * is filtered out by onEquityPickSelected.
     */
    public void initiateTradeForEquity(int index) {
        EquitiesExcelDatum selectedEquityDatum = equities.get(index);

        InitiatePlaceTradeRequest initiatePlaceTradeRequest = new InitiatePlaceTradeRequest();
        initiatePlaceTradeRequest.setSecurityKey(
                SecurityKeyFactory.fromEquity(selectedEquityDatum).toString());
        initiatePlaceTradeRequest.setSecurityCategory("Equity");
        initiatePlaceTradeRequest.setTxnType("PlaceTrade");
        initiatePlaceTradeRequest.setFromAccountSysgenId(presenter.getPortfolioList().getAccountSysgenId());
        initiatePlaceTradeRequest.setIsFromHoldings("true");

        presenter.placeTrade(initiatePlaceTradeRequest);
    }

    /**
     * Shows a plain inline message inside the given container: the header gets the text, the
     * description is hidden and the container becomes visible on a white background.
     */
    public void showInlineMessage(View view, String message) {
        DBSTextView tvInlineMessage = (DBSTextView) view.findViewById(id.tv_inline_header);
        DBSTextView inlineDescription = (DBSTextView) view.findViewById(id.tv_inline_description);
        tvInlineMessage.setText(message);
        inlineDescription.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(Color.WHITE);
    }

    /**
     * Every link opens its URL. The terms link is recognised by its label text and also records
     * the terms analytics event.
     */
    @Override
    public void onClickableSpanCLick(Link link) {
        CommonUtils.openUrl(getActivity(), link.getUrl());
        if (TextUtils.equals(link.getText(), getString(string.equity_terms_and_conditions_label))) {
            openTermsAndConditions();
        }
    }

    /**
     * Insights replace the child container only when at least one article is present. Otherwise
     * the container keeps whatever it already holds.
     */
    @Override
    public void showResearchArticles(ResearchArticlesResponse researchArticlesResponse) {

        if (researchArticlesResponse != null &&
                researchArticlesResponse.getResearchData() != null &&
                !CollectionUtils.isEmpty(researchArticlesResponse.getResearchData().getArticles())) {
            OetInsightsFragment oetInsightsFragment;
            // A deep link of type EQUITY_INSIGHTS makes the insights fragment start with that
            // type; every other case uses the default instance.
            if ( deepLinkData != null && deepLinkData.containsKey("deepLinkType")
                    && "EQUITY_INSIGHTS".equalsIgnoreCase(deepLinkData.getString("deepLinkType"))  ) {
                oetInsightsFragment = OetInsightsFragment.newInstanceWithType(researchArticlesResponse, "EQUITY_INSIGHTS");
            } else {
                oetInsightsFragment = OetInsightsFragment.newInstance(researchArticlesResponse);
            }
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(id.fl_equity_insights, oetInsightsFragment);
            ft.commit();
        }
    }

    /**
     * Builds the picks section from the SG and global responses, then handles any pending deep
     * link. The deep-link step runs on every call, even when the section is hidden, as long as
     * deepLinkData is set.
     */
    @Override
    public void showEquityPicks(EquityPicksResponse equityPicksResponseSg, EquityPicksResponse equityPicksResponseGlobal) {

        Logger.debug("setEquityPicksData");
        List<EquitiesExcelDatum> mEquitiesExcelDatumSg = null;
        List<EquitiesExcelDatum> mEquitiesExcelDatumGlobal = null;

        // A response is used and stored only when the whole chain down to the equity list is
        // non-null. Otherwise the field keeps its earlier value.
        if ((equityPicksResponseSg != null && equityPicksResponseSg.getEtsTracker() != null && equityPicksResponseSg.getEtsTracker().getEquities() != null
                && equityPicksResponseSg.getEtsTracker().getEquities().getEquitiesExcelData() != null)) {
            mEquitiesExcelDatumSg = equityPicksResponseSg.getEtsTracker().getEquities().getEquitiesExcelData();
            equityPicksSg = equityPicksResponseSg;
        }
        if ((equityPicksResponseGlobal != null && equityPicksResponseGlobal.getEtsTracker() != null && equityPicksResponseGlobal.getEtsTracker().getEquities() != null
                && equityPicksResponseGlobal.getEtsTracker().getEquities().getEquitiesExcelData() != null)) {
            mEquitiesExcelDatumGlobal = equityPicksResponseGlobal.getEtsTracker().getEquities().getEquitiesExcelData();
            equityPicksGlobal = equityPicksResponseGlobal;
        }

        // Null or empty lists become new empty lists, so the size and sort calls below never see
        // null.
        if (CollectionUtils.isEmpty(mEquitiesExcelDatumGlobal)) {
            mEquitiesExcelDatumGlobal = Lists.newArrayList();
        }

        if (CollectionUtils.isEmpty(mEquitiesExcelDatumSg)) {
            mEquitiesExcelDatumSg = Lists.newArrayList();
        }

        // With no picks in either market the whole section is hidden and no adapter is set.
        if (CollectionUtils.isEmpty(mEquitiesExcelDatumSg)
                && CollectionUtils.isEmpty(mEquitiesExcelDatumGlobal)) {
            equityPicksParentLayout.setVisibility(View.GONE);
        } else {

            Logger.debug("setEquityPicksData : " + mEquitiesExcelDatumSg.size() + ", global: " + mEquitiesExcelDatumGlobal.size());
            // Clears any SNA error view from an earlier state before showing the list.
            llEquityPicksSNAErrorView.setVisibility(View.GONE);
            equityPicksParentLayout.setVisibility(View.VISIBLE);
            /**
             * Sort equity picks data
             */
            EquityListSorter.sort(mEquitiesExcelDatumSg, true);
            EquityListSorter.sort(mEquitiesExcelDatumGlobal, true);

            // SG picks are capped at 4 for the count. For example, 2 SG picks give 2 and 9 SG
            // picks give 4.
            int equityPicksAllowedSg = 4;
            if (mEquitiesExcelDatumSg.size() < 4) {
                equityPicksAllowedSg = mEquitiesExcelDatumSg.size();
            }

            equityPicksCount = equityPicksAllowedSg;

            equityPicksCount = equityPicksCount + mEquitiesExcelDatumGlobal.size();


            // Check is the are open equity pics today and atleast one equity is in Open state
            List<EquitiesExcelDatum> equityPicksSgTemp = new ArrayList<>();
            List<EquitiesExcelDatum> equityPicksGlobalTemp = new ArrayList<>();
            List<EquitiesExcelDatum> equityPicksCombined = new ArrayList<>();

            List<EquitiesExcelDatum> openEquityPicks = new ArrayList<>();
            List<EquitiesExcelDatum> equityPicksOpenToday = new ArrayList<>();
            List<EquitiesExcelDatum> equityPicksOpenSgToday = new ArrayList<>();
            List<EquitiesExcelDatum> equityPicksOpenGlobalToday = new ArrayList<>();


            // Equity picks only from Singapore market
            for (EquitiesExcelDatum equityPickSg : mEquitiesExcelDatumSg) {
                equityPicksSgTemp.add(equityPickSg);
            }

            // Equity picks only from global market
            for (EquitiesExcelDatum equityPickGlobal : mEquitiesExcelDatumGlobal) {
                equityPicksGlobalTemp.add(equityPickGlobal);
            }

            // Combined equity picks from both Singapore and global
            equityPicksCombined.addAll(equityPicksSgTemp);
            equityPicksCombined.addAll(equityPicksGlobalTemp);


            // Only picks whose status is "Open" (any case) are kept for display.
            for (int index = 0; index < equityPicksCombined.size(); index++) {
                EquitiesExcelDatum mOpenEquitiesExcelDatum = equityPicksCombined.get(index);
                if (mOpenEquitiesExcelDatum.getStatus().equalsIgnoreCase("Open"))
                    openEquityPicks.add(mOpenEquitiesExcelDatum);
            }

            if (openEquityPicks.size() > 0) {

                EquityListSorter.sort(openEquityPicks, true);

                int totalPicksToToday = 0;
                int picksCountSgToday = 0;
                int picksCountGlobalToday = 0;


                for (int index = 0; index < openEquityPicks.size(); index++) {

                    // Entry dates are compared as strings with today's date from DateUtils, so
                    // both must use the same format to match.
                    if (openEquityPicks.get(index).getEntryDate().equalsIgnoreCase(DateUtils.getTodayDate())) {
                        EquitiesExcelDatum equityOpenToday = openEquityPicks.get(index);
                        equityPicksOpenToday.add(equityOpenToday);

                        // Any market other than "SG" is counted as global.
                        if (openEquityPicks.get(index).getMarket().equalsIgnoreCase("SG")) {
                            picksCountSgToday++;
                            equityPicksOpenSgToday.add(equityOpenToday);
                        } else {
                            picksCountGlobalToday++;
                            equityPicksOpenGlobalToday.add(equityOpenToday);
                        }
                        totalPicksToToday++;
                    }

                }

                // More than five picks today always gives exactly five, SG first. For example, 4 SG
                // and 3 global give 3 SG and 2 global, 5 SG and 1 global give 4 SG and 1 global,
                // and 7 SG and 0 global give the first 5 SG. With 6 or more today and fewer than
                // 3 SG, the global count is at least 6 minus the SG count, so the sublist on the
                // following lines fits.
                if (totalPicksToToday > 5) {// more than five picks entered today: show only today's picks

                    Logger.debug("todayCount : " + totalPicksToToday);

                    if (picksCountSgToday >= 3) {
                        // subList returns a view, so the addAll calls below insert into
                        // equityPicksOpenSgToday after the SG picks taken.
                        equities = equityPicksOpenSgToday.subList(0, 3);
                        if (picksCountGlobalToday >= 2) {
                            equities.addAll(equityPicksOpenGlobalToday.subList(0, 2));
                        } else if (picksCountGlobalToday == 1) {
                            equities = equityPicksOpenSgToday.subList(0, 4);
                            equities.addAll(equityPicksOpenGlobalToday.subList(0, 1));
                        } else {
                            equities = new ArrayList<>();
                            equities = equityPicksOpenSgToday.subList(0, 5);
                        }
                    } else {
                        // With fewer than 3 SG picks today, all of them come first and global
                        // picks fill up to five. For example, 2 SG and 5 global give 2 SG and 3
                        // global.
                        equities = equityPicksOpenSgToday.subList(0, equityPicksOpenSgToday.size());
                        equities.addAll(equityPicksOpenGlobalToday.subList(0, 5 - equityPicksOpenSgToday.size()));
                    }
                } else {
                    // With five or fewer picks entered today, the first five of the sorted open
                    // picks are shown whatever their entry date. For example, 3 open picks give
                    // all 3, and 8 open picks give the first 5.
                    equities = new ArrayList<>();
                    if (openEquityPicks.size() < 5) {
                        equities = openEquityPicks.subList(0, openEquityPicks.size());
                    } else {
                        equities = openEquityPicks.subList(0, 5);
                    }
                }

                // The two adapters differ only in the last flag, which is true when five picks are
                // shown.
                if (equities.size() >= 5) {
                    EquityPicksAdapter adapter = new EquityPicksAdapter(getContext(), equities, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
                    adapter.setListener(this);
                    rvEquityPicks.setAdapter(adapter);
                } else {
                    EquityPicksAdapter adapter = new EquityPicksAdapter(getContext(), equities, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
                    adapter.setListener(this);
                    rvEquityPicks.setAdapter(adapter);
                }

            } else {
                // No open picks: the list is hidden and the no-stocks panel shows its inline
                // message.
                noStocksYetLayout.setVisibility(View.VISIBLE);
                llInlineError.setVisibility(View.VISIBLE);
                rvEquityPicks.setVisibility(View.GONE);
                showInlineMessage(noStocksYetLayout, getActivity().getString(string.oet_no_stocks_label));
            }
        }

        // A deep link of type EQUITY_PICKS opens the market screen with the stored responses. Any
        // other type places a trade for the deep-link market and symbol. The ISIN is looked up in
        // the responses stored earlier in this call, and the selected portfolio is set in the
        // shared holder before the presenter is called.
        if (deepLinkData != null) {
            if (deepLinkData.getString("deepLinkType").equalsIgnoreCase("EQUITY_PICKS")) {
                openEquityPicksMarket(false, equityPicksSg, equityPicksGlobal);
            } else {
                InitiatePlaceTradeRequest placeTradeRequest = new InitiatePlaceTradeRequest();
                placeTradeRequest.setSecurityCategory("Equity");
                placeTradeRequest.setIsFromHoldings("true");
                placeTradeRequest.setSecurityKey(
                        SecurityKeyFactory.fromMarketAndSymbol(
                                deepLinkData.getString("RESEARCH_OET_SECURITY_MARKET", ""),
                                deepLinkData.getString("RESEARCH_OET_SECURITY_SYMBOL", ""),
                                getSecurityIsin(),
                                "").toString());

                placeTradeRequest.setTxnType("PlaceTrade");
                placeTradeRequest.setFromAccountSysgenId(presenter.getPortfolioList().getAccountSysgenId());
                placeTradeRequest.setEntryPoint("DEEPLINK");

                SelectedPortfolioHolder.getInstance().setSelectedPortfolio(presenter.getPortfolioList());
                presenter.placeTrade(placeTradeRequest);
            }
        }
    }

    /**
     * Adds one image view per carousel container, loading each image from the environment base URL
     * followed by the container's image path. Views are appended to the existing container and are
     * not cleared first.
     */
    @Override
    public void showStartInvesting(StartInvestingResponse startInvestingResponse) {

        Logger.debug("setInvestmentInsightsData");
        if (startInvestingResponse != null && startInvestingResponse.getCarousel() != null
                && startInvestingResponse.getCarousel().getMBContainer() != null) {
            for (MBContainer startInvest : startInvestingResponse.getCarousel().getMBContainer()) {

                FrameLayout bindView = (FrameLayout) LayoutInflater.from(getContext())
                        .inflate(layout.item_start_investing, null);

                AppCompatImageView ivImage = bindView.findViewById(id.iv_image);
                Glide.with(this).load(AppEnvironment.getInstance().getBaseUrl()+startInvest.getImage()).into(ivImage);
                llStartInvesting.addView(bindView);
                Logger.debug("setInvestmentInsightsData : " + AppEnvironment.getInstance().getBaseUrl() +startInvest.getImage());

                // The section becomes visible only once at least one item has been added. An empty
                // container list leaves its visibility unchanged.
                llStartInvestingParent.setVisibility(View.VISIBLE);
                llStartInvesting.setVisibility(View.VISIBLE);

            }
        } else {
            llStartInvestingParent.setVisibility(View.GONE);
            llStartInvesting.setVisibility(View.GONE);
        }
    }

    /**
     * Tracks the info tap and opens the notes screen for cash and buying power.
     */
    public void showCashAndBuyingPowerNotes() {
        AnalyticsTracker.track("login:trade", "btnYourCashAndBuyingPower_Info");
        Intent intent = new Intent(getContext(), NotesCashAndBuyingPowerActivity.class);
        startActivity(intent);
    }

    /**
     * Only the "view all" picks link is handled here. It tracks the tap and opens the market
     * screen with the stored responses, which are null if no valid response has arrived.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == id.tv_view_all_equity_picks) {
            AnalyticsTracker.track("login:invest:home", "lnkDBSEquityPicks_ViewAll");
            openEquityPicksMarket(false, this.equityPicksSg, this.equityPicksGlobal);
        }
    }

    /**
     * Passes both responses and the acknowledgement flag to the market screen as extras. Each call
     * in this class passes false for the flag.
     */
    public final void openEquityPicksMarket(boolean acknowledgeSGDialog, EquityPicksResponse equityPicksResponseSg, EquityPicksResponse equityPicksResponseGlobal) {
        Intent intent = new Intent(getActivity(), EquityPicksMarketActivity.class);

        intent.putExtra("EQUITY_PICKS_SG", equityPicksResponseSg);
        intent.putExtra("EQUITY_PICKS_GBL", equityPicksResponseGlobal);
        intent.putExtra("SHOW_ACKNOWLEDGEMENT", acknowledgeSGDialog);
        startActivity(intent);
    }

    /**
     * The host activity must be a WealthAppBaseActivity, because the cast is needed to show the
     * info dialog.
     */
    public void showEquityPicksInfo() {
        AnalyticsTracker.track("login:trade", "btnEquityPicks_Info");

        ((WealthAppBaseActivity) (getActivity())).showInfoAlertDialog(getString(string.oet_equity_dbs_equity_picks_note),
                getString(string.oet_equity_dbs_equity_picks), getString(string.btn_ok));
    }

    /**
     * Any other position starts a trade for the pick at that index and remembers the position.
     */
    @Override
    public void onEquityPickSelected(View view, EquitiesExcelDatum selectedDatum, int position) {
        // position 5 is the "view all" item
        if (position == 5) {
            openEquityPicksMarket(false, this.equityPicksSg, this.equityPicksGlobal);
        } else {
            this.selectedEquityPosition = position;
            initiateTradeForEquity(position);
        }
    }

    /**
     * Keeps the base error handling and also records a service-unavailable event with the status
     * message.
     */
    @Override
    public void showError(BaseResponse errorResponse) {
        super.showError(errorResponse);
        AnalyticsEvents.trackServiceUnavailable(errorResponse.getStatusMsg());
    }

    /**
     * Request 10001 is the portfolio selection screen and 10011 is the native search screen.
     * Results that are not OK, and other request codes, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10001:
                Logger.debug("onActivityResult : ");
                if (resultCode == Activity.RESULT_OK) {
                    String portfolioId = data.getStringExtra("SELECTED_PORTFOLIO");
                    onPortfolioSelected(portfolioId);
                }
                break;

            case 10011:
                Logger.debug("onActivityResult : ");
                // Declaration details are taken only when the search screen returns them. The
                // stored details are otherwise left as they are.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("declarationDetails")) {
                    Bundle extras = data.getExtras();
                    DeclarationDetails parcelableExtra = extras.getParcelable("declarationDetails");
                    presenter.setDeclarationDetails(parcelableExtra);
                }
                break;
        }
    }

    /**
     * Switches the screen to the portfolio with the given id and does nothing when no portfolio
     * matches. The new cash and buying power come back through showCashAndBuyingPower.
     */
    public void onPortfolioSelected(String portfolioId) {
        PortfolioList selectedPortfolio = PortfolioUtils.findPortfolioById(presenter.getPortfolios(), portfolioId);
        if (selectedPortfolio != null) {
            presenter.setPortfolioList(selectedPortfolio);
            accountView.setAccountName(selectedPortfolio.getPortfolioNickName());
            accountView.setAccountNumber(selectedPortfolio.getPortfolioId());
            GetCashAndBuyingPowerRequest cashAndBuyingPowerRequest = new GetCashAndBuyingPowerRequest();
            cashAndBuyingPowerRequest.setAccountSysgenId(selectedPortfolio.getAccountSysgenId());
            cashAndBuyingPowerRequest.setPortfolioId(selectedPortfolio.getPortfolioId());
            presenter.fetchCashAndBuyingPower(cashAndBuyingPowerRequest);

            // Reads the login response from app data. When the promotion menu or its feature list
            // is absent, a fallback string is used instead of the activation flag.
            LoginResponse loginResponse = (LoginResponse) MBApplication.getAppData().get("appDataLoginResponse");
            final String isOETActivationEnabledForWealth =
                    loginResponse.getPromotionMenuItems() != null &&
                            loginResponse.getPromotionMenuItems().getiWealthFeaturesList() != null ?
                            loginResponse.getPromotionMenuItems().getiWealthFeaturesList().getIsOETActivationEnabledForWealth() :
                            "";
            // US and Canada agreements are fetched for the new account only when the wealth
            // activation flag is true.
            if (BooleanUtils.isTrue(isOETActivationEnabledForWealth)) {
                presenter.fetchUsCanadaAgreements(new GetUsAndCanadaAgreementsRequest(selectedPortfolio.getAccountSysgenId()));
            }
        }
    }

    /**
     * Rebuilds both panels from one response. Counts and flags are reset first, then the rows are
     * built into the two panels, and the tab 0 state is applied directly. The pager pages only
     * provide the tab titles, while the rows live in llCashBalance and llBuyingPower.
     */
    public final void populateCashAndBuyingPower(GetCashAndBuyingPowerResponse cashAndBuyingPowerResponse) {

        llIsSna.setVisibility(View.GONE);
        llNotSna.setVisibility(View.VISIBLE);
        viewPager.removeAllViews();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        cashBalanceCount = 0;
        buyingPowerCount = 0;
        llCashBalance.removeAllViewsInLayout();
        llBuyingPower.removeAllViewsInLayout();
        pagerAdapter.addFragment(new TableRowsFragment(), getString(string.text_cash_balance));
        // Corporate accounts do not get the transfer funds button.
        if (BooleanUtils.isTrue(cashAndBuyingPowerResponse.getIsCorporate())) {
            btnTransferFunds.setVisibility(View.GONE);
        } else {
            btnTransferFunds.setVisibility(View.VISIBLE);
        }

        if(cashAndBuyingPowerResponse.getCashBalance()!=null && cashAndBuyingPowerResponse.getCashBalance().getIsSna()!=null &&
                cashAndBuyingPowerResponse.getCashBalance().getIsSna().equalsIgnoreCase("true")){
            isCashBalanceSna = true;
        } else {
            isCashBalanceSna = false;
        }

        if(cashAndBuyingPowerResponse.getBuyingPower()!=null && cashAndBuyingPowerResponse.getBuyingPower().getIsSna()!=null &&
                cashAndBuyingPowerResponse.getBuyingPower().getIsSna().equalsIgnoreCase("true")){
            isBuyingPowerSna = true;
        } else {
            isBuyingPowerSna = false;
        }

        // An empty or missing cash section leaves its count at 0 and adds no view. The tab logic
        // below then shows the no-data text.
        if (cashAndBuyingPowerResponse.getCashBalance() == null || cashAndBuyingPowerResponse.getCashBalance().getData() == null ||
                cashAndBuyingPowerResponse.getCashBalance().getData().size() <= 0) {
        } else {
            cashBalanceCount = cashAndBuyingPowerResponse.getCashBalance().getData().size();
            View bindView = LayoutInflater.from(getContext()).inflate(layout.fragment_table_rows, null);
            DBSTextView tvHeader = bindView.findViewById(id.tv_header);
            tvHeader.setText(getString(string.text_cash_balance));
            tvHeader.setVisibility(View.GONE);

            DBSTextView ref_currency_label = bindView.findViewById(id.ref_currency_label);
            if (cashAndBuyingPowerResponse.getRefCurrencyLabel() != null) {
                ref_currency_label.setVisibility(View.VISIBLE);
                ref_currency_label.setText(cashAndBuyingPowerResponse.getRefCurrencyLabel());
            } else {
                ref_currency_label.setVisibility(View.GONE);
            }
            LinearLayout llTableRows = bindView.findViewById(id.ll_table_rows);
            llTableRows.removeAllViewsInLayout();
            // Each row gets a divider flag that is false only on the last row. For example, 3 rows
            // give true, true, false.
            for (int index = 0; index < cashAndBuyingPowerResponse.getCashBalance().getData().size(); index++) {
                BuyingPowerItem buyingPower = new BuyingPowerItem();
                buyingPower.setLabel(cashAndBuyingPowerResponse.getCashBalance().getData().get(index).getLabel());
                buyingPower.setValue(cashAndBuyingPowerResponse.getCashBalance().getData().get(index).getValue());

                llTableRows.addView(CashRowFactory.createRow(
                        getContext(),
                        buyingPower.getLabel(),
                        buyingPower.getValue(),
                        buyingPower.getStyle(),
                        index != cashAndBuyingPowerResponse.getCashBalance().getData().size() - 1));
            }

            TextView tvTotalLabel = bindView.findViewById(id.tv_total_label);
            TextView tvTotal = bindView.findViewById(id.tv_total);

            // When rows are present, the section's total is required to fill the footer label and
            // value.
            tvTotalLabel.setText(cashAndBuyingPowerResponse.getCashBalance().getTotal().getHeader());
            tvTotal.setText(cashAndBuyingPowerResponse.getCashBalance().getTotal().getValue());
            llCashBalance.addView(bindView);
        }

        // The buying power page is added even when its data is empty, so both tabs always exist
        // after a populate.
        pagerAdapter.addFragment(new TableRowsFragment(), getString(string.text_buying_power));
        if (cashAndBuyingPowerResponse.getBuyingPower() == null || cashAndBuyingPowerResponse.getBuyingPower().getData() == null ||
                cashAndBuyingPowerResponse.getBuyingPower().getData().size() <= 0) {
        } else {
            buyingPowerCount = cashAndBuyingPowerResponse.getBuyingPower().getData().size();
            View bindView = LayoutInflater.from(getContext()).inflate(layout.fragment_table_rows, null);
            DBSTextView tvHeader = bindView.findViewById(id.tv_header);
            tvHeader.setText(getString(string.text_buying_power));
            tvHeader.setVisibility(View.GONE);
            DBSTextView ref_currency_label = bindView.findViewById(id.ref_currency_label);
            if (cashAndBuyingPowerResponse.getRefCurrencyLabel() != null) {
                ref_currency_label.setVisibility(View.VISIBLE);
                ref_currency_label.setText(cashAndBuyingPowerResponse.getRefCurrencyLabel());
            } else {
                ref_currency_label.setVisibility(View.GONE);
            }

            LinearLayout llTableRows = bindView.findViewById(id.ll_table_rows);
            llTableRows.removeAllViewsInLayout();

            for (int index = 0; index < cashAndBuyingPowerResponse.getBuyingPower().getData().size(); index++) {
                BuyingPowerItem buyingPower = new BuyingPowerItem();
                buyingPower.setLabel(cashAndBuyingPowerResponse.getBuyingPower().getData().get(index).getLabel());
                buyingPower.setValue(cashAndBuyingPowerResponse.getBuyingPower().getData().get(index).getValue());

                llTableRows.addView(CashRowFactory.createRow(
                        getContext(),
                        buyingPower.getLabel(),
                        buyingPower.getValue(),
                        buyingPower.getStyle(),
                        index != cashAndBuyingPowerResponse.getBuyingPower().getData().size() - 1));
            }

            TextView tvTotalLabel = bindView.findViewById(id.tv_total_label);
            TextView tvTotal = bindView.findViewById(id.tv_total);

            tvTotalLabel.setText(cashAndBuyingPowerResponse.getBuyingPower().getTotal().getHeader());
            tvTotal.setText(cashAndBuyingPowerResponse.getBuyingPower().getTotal().getValue());
            llBuyingPower.addView(bindView);
        }

        // The full SNA banner replaces both tabs only when both sections are SNA.
        if(isCashBalanceSna && isBuyingPowerSna){
            llIsSna.setVisibility(View.VISIBLE);
            llNotSna.setVisibility(View.GONE);
        } else {
            llIsSna.setVisibility(View.GONE);
            llNotSna.setVisibility(View.VISIBLE);
        }

        // Applies the tab 0 state here, because selecting item 0 may not fire the tab listener
        // when tab 0 is already selected. Later tab switches are handled by the listener in
        // setUpTabs.
        if(isCashBalanceSna){
            llInnerIsSna.setVisibility(View.VISIBLE);
            llInnerNotSna.setVisibility(View.GONE);
            // Reads the inline error from the response stored on the presenter, so the caller must
            // store the response before calling populate.
            tvInnerSna.setText(presenter.getCashAndBuyingPowerResponse().getCashBalance().getInlineErrorMsg());
        } else {
            llInnerIsSna.setVisibility(View.GONE);
            llInnerNotSna.setVisibility(View.VISIBLE);
            if (cashBalanceCount == 0) {
                llCashBalance.setVisibility(View.GONE);
                tvNoCashBalance.setVisibility(View.VISIBLE);
                tvNoCashBalance.setText(getString(string.oet_text_no_cash_balance));
            } else {
                llCashBalance.setVisibility(View.VISIBLE);
                tvNoCashBalance.setVisibility(View.GONE);
            }
        }

        // The new adapter is attached before the listener is refreshed, and the pager is moved
        // back to the first page.
        viewPager.setAdapter(pagerAdapter);
        viewPager.invalidate();
        viewPager.setCurrentItem(0);
        setUpViewPager();

        // The date label is updated only when it is non-empty; otherwise the earlier text stays.
        if(!cashAndBuyingPowerResponse.getDateLabel().isEmpty()){
            tvAsOfDate.setText(cashAndBuyingPowerResponse.getDateLabel());
        }

    }

    /**
     * Shows the full SNA banner with the given text in place of the cash and buying power tabs.
     */
    public final void showSnaMessage(String message) {
        llIsSna.setVisibility(View.VISIBLE);
        llNotSna.setVisibility(View.GONE);
        tvSna.setText(message);
    }

    /**
     * Both the search field and its surrounding layout open the stock search.
     */
    private void bindSearchListeners() {
        AppCompatEditText editTextSearch = layoutSearch.findViewById(id.contact_search);
        editTextSearch.setOnClickListener(this::onSearchClick);
        layoutSearch.setOnClickListener(this::onSearchLayoutClick);
    }

    /**
     * Passes the selected portfolio and account details to the React screen. Wallets are sent as
     * JSON. This needs a selected portfolio; an isCorporate not yet set is sent as false.
     */
    public final void redirectToReactPage() {
        EqtpExtension mb = MBApplication.getInstance().getUserSession();
        PortfolioList portfolio = presenter.getPortfolioList();

        Bundle bundle = new Bundle();

        // These logs read the wallets, so a portfolio with wallets is needed even before the
        // bundle is built.
        Logger.debug("----> in redirectToReactPage sel PortfolioId:" + portfolio.getPortfolioId());
        Logger.debug("----> in redirectToReactPage is_corporate:" + String.valueOf(isCorporate));
        Logger.debug("----> in redirectToReactPage sel evravan num:" + portfolio.getWallets());
        Logger.debug("----> in redirectToReactPage wallets:" + portfolio.getWallets().toString());

        bundle.putString("accountSysgenId", portfolio.getAccountSysgenId());
        bundle.putString("portfolio_id", portfolio.getPortfolioId());
        bundle.putBoolean("is_corporate", Boolean.TRUE.equals(isCorporate));
        bundle.putString("evravan_account_number", portfolio.getEvravanAccountNumber());
        bundle.putString("wallets", new Gson().toJson(portfolio.getWallets()));
        bundle.putString("customerType", portfolio.getCustType());
        bundle.putString("isAICustomer", portfolio.getIsAICustomer());

        // The presenter's config value is passed unchanged to the session's launchActivity
        // together with the bundle.
        String mbContent = presenter.getConfigValue();
        mb.launchActivity(getActivity(), mbContent, bundle);
    }
}
